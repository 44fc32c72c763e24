/*
 * Matches when a toggle is on, a check box is checked or a select item is selected; the string
 * passed to matches is never read. A null item, or one of any other kind, never matches.
 */
package app;

public class FieldFlagMatcher implements FieldMatcher {
    private FormFieldItem status;
    private String text;

    public FieldFlagMatcher(FormFieldItem status, String text) {
        this.status = status;
        this.text = text;
    }

    @Override
    public String getText() {
        return this.text;
    }

    @Override
    public boolean matches(String str) {
        if (this.status == null) {
            return false;
        }
        if (this.status instanceof ToggleFieldItem) {
            return ((ToggleFieldItem) this.status).isOn();
        }
        if (this.status instanceof CheckFieldItem) {
            return ((CheckFieldItem) this.status).isChecked();
        }
        if (this.status instanceof SelectFieldItem) {
            return ((SelectFieldItem) this.status).isSelected();
        }
        return false;
    }
}
