/*
 * Holds a hidden flag, help text, display name and placement; only the display name has a getter.
 */
package o;

public class FieldDescriptor {
    private boolean IsHidden;
    private String HelpText;
    private String DisplayName;
    private int Placement;

    public String getDisplayName() {
        return DisplayName;
    }
}
