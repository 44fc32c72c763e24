/*
 * Holds one origin's value, enabled flag and display name; the display name has no getter.
 */
package o;

public class DoNotEmailOrigin {

    private String Value;
    private boolean IsEnabled;
    private String DisplayName;

    public String getValue() {
        return Value;
    }

    public boolean isEnabled() {
        return IsEnabled;
    }

}
