/*
 * Read-only holder for an authentication configuration (client id, authority, list of scopes and
 * name), with getters only and no way to set the fields from this class.
 */
package o;

import java.util.List;

public class AuthConfig {

    private String ClientId;
    private String Authority;
    /**
     * Stays null when no scopes were set, so callers of getScope must handle null.
     */
    private List<String> Scope = null;
    private String Name;

    /**
     *
     * @return
     * The ClientId
     */
    public String getClientId() {
        return ClientId;
    }

    /**
     *
     * @return
     * The Authority
     */
    public String getAuthority() {
        return Authority;
    }

    /**
     *
     * @return
     * The Scope
     */
    public List<String> getScope() {
        return Scope;
    }

    /**
     *
     * @return
     *     The Name
     */
    public String getName() {
        return Name;
    }
}
