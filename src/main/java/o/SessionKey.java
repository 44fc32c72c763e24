/*
 * Holder of session ids, auth token, device id, and creation and expiry times, of which only
 * AuthToken has a getter.
 */
package o;

public class SessionKey {

    private String SessionId;
    private String UserId;
    private String OrgCode;
    private String AuthToken;
    private String CreatedOn;
    private String ExpiresOn;
    private String DeviceId;

    /**
     *
     * @return
     *     The AuthToken
     */
    public String getAuthToken() {
        return AuthToken;
    }

}
