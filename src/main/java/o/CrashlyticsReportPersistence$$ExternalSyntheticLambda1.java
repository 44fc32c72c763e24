/*
 * Throws NullPointerException naming the entry when a key or value is null.
 */
package o;

final class CrashlyticsReportPersistence$$ExternalSyntheticLambda1 {
    static void checkKeyValue(Object key, Object value) {
        // The key is checked first, so when both are null the message reads null=null.
        if (key == null) {
            String valueOf = String.valueOf(value);
            String.valueOf(valueOf).length();
            throw new NullPointerException("null key in entry: null=" + valueOf);
        }
        if (value != null) {
            return;
        }
        String keyText = key.toString();
        // 26 fits the fixed text: 21 characters before the key and 5 after.
        StringBuilder sb = new StringBuilder(keyText.length() + 26);
        sb.append("null value in entry: ");
        sb.append(keyText);
        sb.append("=null");
        throw new NullPointerException(sb.toString());
    }
}
