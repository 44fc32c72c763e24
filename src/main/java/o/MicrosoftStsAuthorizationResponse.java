package o;

/**
 * One tab of the lead details pager: its kind (extraCallback) and its title (ICustomTabsCallback).
 */
public class MicrosoftStsAuthorizationResponse {
    private final BrokerRequest$BrokerRequestBuilder type;
    private final String title;

    public MicrosoftStsAuthorizationResponse(BrokerRequest$BrokerRequestBuilder type, String title) {
        this.type = type;
        this.title = title;
    }

    public BrokerRequest$BrokerRequestBuilder extraCallback() {
        return this.type;
    }

    public String ICustomTabsCallback() {
        return this.title;
    }
}
