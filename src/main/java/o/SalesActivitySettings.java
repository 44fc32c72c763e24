package o;

/**
 * The account's sales activity settings (JSON names as the server gives them); the name it gives
 * sales activities (event code 30) is what the screens show.
 */
public class SalesActivitySettings {
    private String DisplayName;

    public String getDisplayName() {
        return DisplayName;
    }
}
