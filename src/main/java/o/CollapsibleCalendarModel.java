/*
 * Keeps a Calendar for the month on show and a flat list of Day cells laid out in whole weeks,
 * padded with the end of the previous month and the start of the next. The constructor points the
 * calendar at the current month and builds the list at once; after setCalendar, generateDays must
 * be called again. indexOfDay and selectDate find cells by day, 0-based month and year.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class CollapsibleCalendarModel {
    /**
     * Mutated by generateDays, which moves it to day 1 of its month.
     */
    private Calendar calendar;
    private final CalendarDayList dayCollection;
    private LayoutInflater inflater;
    /**
     * Shifts which weekday the grid starts on; at 0 the first column is Sunday.
     */
    private int firstDayOffset;


    public final Calendar getCalendar() {
        return calendar;
    }

    public final void setCalendar(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "<set-?>");
        this.calendar = calendar;
    }

    public final int getDayCount() {
        return dayCollection.getItems().size();
    }

    public final com.brilerel.app.models.collapsiblecalendar.Day getDay(int index) {
        return dayCollection.getItem(index);
    }

    public final void generateDays() {
        dayCollection.clearItems();

        //Get month and year
        int yearAt = this.calendar.get(Calendar.YEAR);
        int mointAt = this.calendar.get(Calendar.MONTH);

        //Set first date of current month
        this.calendar.set(yearAt, mointAt, 1);
        //Get max days in month
        int maxDays = calendar.getActualMaximum(Calendar.DATE);

        //Get first day of month
        int firstWeekday = calendar.get(Calendar.DAY_OF_WEEK) - 1;

        int firstDayCount = 0;
        // Day number of the first cell; 0 or less means a day of the previous month. E.g. a month
        // starting on Wednesday gives firstWeekday 3 and, with offset 0, firstDayApply -2.
        int firstDayApply = firstDayCount - (firstWeekday - firstDayOffset) + 1;

        //Fill whole weeks with days of the previous, current and next month
        int month = -1;
        int year = -1;
        int day = -1;
        // Whole weeks needed to reach the last day: 31 days from -2 gives ceil(34 / 7) = 5 weeks,
        // so i runs from -2 to 32 and the last cell is day 1 of the next month.
        int weekCount = (int) Math.ceil((maxDays - (float)firstDayApply + 1) / 7);
        for (int i = firstDayApply; i < weekCount * 7 + firstDayApply; i++) {
            Calendar today = Calendar.getInstance();
            if(i <= 0) {
                month = mointAt;
                year = yearAt;
                if(month == 0) {
                    month = 11;
                    year = yearAt -1;
                }else {
                    month = mointAt-1;
                }
                today.set(year,month,1);
                // Counts back from the previous month's length: with 30 days, i = 0 gives 30 and i
                // = -2 gives 28.
                day = today.getActualMaximum(Calendar.DATE) + i;
            }
            else if(i > maxDays) {
                month = mointAt;
                year = yearAt;
                if(mointAt == 11) {
                    month = 0;
                    year = yearAt + 1;
                }else {
                    month = mointAt+1;
                }
                today.set(year,month,1);
                day = i - maxDays;
            } else {
                month = mointAt;
                year = yearAt;
                day = i;
            }

            // Cells are created unselected, so regenerating drops any earlier selection.
            com.brilerel.app.models.collapsiblecalendar.Day day2 = new com.brilerel.app.models.collapsiblecalendar.Day(year,month,day,false);
            dayCollection.addItem(day2);
        }

    }

    /**
     * Returns the first matching cell's index, or -1 when the list is empty or holds no match.
     */
    public final int indexOfDay(int day, int month, int year) {
        int index = 0;
        ArrayList<com.brilerel.app.models.collapsiblecalendar.Day> days = dayCollection.getItems();
        if(days.isEmpty()) return -1;
        for(com.brilerel.app.models.collapsiblecalendar.Day date : days) {
            if(date.getDay() == day &&
                    date.getMonth() == month &&
                    date.getYear() == year) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public final int selectDate(long millis,  boolean withDeselect) {
        int index = 0;
        int itemPos = -1;
        // -1 means no date and selects nothing; other values are read in the default time zone.
        if(millis == -1L) return itemPos;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        int day = calendar.get(Calendar.DATE);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        ArrayList<com.brilerel.app.models.collapsiblecalendar.Day> days = dayCollection.getItems();
        if(days.isEmpty()) return -1;
        for(com.brilerel.app.models.collapsiblecalendar.Day date : days) {
            if(date.getDay() == day &&
                    date.getMonth() == month &&
                    date.getYear() == year) {
                itemPos = index;
                date.setSelected(true);
            }
            else if(withDeselect) {
                date.setSelected(false);
            }
            index++;
        }
        return itemPos;
    }

    public CollapsibleCalendarModel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.dayCollection = new CalendarDayList();
        Calendar calender = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calender, "getInstance()");
        this.calendar = calender;
        // generateDays sets day 1 again anyway.
        this.calendar.set(Calendar.DAY_OF_MONTH, 1);
        this.inflater = LayoutInflater.from(context);

        this.generateDays();

    }

}
