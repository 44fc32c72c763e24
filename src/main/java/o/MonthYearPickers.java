package o;

import android.view.View;
import android.widget.NumberPicker;

import com.brilerel.app.R;

import java.util.Arrays;
import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the month and year NumberPickers found in the given view and configures them by picker
 * kind.
 */
public final class MonthYearPickers implements sanitizeCorrelationId {
    private String[] shortMonths;
    private final NumberPicker monthPicker;
    private final NumberPicker yearPicker;

    public MonthYearPickers(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        View findViewById = view.findViewById(R.id.month_picker);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.month_picker)");
        this.monthPicker = (NumberPicker) findViewById;
        // Month values start at 0, matching Calendar month numbering where January is 0.
        extraCallback().setMinValue(0);
        extraCallback().setOnLongPressUpdateInterval(200L);
        View findViewById2 = view.findViewById(R.id.year_picker);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.year_picker)");
        this.yearPicker = (NumberPicker) findViewById2;
        // The year wheel repeats faster on long press than the month wheel (100 ms against 200
        // ms).
        ICustomTabsCallback().setOnLongPressUpdateInterval(100L);
    }

    @Override // o.sanitizeCorrelationId
    public NumberPicker extraCallback() {
        return this.monthPicker;
    }

    @Override // o.sanitizeCorrelationId
    public NumberPicker ICustomTabsCallback() {
        return this.yearPicker;
    }

    /**
     * Sets the month range to i2..i, where i is the max and i2 the min, then selects the
     * calendar's month.
     */
    private final void configureMonthPicker(int i, int i2, Calendar calendar) {
        // Displayed values are cleared first because NumberPicker rejects a displayed array
        // shorter than the new range.
        extraCallback().setDisplayedValues(null);
        extraCallback().setMinValue(i2);
        extraCallback().setMaxValue(i);
        // Wrapping is on only when the range starts at January, so a partial year cannot wrap past
        // its limit.
        extraCallback().setWrapSelectorWheel(i2 == 0);
        String[] strArr = this.shortMonths;
        if (strArr == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shortMonths");
            strArr = null;
        }
        // Slices the month names to the visible range; for min 3 and max 11 this takes the nine
        // names at indexes 3 to 11.
        String[] displayedValues = Arrays.copyOfRange(strArr, extraCallback().getMinValue(), extraCallback().getMaxValue() + 1);
        extraCallback().setDisplayedValues(displayedValues);
        NumberPicker picker = extraCallback();
        Intrinsics.checkNotNull(calendar);
        // The month must fall within the range just set.
        picker.setValue(calendar.get(Calendar.MONTH));
    }

    /**
     * Sets the year range to i2..i, without wrapping, then selects the calendar's year.
     */
    private final void configureYearPicker(int i, int i2, Calendar calendar) {
        ICustomTabsCallback().setMinValue(i2);
        ICustomTabsCallback().setMaxValue(i);
        ICustomTabsCallback().setWrapSelectorWheel(false);
        NumberPicker picker = ICustomTabsCallback();
        Intrinsics.checkNotNull(calendar);
        picker.setValue(calendar.get(Calendar.YEAR));
    }

    @Override // o.sanitizeCorrelationId
    public void onMessageChannelReady(int i) {
        extraCallback().setMaxValue(i);
    }

    @Override // o.sanitizeCorrelationId
    public void ICustomTabsCallback(getAccount getaccount, int i, int i2, Calendar calendar) {
        // A null picker kind changes nothing.
        if (getaccount == null) {
            return;
        }
        // Kinds other than YEAR and MONTH map to 0 and are ignored.
        int i3 = WhenMappings.$EnumSwitchMapping$0[getaccount.ordinal()];
        if (i3 != 1) {
            if (i3 != 2) {
                return;
            }
            configureMonthPicker(i, i2, calendar);
        } else {
            configureYearPicker(i, i2, calendar);
        }
    }

    @Override // o.sanitizeCorrelationId
    public void onMessageChannelReady(String[] strArr) {
        Intrinsics.checkNotNull(strArr);
        this.shortMonths = strArr;
        extraCallback().setDisplayedValues(strArr);
    }

    @Override // o.sanitizeCorrelationId
    public void onNavigationEvent(NumberPicker.OnValueChangeListener onValueChangeListener) {
        extraCallback().setOnValueChangedListener(onValueChangeListener);
        ICustomTabsCallback().setOnValueChangedListener(onValueChangeListener);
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
