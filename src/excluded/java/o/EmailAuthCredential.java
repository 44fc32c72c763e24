/*
 * Holds a single shared AuthProvider instance; the private constructor prevents any other.
 */
package o;

final class EmailAuthCredential implements AuthProvider {

    static final AuthProvider INSTANCE = new EmailAuthCredential();

    private EmailAuthCredential() {
    }
}
