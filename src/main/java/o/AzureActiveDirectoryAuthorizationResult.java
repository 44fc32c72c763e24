/*
 * Mutable holder of an id, a Value string and a visible flag, each with a getter and setter;
 * visible is false until set, as the boolean default.
 */
package o;

public class AzureActiveDirectoryAuthorizationResult {
    private String id;

    private boolean visible;

    private String Value;


    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        this.Value = value;
    }
}
