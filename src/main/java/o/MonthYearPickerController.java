/*
 * Turns changes on a month wheel and a year wheel into a selected year and month kept between
 * minDate and maxDate, then pushes the allowed ranges back to the wheels. The constructor builds
 * the calendars and month labels through setLocale, registers itself as the view's value listener,
 * sets default bounds and selects the current month. On each wheel change, onValueChange applies
 * the change to displayedDate, clamps it in setSelectedYearMonth, reconfigures both wheels in
 * updatePickers and then notifies the listener. displayedDate is a scratch calendar that the
 * constructor, setMinDate, setMaxDate and onValueChange overwrite, so it keeps no state between
 * calls.
 */
package o;

import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps a month/year selection inside [minDate, maxDate] and drives the month and year pickers of
 * its sanitizeCorrelationId view. MONTH is 0-based.
 */
public final class MonthYearPickerController implements NumberPicker.OnValueChangeListener {
    public static final Companion Companion = new Companion(null);
    /**
     * The current selection, read by getYear, getMonth, the listener and both wheels; clamping
     * copies a bound's whole instant into it.
     */
    private Calendar selectedDate;
    /**
     * The number of months in the calendar year, set in setLocale; it is 12 for a Gregorian
     * calendar, which gives the month wheel a top index of 11.
     */
    private int monthCount;
    /**
     * Set only through setDate; the constructor passes null, so no change is reported until
     * setDate supplies a listener.
     */
    private OnDateChangedListener listener;
    private Locale locale;
    private Calendar maxDate, minDate, displayedDate;
    private String[] monthLabels;
    private final sanitizeCorrelationId pickerView;

    public MonthYearPickerController(sanitizeCorrelationId pickerView, AuthenticationScheme monthFormat) {
        Intrinsics.checkNotNullParameter(pickerView, "pickerView");
        Intrinsics.checkNotNullParameter(monthFormat, "monthFormat");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        // Runs first because it creates the calendars and labels that the rest of the constructor
        // dereferences; it does not use pickerView.
        setLocale(locale, monthFormat);
        this.pickerView = pickerView;
        String[] labels = this.monthLabels;
        if (labels == null) {
            Intrinsics.throwUninitializedPropertyAccessException("months");
            labels = null;
        }
        pickerView.setMonthLabels(labels);
        pickerView.setOnValueChangedListener(this);
        pickerView.setMaxMonth(monthCount - 1);
        Calendar calendar = this.displayedDate;
        Intrinsics.checkNotNull(calendar);
        // clear() zeroes every field, so the following set gives midnight of that date with no
        // time carried over from an earlier value.
        calendar.clear();
        Calendar calendar2 = displayedDate;
        Intrinsics.checkNotNull(calendar2);
        // The default lower bound is 1 Jan 1900; the upper bound below is 31 Dec 2100.
        calendar2.set(1900, Calendar.JANUARY, 1);
        Calendar calendar3 = displayedDate;
        Intrinsics.checkNotNull(calendar3);
        setMinDate(calendar3.getTimeInMillis());
        Calendar calendar4 = displayedDate;
        Intrinsics.checkNotNull(calendar4);
        calendar4.clear();
        Calendar calendar5 = displayedDate;
        Intrinsics.checkNotNull(calendar5);
        calendar5.set(2100, Calendar.DECEMBER, 31);
        Calendar calendar6 = displayedDate;
        Intrinsics.checkNotNull(calendar6);
        setMaxDate(calendar6.getTimeInMillis());
        Calendar calendar7 = selectedDate;
        Intrinsics.checkNotNull(calendar7);
        // Starts from the current time, then setDate sends its year and month through the clamping
        // path into the bounds just set, with no listener.
        calendar7.setTimeInMillis(System.currentTimeMillis());
        Calendar calendar8 = selectedDate;
        Intrinsics.checkNotNull(calendar8);
        int year = calendar8.get(Calendar.YEAR);
        Calendar calendar9 = selectedDate;
        Intrinsics.checkNotNull(calendar9);
        setDate(year, calendar9.get(Calendar.MONTH), null);
    }

