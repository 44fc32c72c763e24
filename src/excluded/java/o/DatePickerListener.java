/*
 * Callbacks a DateWidget sends on a date change, a change with a time frame, start, end, cancel
 * and reset.
 */
package o;

public interface DatePickerListener {
    void onDateChanged(DateWidget dateWidget);

    void onDateChangedAt(DateWidget dateWidget, int timeFrame);

    void onStart(DateWidget dateWidget);

    void onEnd(DateWidget dateWidget);

    void onCancel(DateWidget dateWidget);

    void onReset(DateWidget dateWidget);
}
