/*
 * Wraps a homepage identifier in an IdentityProvider and rejects null only after the superclass
 * constructor has run.
 */
package o;

public final class HomepageIdentity extends IdentityProvider {
    public HomepageIdentity(String str) {
        super(str);
        Checks.checkNotNullParameter(str, "homepageIdentifier");
    }
}
