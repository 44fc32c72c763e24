/*
 * Wraps a required text input built by FormViewFactory as a form field, whose value is read from
 * and written to the inner edit text.
 */
package o;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.brilerel.app.ClearableEditText;
import com.brilerel.app.R;

public class FormFieldWrapper extends BaseFormField {
    private Fragment fragment;
    private boolean required = true;

    public FormFieldWrapper(Context context, String rid, String fieldTitleResId, Fragment fragment) {
        super(context, rid, fieldTitleResId, 0);
        this.fragment = fragment;
        // Runs after fragment is assigned and after the required initializer, so the built view
        // gets both. The field is marked inactive only once the view exists.
        buildView();
        this.active = false;
    }

    public void buildView() {
        this.fieldView = FormViewFactory.createTextInput(this.fieldContext, this.fieldTitle, this.fragment, this.required);
    }

    @Override
    public String getValue() {
        return ((ClearableEditText) this.fieldView.findViewById(R.id.editTextInput)).editText.getText().toString();
    }

    @Override
    public void setValue(String value) {
        ((ClearableEditText) this.fieldView.findViewById(R.id.editTextInput)).editText.setText(value);
    }

    @Override
    public String getDisplayValue() {
        return getValue();
    }
}
