package com.brilerel.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.brilerel.app.R;
import com.brilerel.app.views.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The two-step picker: a date, then a time, comes back as the screen's result; a time picked
 * before any date gives none.
 */
@RunWith(RobolectricTestRunner.class)
public class DateTimeDialogActivityTest {
    @Test
    public void dateThenTimeIsReturned() {
        DateTimeDialogActivity activity = Robolectric.buildActivity(DateTimeDialogActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.date_time_picker_tab_layout);
        assertEquals("Date", tabs.getTabAt(0).getText().toString());
        assertEquals("Time", tabs.getTabAt(1).getText().toString());

        // The buttons drop a tap within a second of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((DatePicker) activity.findViewById(R.id.date_picker)).updateDate(2024, 2, 15);
        activity.findViewById(R.id.date_picker_next_button).performClick();
        assertEquals(1, ((CustomViewPager) activity.findViewById(R.id.date_time_picker_view_pager)).getCurrentItem());

        TimePicker time = activity.findViewById(R.id.time_picker);
        time.setHour(9);
        time.setMinute(30);
        activity.findViewById(R.id.time_picker_done_button).performClick();
        // ButterKnife's click gate (shared by all its listeners) opens again on the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(15, result.getIntExtra("intent_extra_day", 0));
        assertEquals(2, result.getIntExtra("intent_extra_month", 0));
        assertEquals(2024, result.getIntExtra("intent_extra_year", 0));
        assertEquals(9, result.getIntExtra("intent_extra_hour", 0));
        assertEquals(30, result.getIntExtra("intent_extra_minutes", 0));
    }

    @Test
    public void aTimeBeforeADateIsIgnored() {
        DateTimeDialogActivity activity = Robolectric.buildActivity(DateTimeDialogActivity.class).setup().get();
        activity.onTimeSelected(9, 30);
        assertFalse(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
