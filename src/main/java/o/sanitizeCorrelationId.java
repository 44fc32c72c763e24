package o;

import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * The month and year wheels of the month picker, as its controller drives them.
 */
public interface sanitizeCorrelationId {
    /** The month wheel. */
    NumberPicker extraCallback();

    /** The year wheel. */
    NumberPicker ICustomTabsCallback();

    /** Sets the month wheel's highest value. */
    void onMessageChannelReady(int maxMonth);

    /** Sets the given wheel's range to min..max and selects the calendar's value on it. */
    void ICustomTabsCallback(getAccount wheel, int max, int min, Calendar calendar);

    /** Sets the month names the month wheel shows. */
    void onMessageChannelReady(String[] monthLabels);

    /** Listens to both wheels. */
    void onNavigationEvent(NumberPicker.OnValueChangeListener listener);
}
