/*
 * Holds a parent name and an array of OAuth2Option values, exposed only through getters.
 */
package o;

public class OAuth2StrategyParameters {

    private String Parent;
    private OAuth2Option[] Options;

    public String getParent() {
        return Parent;
    }

    public OAuth2Option[] getOptions() {
        return Options;
    }
}
