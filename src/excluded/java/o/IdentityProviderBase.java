/*
 * Abstract base holding a required homepage identifier and a mutable authorities list that starts
 * null. A null identifier throws NullPointerException in the constructor, and the list is returned
 * and stored by reference.
 */
package o;

import java.util.ArrayList;
import java.util.Objects;

public abstract class IdentityProviderBase {
    private final String homepageIdentifier;
    private ArrayList<UnknownAuthority> authorities;

    public IdentityProviderBase(String homepageIdentifier) {
        Objects.requireNonNull(homepageIdentifier, "homepageIdentifier");
        this.homepageIdentifier = homepageIdentifier;
    }

    public final ArrayList<UnknownAuthority> getAuthorities() {
        return this.authorities;
    }

    public final void setAuthorities(ArrayList<UnknownAuthority> authorities) {
        this.authorities = authorities;
    }
}
