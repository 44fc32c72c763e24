/*
 * Form field backed by an EditText that bindView creates during construction with input type 2 and
 * IME option 4. Value reads, writes and error display all go straight to that view, and the
 * submitted value is the displayed text.
 */
package o;

import android.content.Context;
import android.widget.EditText;

public class TextFieldHolder extends BaseFormField {
    private int inputType = 2;
    int imeOption = 4;

    public TextFieldHolder(Context context, String value, String hint) {
        super(context, value, hint, 0);
        // bindView runs after super returns, so the view exists before any getter or setter is
        // used.
        bindView();
    }

    public void bindView() {
        this.view = ViewFactory.createEditText(this.context, this.fieldName, this.inputType, this.imeOption);
    }

    @Override
    public void showError(String message) {
        ((EditText) this.view).setError(message);
    }

    @Override
    public String getValue() {
        return ((EditText) this.view).getText().toString();
    }

    @Override
    public void setValue(String value) {
        // An empty string leaves the existing text unchanged.
        if (!"".equals(value)) {
            ((EditText) this.view).setText(value);
        }
    }

    @Override
    public String getSubmitValue() {
        return getValue();
    }
}
