/*
 * Type info provider that reports no class as supported; getInfo throws IllegalStateException, so
 * callers must check isSupported first.
 */
package o;

final class NoTimestampSupport implements TypeInfoProvider {
    @Override // o.TypeInfoProvider
    public final GithubAuthCredential getInfo(Class<?> cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override // o.TypeInfoProvider
    public final boolean isSupported(Class<?> cls) {
        return false;
    }
}
