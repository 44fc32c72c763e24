package o;

/**
 * One tab of the lead details pager: its kind (extraCallback) and its title (ICustomTabsCallback).
 */
public class MicrosoftStsAuthorizationResponse {
    private final DetailsTabType type;
    private final String title;

    public MicrosoftStsAuthorizationResponse(DetailsTabType type, String title) {
        this.type = type;
        this.title = title;
    }

    public DetailsTabType extraCallback() {
        return this.type;
    }

    public String ICustomTabsCallback() {
        return this.title;
    }
}
