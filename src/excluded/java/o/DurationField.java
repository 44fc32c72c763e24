/*
 * Form field that pairs a text box for an amount with a spinner for its unit; callers read and
 * write both through getText, getUnit and setValues.
 */
package o;

import android.content.Context;
import android.widget.EditText;
import android.widget.Spinner;

import com.brilerel.app.R;

public class DurationField extends FormField {

    private EditText valueInput;
    private Spinner unitSpinner;


    public DurationField(Context context, String label, String hint, int maxChars) {
        super(context, label, hint, maxChars);
        initView();
    }

    public void initView() {
        view = FieldInflater.inflate(context, label);
        // bindViews looks up both widgets inside the view just inflated, so it must run after
        // inflation.
        bindViews();
    }

    private void bindViews() {
        valueInput = (EditText) view.findViewById(R.id.editText);
        unitSpinner = (Spinner) view.findViewById(R.id.spinner);
    }

    public String getText() {
        // An empty box yields null rather than an empty string.
        return valueInput.getText().toString().isEmpty() ? null : valueInput.getText().toString();
    }

    public String getUnit() {
        // Array order must match the spinner positions and selectUnit's indices: position 1 gives
        // Hour, and selectUnit("Hour") selects position 1.
        String[] units = {"Minute", "Hour", "Day"};
        return units[unitSpinner.getSelectedItemPosition()];
    }

    private void selectUnit(String unit) {
        // A name other than the three units leaves the current selection unchanged.
        switch (unit) {
            case "Day":
                unitSpinner.setSelection(2);
                break;
            case "Minute":
                unitSpinner.setSelection(0);
                break;
            case "Hour":
                unitSpinner.setSelection(1);
                break;
        }
    }

    public void setValues(String text, String unit)  {
        valueInput.setText(text);
        selectUnit(unit);
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public void setValue(String value) {

    }

    @Override
    public String getValue() {
        return null;
    }
}
