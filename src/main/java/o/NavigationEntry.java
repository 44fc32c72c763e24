/*
 * Mutable entry describing a navigation item by its menu id and its parent's id, with untyped
 * intent data attached.
 */
package o;

public class NavigationEntry {

    private String menuIdentifier;
    private String parentIdentifier;
    /**
     * Typed as Object, so readers must cast it to the type the writer stored.
     */
    private Object intentData;

    public String getMenuIdentifier() {
        return menuIdentifier;
    }

    public void setMenuIdentifier(String menuIdentifier) {
        this.menuIdentifier = menuIdentifier;
    }

    public String getParentIdentifier() {
        return parentIdentifier;
    }

    public void setParentIdentifier(String parentIdentifier) {
        this.parentIdentifier = parentIdentifier;
    }

    public Object getIntentData() {
        return intentData;
    }

    public void setIntentData(Object intentData) {
        this.intentData = intentData;
    }
}
