/*
 * Represents a selectable option with a display name and a value; setChecked can change the
 * checked state, while the name, value and active flag are fixed after construction.
 */
package common;

public class CheckableOption {
    private boolean isActive;
    private boolean isChecked;
    private String displayName;
    private String value;

    /**
     * Arguments are stored as given, with no null checks.
     */
    public CheckableOption(String displayName, String value, boolean isChecked, boolean isActive) {
        this.displayName = displayName;
        this.value = value;
        this.isChecked = isChecked;
        this.isActive = isActive;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getValue() {
        return value;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public boolean isActive() {
        return isActive;
    }
}
