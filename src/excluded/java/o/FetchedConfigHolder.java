/*
 * StatusRecord that also carries an int value, a long expiry and a code string, all fixed at
 * construction.
 */
package o;

final class FetchedConfigHolder extends StatusRecord {

    final int value;
    final long expiry;
    final String code;

    FetchedConfigHolder(int i, String s, int j, long l, String s1) {
        super(i, s);
        value = j;
        expiry = l;
        code = s1;
    }
}
