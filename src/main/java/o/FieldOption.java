/*
 * Holds one selectable option: its display text, stored value and whether it is the default.
 */
package o;

public class FieldOption {

    private boolean IsDefault;
    private String Text;
    private String Value;

    public boolean isDefault() {
        return IsDefault;
    }

    public String getText() {
        return Text;
    }

    public String getValue() {
        return Value;
    }
}
