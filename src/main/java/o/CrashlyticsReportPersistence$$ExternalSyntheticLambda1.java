package o;

final class CrashlyticsReportPersistence$$ExternalSyntheticLambda1 {
    /**
     * Throws NullPointerException naming the entry when the key or value is null, and returns
     * otherwise.
     */
    static void checkKeyValue(Object obj, Object obj2) {
        if (obj == null) {
            String valueOf = String.valueOf(obj2);
            String.valueOf(valueOf).length();
            throw new NullPointerException("null key in entry: null=" + valueOf);
        }
        if (obj2 != null) {
            return;
        }
        String obj3 = obj.toString();
        // 26 covers the fixed text: "null value in entry: " (21) plus "=null" (5).
        StringBuilder sb = new StringBuilder(obj3.length() + 26);
        sb.append("null value in entry: ");
        sb.append(obj3);
        sb.append("=null");
        throw new NullPointerException(sb.toString());
    }
}
