/*
 * Contract for a view made of two NumberPickers, exposed through getters and set up by init from a
 * PickerConfig and a Calendar.
 */
package o;

import android.widget.NumberPicker;

import java.util.Calendar;

public interface NumberPickerView {
    NumberPicker getFirstPicker();

    void init(PickerConfig config, int first, int second, Calendar calendar);

    NumberPicker getSecondPicker();

    void setValue(int value);

    void setDisplayedValues(String[] values);

    void setOnValueChangedListener(NumberPicker.OnValueChangeListener listener);
}
