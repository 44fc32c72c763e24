/*
 * Holds one form field's mandatory flag, label, options and type; the fields are package-private,
 * so code in the common package can assign them directly.
 */
package common;

public class FormField {

    boolean IsMandatory;
    String Label;
    String Options;
    String Type;

    public boolean isMandatory() {
        return IsMandatory;
    }

    public String getLabel() {
        return Label;
    }

    public String getOptions() {
        return Options;
    }

    public String getType() {
        return Type;
    }
}
