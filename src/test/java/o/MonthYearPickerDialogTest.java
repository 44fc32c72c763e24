package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.NumberPicker;

import com.brilerel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class MonthYearPickerDialogTest {
    @Test
    public void aMonthPastTheLastBoundIsPickedAsTheBoundsMonth() {
        int[] picked = new int[2];
        MonthYearPickerDialog dialog = new MonthYearPickerDialog(Robolectric.buildActivity(Activity.class).setup().get(),
                2026, Calendar.SEPTEMBER, AuthenticationScheme.SHORT, (year, month) -> {
                    picked[0] = year;
                    picked[1] = month;
                });
        dialog.setMinDate(new GregorianCalendar(2026, Calendar.MARCH, 1).getTimeInMillis());
        dialog.setMaxDate(new GregorianCalendar(2026, Calendar.JUNE, 1).getTimeInMillis());
        dialog.show();
        NumberPicker months = dialog.findViewById(R.id.month_picker);
        assertEquals(Calendar.JUNE, months.getValue());
        assertEquals(Calendar.JUNE, months.getMaxValue());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new int[]{2026, Calendar.JUNE}, picked);
    }

    @Test
    public void scrollingFromTheThirtyFirstToAShorterMonthPicksThatMonth() {
        int[] picked = new int[2];
        MonthYearPickerDialog dialog = new MonthYearPickerDialog(Robolectric.buildActivity(Activity.class).setup().get(),
                2026, Calendar.JANUARY, AuthenticationScheme.SHORT, (year, month) -> {
                    picked[0] = year;
                    picked[1] = month;
                });
        // The selection is moved onto the bound: 31 January.
        dialog.setMinDate(new GregorianCalendar(2026, Calendar.JANUARY, 31).getTimeInMillis());
        dialog.show();
        NumberPicker months = dialog.findViewById(R.id.month_picker);
        months.setValue(Calendar.FEBRUARY);
        shadowOf(months).getOnValueChangeListener().onValueChange(months, Calendar.JANUARY, Calendar.FEBRUARY);
        assertEquals(Calendar.FEBRUARY, months.getValue());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new int[]{2026, Calendar.FEBRUARY}, picked);
    }
}
