/*
 * ProviderInfo singleton; the private constructor leaves INSTANCE as the only instance.
 */
package o;

final class TwitterAuthProvider implements ProviderInfo {
    static final ProviderInfo INSTANCE = new TwitterAuthProvider();

    private TwitterAuthProvider() {
    }
}
