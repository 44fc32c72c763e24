package o;

/**
 * One tab of the lead details pager: its kind (getType) and its title (getTitle).
 */
public class MicrosoftStsAuthorizationResponse {
    private final DetailsTabType type;
    private final String title;

    public MicrosoftStsAuthorizationResponse(DetailsTabType type, String title) {
        this.type = type;
        this.title = title;
    }

    public DetailsTabType getType() {
        return this.type;
    }

    public String getTitle() {
        return this.title;
    }
}
