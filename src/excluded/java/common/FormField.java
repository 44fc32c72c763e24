/*
 * Abstract base for one form input: subclasses create the view and supply input and display text,
 * while the base keeps the field name, initial value and mode, and runs validation rules in the
 * order they were added. The constructor sets its flags once, from the user's role and from
 * whether the name appears in the Lead field settings, so both must be ready before a field is
 * built.
 */
package common;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

public abstract class FormField {
    View view;
    boolean hasValue;
    boolean isReadOnly;
    int mode;
    Context context;
    private String fieldName;
    private java.util.List<ValidationRule> rules = new ArrayList<>();
    private boolean isAdmin;
    private String value;
    /**
     * Width 0 with weight 1.5 makes the field take its share of the row's spare width; -2 is
     * WRAP_CONTENT for the height.
     */
    final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.5f);

    public abstract String getInputValue();

    public abstract void setDisplayText(String text);

    public abstract String getDisplayText();

    FormField(Context context, String fieldName, String value, int mode) {
        this.context = context;
        this.fieldName = fieldName;
        this.value = value;
        this.mode = mode;
        this.layoutParams.gravity = 17;
        initState();
    }

    void initState() {
        this.isAdmin = HeaderData.getInstance().getUserRole().equals("Administrator");
        this.hasValue = new FieldSettings().getFields(this.context, EntityType.Lead).contains(this.fieldName);
        // Read-only only in mode 1 for a non-administrator; mode 1 with role Administrator gives
        // false.
        this.isReadOnly = this.mode == 1 && !this.isAdmin;
    }

    public void setEnabled(boolean enabled) {
        if (this.view != null) {
            this.view.setEnabled(enabled);
            onEnabledChanged(enabled);
        }
    }

    public void onEnabledChanged(boolean enabled) {
    }

    public View getView() {
        return this.view;
    }

    public void addRule(ValidationRule rule) {
        this.rules.add(rule);
    }

    // Returns the first rule's error message, or "" when every rule passes.
    public String validate() {
        for (ValidationRule rule : this.rules) {
            String error = rule.validate(getInputValue());
            if (!error.equals("")) {
                return error;
            }
        }
        return "";
    }

    public String getFieldName() {
        return this.fieldName;
    }

    public String getValue() {
        return this.value;
    }

    public void onValueChanged(String value) {
    }
}
