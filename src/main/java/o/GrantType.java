/*
 * Two grant types whose toString returns the string given to the constructor, for example
 * REFRESH_TOKEN gives refresh_token.
 */
package o;

public enum GrantType {
    REFRESH_TOKEN("refresh_token"), AUTHORIZATION_CODE("authorization_code");

    private final String value;

    GrantType(String grantType) {
        this.value = grantType;

    }

    @Override
    public final String toString() {
        return this.value;
    }
}
