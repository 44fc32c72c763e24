package common;

import com.brilerel.app.models.collapsiblecalendar.Day;

/** Told of the day picked on the calendar, with its place in the calendar's day grid. */
public interface DateSelectionCallBack {
    void onDateSelected(Day day, int position);
}
