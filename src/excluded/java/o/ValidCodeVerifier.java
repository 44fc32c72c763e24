/*
 * Singleton CodeVerifier accepting a code when PausableExecutor.lookup returns a nonzero value for
 * it.
 */
package o;

final class ValidCodeVerifier implements CodeVerifier {
    static final CodeVerifier INSTANCE = new ValidCodeVerifier();

    private ValidCodeVerifier() {
    }

    @Override
    public final boolean isValid(int i) {
        return PausableExecutor.lookup(i) != 0;
    }
}
