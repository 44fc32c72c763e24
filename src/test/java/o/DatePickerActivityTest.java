package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.TextView;

import com.brilerel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DatePickerActivityTest {
    @Test
    public void todayIsSelectedAtFirstAndTheTodayButtonComesBackAfterAnotherDay() {
        DatePickerActivity activity = Robolectric.buildActivity(DatePickerActivity.class).setup().get();
        TextView count = activity.findViewById(R.id.selection_count);
        TextView today = activity.findViewById(R.id.today_btn);
        assertEquals("Select date", activity.getSupportActionBar().getTitle().toString());
        assertEquals("1 selected", count.getText().toString());
        assertEquals(Color.parseColor("#666666"), today.getCurrentTextColor());
        assertFalse(today.hasOnClickListeners());

        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        activity.calendarFragment.selectDate(tomorrow);
        assertEquals(Color.parseColor("#309AFC"), today.getCurrentTextColor());
        assertTrue(today.performClick());
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR),
                activity.calendarFragment.getSelectedDate().get(Calendar.DAY_OF_YEAR));
        assertFalse(today.hasOnClickListeners());
    }
}
