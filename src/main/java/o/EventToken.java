/*
 * Read-only holder of a single token string, exposed through getToken.
 */
package o;

public class EventToken {
    private String Token;

    /**
     *
     * @return
     * The Token
     */
    public String getToken() {
        return Token;
    }
}
