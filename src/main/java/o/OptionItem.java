/*
 * One selectable option; only its default flag and its value can be read.
 */
package o;

public class OptionItem {
    private int CanDelete;
    private int CanEdit;
    /**
     * A boolean, unlike the int flags next to it.
     */
    private  boolean IsDefault;
    private int  IsLastOption;
    private String Text;
    private String Value;
    private int Order;

    public boolean isDefault() {
        return IsDefault;
    }

    public String getValue() {
        return Value;
    }
}
