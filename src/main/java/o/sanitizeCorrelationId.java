package o;

import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * The month and year wheels of the month picker, as its controller drives them.
 */
public interface sanitizeCorrelationId {
    /** The month wheel. */
    NumberPicker getMonthPicker();

    /** The year wheel. */
    NumberPicker getYearPicker();

    /** Sets the month wheel's highest value. */
    void setMaxMonth(int maxMonth);

    /** Sets the given wheel's range to min..max and selects the calendar's value on it. */
    void configureWheel(getAccount wheel, int max, int min, Calendar calendar);

    /** Sets the month names the month wheel shows. */
    void setMonthLabels(String[] monthLabels);

    /** Listens to both wheels. */
    void setOnValueChangedListener(NumberPicker.OnValueChangeListener listener);
}
