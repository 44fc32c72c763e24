/*
 * Wraps an EditText as an input field. InputViewFactory creates the view with the field name, the
 * label and a maximum length string of 255, and the methods here read the text, set it, show
 * errors and colour it.
 */
package o;

import android.content.Context;
import android.widget.EditText;

import com.brilerel.app.R;

public class EditTextField extends InputFieldBase {
    private String maxLength = "255";

    public EditTextField(Context context, String str, String str2) {
        super(context, str, str2, 0);
        createField();
    }

    public void createField() {
        this.inputView = InputViewFactory.createEditText(this.fieldName, this.context, getLabel(), this.maxLength);
    }

    @Override // o.InputFieldBase
    public String getText() {
        return ((EditText) this.inputView).getText().toString();
    }

    @Override // o.InputFieldBase
    public void setText(String str) {
        // An empty string is ignored and leaves the existing text in place rather than clearing
        // it.
        if (!"".equals(str)) {
            ((EditText) this.inputView).setText(str);
        }
    }

    @Override // o.InputFieldBase
    public void setError(String str) {
        ((EditText) this.inputView).setError(str);
    }

    @Override // o.InputFieldBase
    public String getValue() {
        // The value is the raw text, unchanged.
        return getText();
    }

    @Override // o.InputFieldBase
    public void setValid(boolean z) {
        // The valid and invalid states each pick a different colour resource for the text.
        if (z) {
            ((EditText) this.inputView).setTextColor(this.context.getResources().getColor(R.color.auth_phone));
        } else {
            ((EditText) this.inputView).setTextColor(this.context.getResources().getColor(R.color.cluj_red));
        }
    }
}
