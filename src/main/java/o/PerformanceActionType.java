/*
 * Lists the kinds of timed actions, each mapped to the label that getAction returns.
 */
package o;

public enum PerformanceActionType {
    RENDER("Render"),
    API_CALL("ApiCall"),
    URL_LOAD("UrlLoad");

    private final String action;

    PerformanceActionType(final String action) {
        this.action = action;
    }

    public final String getAction() {
        return this.action;
    }
}
