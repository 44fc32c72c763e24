/*
 * Lists the supported authentication providers, each tied to a fixed identifier string returned by
 * getAuthProvider; for example, LSQ_EMAIL gives "LSQEmail".
 */
package o;

public enum JweResponse$JweHeader$JweHeaderBuilder {
    LSQ_SMS("LSQSMS"),
    LSQ_EMAIL("LSQEmail"),
    GOOGLE_AUTHENTICATOR("GoogleAuthenticator");

    private final String authProvider;

    JweResponse$JweHeader$JweHeaderBuilder(String authProvider) {
        this.authProvider = authProvider;
    }

    public String getAuthProvider() {
        return this.authProvider;
    }
}
