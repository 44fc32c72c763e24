/*
 * Mutable pair of navigateFrom and navigateTo strings with plain getters and setters; both start
 * null.
 */
package o;

public class NavigationTargets {
    private String navigateFrom;
    private String navigateTo;

    public String getNavigateTo() {
        return this.navigateTo;
    }

    public void setNavigateTo(String navigateTo) {
        this.navigateTo = navigateTo;
    }

    public String getNavigateFrom() {
        return this.navigateFrom;
    }

    public void setNavigateFrom(String navigateFrom) {
        this.navigateFrom = navigateFrom;
    }
}
