/*
 * Wraps the month and year NumberPickers found in a view and sets their ranges and selected values
 * from a Calendar. configureWheel sends getAccount's YEAR or MONTH to the matching helper.
 * setMonthLabels must run before any month configuration, because the month helper slices the
 * stored labels and throws while they are unset. One listener serves both pickers.
 */
package o;

import android.view.View;
import android.widget.NumberPicker;

import com.brilerel.app.R;

import java.util.Arrays;
import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

public final class MonthYearPickers implements sanitizeCorrelationId {
    private String[] shortMonths;
    private final NumberPicker monthPicker;
    private final NumberPicker yearPicker;

    public MonthYearPickers(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A missing view throws at the null check, and a view of another type fails the cast.
        View findViewById = view.findViewById(R.id.month_picker);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.month_picker)");
        this.monthPicker = (NumberPicker) findViewById;
        // Minimum 0 lines up with Calendar.MONTH, which counts January as 0.
        getMonthPicker().setMinValue(0);
        getMonthPicker().setOnLongPressUpdateInterval(200L);
        View findViewById2 = view.findViewById(R.id.year_picker);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.year_picker)");
        this.yearPicker = (NumberPicker) findViewById2;
        // Holding the picker steps the year every 100 ms, twice as often as the month at 200 ms.
        getYearPicker().setOnLongPressUpdateInterval(100L);
    }

    @Override // o.sanitizeCorrelationId
    public NumberPicker getMonthPicker() {
        return this.monthPicker;
    }

    @Override // o.sanitizeCorrelationId
    public NumberPicker getYearPicker() {
        return this.yearPicker;
    }

    /**
     * Sets the month range to min..max, then selects the calendar's month.
     */
    private final void configureMonthPicker(int max, int min, Calendar calendar) {
        // Labels are cleared before the range changes, so the old array is not matched against the
        // new range.
        getMonthPicker().setDisplayedValues(null);
        getMonthPicker().setMinValue(min);
        getMonthPicker().setMaxValue(max);
        // Wrapping is allowed only when the range starts at month 0.
        getMonthPicker().setWrapSelectorWheel(min == 0);
        String[] monthLabels = this.shortMonths;
        if (monthLabels == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shortMonths");
            monthLabels = null;
        }
        // Takes labels from index min through max. For example, min 3 and max 11 copy indexes 3 to
        // 11, which is nine labels, so value 3 shows the fourth label.
        String[] displayedValues = Arrays.copyOfRange(monthLabels, getMonthPicker().getMinValue(), getMonthPicker().getMaxValue() + 1);
        getMonthPicker().setDisplayedValues(displayedValues);
        NumberPicker picker = getMonthPicker();
        // A null calendar throws here, after the new range is already in place; the year helper
        // does the same.
        Intrinsics.checkNotNull(calendar);
        // The month must fall within the range just set.
        picker.setValue(calendar.get(Calendar.MONTH));
    }

    /**
     * Sets the year range to min..max, without wrapping, then selects the calendar's year.
     */
    private final void configureYearPicker(int max, int min, Calendar calendar) {
        getYearPicker().setMinValue(min);
        getYearPicker().setMaxValue(max);
        getYearPicker().setWrapSelectorWheel(false);
        NumberPicker picker = getYearPicker();
        Intrinsics.checkNotNull(calendar);
        picker.setValue(calendar.get(Calendar.YEAR));
    }

    @Override // o.sanitizeCorrelationId
    public void setMaxMonth(int maxMonth) {
        // Changes only the upper bound; labels and wrapping keep their earlier settings.
        getMonthPicker().setMaxValue(maxMonth);
    }

    @Override // o.sanitizeCorrelationId
    public void configureWheel(getAccount wheel, int max, int min, Calendar calendar) {
        // A null wheel does nothing. The parameters take max before min.
        if (wheel == null) {
            return;
        }
        // YEAR maps to 1 and MONTH to 2. Any other constant keeps slot 0 and falls through to the
        // early return.
        int wheelCase = WhenMappings.$EnumSwitchMapping$0[wheel.ordinal()];
        if (wheelCase != 1) {
            if (wheelCase != 2) {
                return;
            }
            configureMonthPicker(max, min, calendar);
        } else {
            configureYearPicker(max, min, calendar);
        }
    }

    @Override // o.sanitizeCorrelationId
    public void setMonthLabels(String[] monthLabels) {
        Intrinsics.checkNotNull(monthLabels);
        this.shortMonths = monthLabels;
        getMonthPicker().setDisplayedValues(monthLabels);
    }

    @Override // o.sanitizeCorrelationId
    public void setOnValueChangedListener(NumberPicker.OnValueChangeListener listener) {
        // Both pickers share the listener, which tells them apart by the picker it receives.
        getMonthPicker().setOnValueChangedListener(listener);
        getYearPicker().setOnValueChangedListener(listener);
    }

    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[getAccount.values().length];
            mapping[getAccount.YEAR.ordinal()] = 1;
            mapping[getAccount.MONTH.ordinal()] = 2;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