    private final void setLocale(Locale locale, AuthenticationScheme monthFormat) {
        if (!Intrinsics.areEqual(locale, this.locale)) {
            this.locale = locale;
        }
        // Each calendar is passed through toCalendar with the locale; the checkNotNull calls that
        // follow rely on it returning a calendar for displayedDate.
        this.displayedDate = CalendarUtils.INSTANCE.toCalendar(this.displayedDate, locale);
        minDate = CalendarUtils.INSTANCE.toCalendar(minDate, locale);
        maxDate = CalendarUtils.INSTANCE.toCalendar(maxDate, locale);
        selectedDate = CalendarUtils.INSTANCE.toCalendar(selectedDate, locale);
        Calendar calendar = displayedDate;
        Intrinsics.checkNotNull(calendar);
        // getActualMaximum(MONTH) is 0-based, so adding 1 gives the count, e.g. 11 + 1 = 12.
        monthCount = calendar.getActualMaximum(Calendar.MONTH) + 1;
        String[] strArr;
        // A format other than SHORT or LONG throws NoWhenBranchMatchedException; the labels come
        // from DateFormatSymbols for the default locale.
        switch (monthFormat) {
            case SHORT:
                strArr = new DateFormatSymbols().getShortMonths();
                Intrinsics.checkNotNullExpressionValue(strArr, "DateFormatSymbols().shortMonths");
                break;
            case LONG:
                strArr = new DateFormatSymbols().getMonths();
                Intrinsics.checkNotNullExpressionValue(strArr, "DateFormatSymbols().months");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.monthLabels = strArr;
        CalendarUtils utils = CalendarUtils.INSTANCE;
        String[] months = this.monthLabels;
        if (months == null) {
            Intrinsics.throwUninitializedPropertyAccessException("months");
            months = null;
        }
        // When startsWithDigit reports that the labels start with a digit, they are replaced by
        // plain numbers formatted with the given locale, e.g. a monthCount of 12 gives "1" to
        // "12".
        if (utils.startsWithDigit(months)) {
            // Replace the month names with the numbers 1..monthCount
            int count = monthCount;
            this.monthLabels = new String[count];
            for (int index = 0; index < count; index++) {
                String[] labels = this.monthLabels;
                if (labels == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("months");
                    labels = null;
                }
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                String format = String.format(locale, "%d", Arrays.copyOf(new Object[]{index + 1}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
                labels[index] = format;
            }
        }
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        Intrinsics.checkNotNullParameter(numberPicker, "numberPicker");
        Calendar calendar = displayedDate;
        Intrinsics.checkNotNull(calendar);
        Calendar calendar2 = selectedDate;
        Intrinsics.checkNotNull(calendar2);
        // The selection is copied into the scratch calendar first, so the wheel change applies to
        // the current selection rather than to whatever the last call left there.
        calendar.setTimeInMillis(calendar2.getTimeInMillis());
        if (numberPicker == pickerView.getMonthPicker()) {
            // A jump from 11 to 0 is read as the wheel wrapping forward, so December 2024 becomes
            // January 2025 instead of going back eleven months; a jump from 0 to 11 is the
            // backward wrap.
            if (oldVal == 11 && newVal == 0) {
                Calendar calendar3 = displayedDate;
                Intrinsics.checkNotNull(calendar3);
                calendar3.add(Calendar.MONTH, 1);
            } else if (oldVal == 0 && newVal == 11) {
                Calendar calendar4 = displayedDate;
                Intrinsics.checkNotNull(calendar4);
                calendar4.add(Calendar.MONTH, -1);
            } else {
                Calendar calendar5 = displayedDate;
                Intrinsics.checkNotNull(calendar5);
                // Any other move adds the difference, e.g. March (2) to June (5) adds 3 months,
                // and Calendar.add carries any overflow into the year.
                calendar5.add(Calendar.MONTH, newVal - oldVal);
            }
        } else if (numberPicker == pickerView.getYearPicker()) {
            Calendar calendar6 = displayedDate;
            Intrinsics.checkNotNull(calendar6);
            calendar6.set(Calendar.YEAR, newVal);
        } else {
            // Only the two wheels of pickerView are expected; any other NumberPicker fails here.
            throw new IllegalArgumentException();
        }
        Calendar calendar7 = displayedDate;
        Intrinsics.checkNotNull(calendar7);
        int year = calendar7.get(Calendar.YEAR);
        Calendar calendar8 = displayedDate;
        Intrinsics.checkNotNull(calendar8);
        // Only the year and month are taken from the scratch calendar, and setSelectedYearMonth
        // keeps the selection's own day. Clamping, the wheel update and the listener run in that
        // order, so the listener sees the final clamped value.
        setSelectedYearMonth(year, calendar8.get(Calendar.MONTH));
        updatePickers();
        notifyListener();
    }

    /**
     * Selects and clamps the given year and 0-based month, then replaces the listener, even with
     * null; unlike a wheel change, it does not notify.
     */
    public final void setDate(int year, int month, OnDateChangedListener onDateChangedListener) {
        setSelectedYearMonth(year, month);
        updatePickers();
        this.listener = onDateChangedListener;
    }

    public final void setMinDate(long millis) {
        Calendar calendar = displayedDate;
        Intrinsics.checkNotNull(calendar);
        calendar.setTimeInMillis(millis);
        Calendar calendar2 = displayedDate;
        Intrinsics.checkNotNull(calendar2);
        int year = calendar2.get(Calendar.YEAR);
        Calendar calendar3 = minDate;
        Intrinsics.checkNotNull(calendar3);
        // If the new bound falls on the same year and day of year as the current minDate, nothing
        // changes and the wheels are not reconfigured, even when the time of day differs.
        if (year == calendar3.get(Calendar.YEAR)) {
            Calendar calendar4 = displayedDate;
            Intrinsics.checkNotNull(calendar4);
            int dayOfYear = calendar4.get(Calendar.DAY_OF_YEAR);
            Calendar calendar5 = minDate;
            Intrinsics.checkNotNull(calendar5);
            if (dayOfYear == calendar5.get(Calendar.DAY_OF_YEAR)) {
                return;
            }
        }
        Calendar calendar6 = minDate;
        Intrinsics.checkNotNull(calendar6);
        calendar6.setTimeInMillis(millis);
        Calendar calendar7 = selectedDate;
        Intrinsics.checkNotNull(calendar7);
        // A selection before the new bound moves to the bound's exact instant, which can then make
        // updatePickers treat it as equal to minDate.
        if (calendar7.before(minDate)) {
            Calendar calendar8 = selectedDate;
            Intrinsics.checkNotNull(calendar8);
            Calendar calendar9 = minDate;
            Intrinsics.checkNotNull(calendar9);
            calendar8.setTimeInMillis(calendar9.getTimeInMillis());
        }
        updatePickers();
    }

    public final void setMaxDate(long millis) {
        Calendar calendar = displayedDate;
        Intrinsics.checkNotNull(calendar);
        calendar.setTimeInMillis(millis);
        Calendar calendar2 = displayedDate;
        Intrinsics.checkNotNull(calendar2);
        int year = calendar2.get(Calendar.YEAR);
        Calendar calendar3 = maxDate;
        Intrinsics.checkNotNull(calendar3);
        // The same-day check as in setMinDate: an unchanged year and day of year leave maxDate and
        // the wheels as they are.
        if (year == calendar3.get(Calendar.YEAR)) {
            Calendar calendar4 = displayedDate;
            Intrinsics.checkNotNull(calendar4);
            int dayOfYear = calendar4.get(Calendar.DAY_OF_YEAR);
            Calendar calendar5 = maxDate;
            Intrinsics.checkNotNull(calendar5);
            if (dayOfYear == calendar5.get(Calendar.DAY_OF_YEAR)) {
                return;
            }
        }
        Calendar calendar6 = maxDate;
        Intrinsics.checkNotNull(calendar6);
        calendar6.setTimeInMillis(millis);
        Calendar calendar7 = selectedDate;
        Intrinsics.checkNotNull(calendar7);
        if (calendar7.after(maxDate)) {
            Calendar calendar8 = selectedDate;
            Intrinsics.checkNotNull(calendar8);
            Calendar calendar9 = maxDate;
            Intrinsics.checkNotNull(calendar9);
            calendar8.setTimeInMillis(calendar9.getTimeInMillis());
        }
        updatePickers();
    }

    /**
     * Only YEAR and MONTH change, with the day pinned to the new month's length; the other fields
     * keep their previous values before clamping.
     * Out-of-range results snap to the bound's full instant, not just its year and month.
     */
    private final void setSelectedYearMonth(int year, int month) {
        Calendar calendar = selectedDate;
        Intrinsics.checkNotNull(calendar);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Setting the day to 1 before changing the year and month stops a lenient Calendar from
        // rolling into the next month. For example, 31 January moved to February 2023 is restored
        // as min(31, 28) = 28.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        Calendar calendar2 = selectedDate;
        Intrinsics.checkNotNull(calendar2);
        calendar2.set(Calendar.MONTH, month);
        calendar2.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar2.getActualMaximum(Calendar.DAY_OF_MONTH)));
        Calendar calendar3 = selectedDate;
        Intrinsics.checkNotNull(calendar3);
        // A clamp to minDate returns at once, so maxDate is not checked; this relies on minDate
        // not being after maxDate.
        if (calendar3.before(minDate)) {
            Calendar calendar4 = selectedDate;
            Intrinsics.checkNotNull(calendar4);
            Calendar calendar5 = minDate;
            Intrinsics.checkNotNull(calendar5);
            calendar4.setTimeInMillis(calendar5.getTimeInMillis());
            return;
        }
        Calendar calendar6 = selectedDate;
        Intrinsics.checkNotNull(calendar6);
        if (calendar6.after(maxDate)) {
            Calendar calendar7 = selectedDate;
            Intrinsics.checkNotNull(calendar7);
            Calendar calendar8 = maxDate;
            Intrinsics.checkNotNull(calendar8);
            calendar7.setTimeInMillis(calendar8.getTimeInMillis());
        }
    }

    private final void updatePickers() {
        int minMonth;
        int maxMonth;
        // Calendar equality needs the same instant and calendar settings, which clamping produces
        // by copying a bound into the selection. For example, a selection equal to a minDate of 1
        // March 1950 limits the month wheel to 2 through 11.
        if (Intrinsics.areEqual(selectedDate, minDate)) {
            Calendar calendar = selectedDate;
            Intrinsics.checkNotNull(calendar);
            minMonth = calendar.get(Calendar.MONTH);
            Calendar calendar2 = selectedDate;
            Intrinsics.checkNotNull(calendar2);
            maxMonth = calendar2.getActualMaximum(Calendar.MONTH);
        } else if (Intrinsics.areEqual(selectedDate, maxDate)) {
            Calendar calendar3 = selectedDate;
            Intrinsics.checkNotNull(calendar3);
            minMonth = calendar3.getActualMinimum(Calendar.MONTH);
            Calendar calendar4 = selectedDate;
            Intrinsics.checkNotNull(calendar4);
            maxMonth = calendar4.get(Calendar.MONTH);
        } else {
            // Any selection not exactly on a bound gets the full 0 to 11 range, even in a bound's
            // year; a month outside the bounds is then clamped in setSelectedYearMonth.
            maxMonth = 11;
            minMonth = 0;
        }
        // configureWheel takes the type, the maximum, the minimum and then the selection; the year
        // wheel spans minDate's year to maxDate's year, which is 1900 to 2100 with the defaults.
        pickerView.configureWheel(getAccount.MONTH, maxMonth, minMonth, selectedDate);
        sanitizeCorrelationId picker = pickerView;
        getAccount yearType = getAccount.YEAR;
        Calendar calendar5 = maxDate;
        Intrinsics.checkNotNull(calendar5);
        int maxYear = calendar5.get(Calendar.YEAR);
        Calendar calendar6 = minDate;
        Intrinsics.checkNotNull(calendar6);
        picker.configureWheel(yearType, maxYear, calendar6.get(Calendar.YEAR), selectedDate);
    }

    public final int getYear() {
        Calendar calendar = selectedDate;
        Intrinsics.checkNotNull(calendar);
        return calendar.get(Calendar.YEAR);
    }

    public final int getMonth() {
        Calendar calendar = selectedDate;
        Intrinsics.checkNotNull(calendar);
        return calendar.get(Calendar.MONTH);
    }

    private final void notifyListener() {
        OnDateChangedListener onDateChangedListener = listener;
        if (onDateChangedListener != null) {
            Intrinsics.checkNotNull(onDateChangedListener);
            onDateChangedListener.onDateChanged(getYear(), getMonth());
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(ConstructorMarker marker) {
            this();
        }
    }

    /**
     * Receives the year and 0-based month after each wheel change; setDate, setMinDate and
     * setMaxDate never call it.
     */
    public interface OnDateChangedListener {
        void onDateChanged(int year, int month);
    }
}
