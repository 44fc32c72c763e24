/*
 * Form field whose input is an owner drop-down; reading and writing the value, showing errors and
 * looking up options all go through that view. A field named CreatedBy is filled with the current
 * user's id and locked.
 */
package core;

import android.content.Context;

import com.brilerel.app.views.searchableField.OwnerDropDown;

public class OwnerField extends FormField {
    private boolean modified = false;

    public OwnerField(Context context, String schemaName, String displayName) {
        super(context, schemaName, displayName, 0);
        // The view must exist before setValue, which casts inputView to OwnerDropDown.
        createView();
        if (schemaName.equals("CreatedBy")) {
            setValue(UserSession.getInstance().getUserId());
            this.inputView.setEnabled(false);
        }
    }

    public void createView() {
        this.inputView = new OwnerDropDown(this.context);
        this.inputView.setLayoutParams(this.layoutParams);
        ((OwnerDropDown) this.inputView).setDropDownTitle(getDisplayName());
    }

    @Override
    public void setError(String str) {
        ((OwnerDropDown) this.inputView).setError(str);
    }

    @Override
    public String getValue() {
        return ((OwnerDropDown) this.inputView).getSelectedValue();
    }

    @Override
    public void setValue(String str) {
        ((OwnerDropDown) this.inputView).setSelectedValue(str);
    }

    /**
     * Returns an empty string rather than null when nothing is selected; getSelectedOptionLabel
     * does the same.
     */
    public String getSelectedOptionValue() {
        OwnerOption selectedOption = ((OwnerDropDown) this.inputView).getSelectedOption();
        if (selectedOption != null) {
            return selectedOption.getValue();
        }
        return "";
    }

    public String getSelectedOptionLabel() {
        OwnerOption selectedOption = ((OwnerDropDown) this.inputView).getSelectedOption();
        return selectedOption != null ? selectedOption.getLabel() : "";
    }

    @Override
    public String getDisplayValue() {
        // Shows the raw selected value, not the option label.
        return getValue();
    }
}
