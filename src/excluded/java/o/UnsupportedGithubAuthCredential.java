/*
 * Implements GithubAuthCredential with all three methods throwing NoSuchMethodError, so every call
 * on an instance fails.
 */
package o;

final class UnsupportedGithubAuthCredential implements GithubAuthCredential {
    @Override // o.GithubAuthCredential
    public final boolean isEnabled() {
        throw new NoSuchMethodError();
    }

    @Override // o.GithubAuthCredential
    public final MultiFactor getMultiFactor() {
        throw new NoSuchMethodError();
    }

    @Override // o.GithubAuthCredential
    public final int getType() {
        throw new NoSuchMethodError();
    }
}
