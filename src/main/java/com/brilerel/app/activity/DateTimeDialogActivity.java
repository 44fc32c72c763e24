/*
 * Shows a two-tab screen that takes a date and then a time and returns both to its caller. The
 * date and time fragments report through the two listener callbacks: a date is stored and the
 * pager moves to the time page, and a time finishes the screen with RESULT_OK only once a date has
 * been stored.
 */
package com.brilerel.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;
import com.google.android.material.tabs.TabLayout;
import com.brilerel.app.fragments.DatePickerDialogFragment;
import com.brilerel.app.fragments.TimePickerDialogFragment;
import com.brilerel.app.views.CustomViewPager;

import common.BaseActivity;
import o.DateTimePagerAdapter;

public class DateTimeDialogActivity extends BaseActivity implements DatePickerDialogFragment.OnDateSelectedListener, TimePickerDialogFragment.OnTimeSelectedListener {

    @BindView(R.id.date_time_picker_tab_layout)
    TabLayout mDateTimePickerTabLayout;

    @BindView(R.id.date_time_picker_view_pager)
    CustomViewPager mViewDateTimePickerViewPager;

    /**
     * -1 marks that no date has been chosen yet; onTimeSelected checks all three.
     */
    private int selectedMonth = -1;
    private int selectedDay = -1;
    private int selectedYear = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_date_time_dialog);
        ButterKnife.bind(this);
        // Touches outside the window do not dismiss the screen.
        setFinishOnTouchOutside(false);

        DateTimePagerAdapter adapter = new DateTimePagerAdapter(getSupportFragmentManager());
        mViewDateTimePickerViewPager.setAdapter(adapter);
        // Paging is switched off on the custom pager, and the tabs follow the pager's pages.
        mViewDateTimePickerViewPager.setPagingEnabled(false);
        mDateTimePickerTabLayout.setupWithViewPager(mViewDateTimePickerViewPager);

    }

    @Override
    public void onDateSelected(int selectedDay, int selectedMonth, int selectedYear) {
        this.selectedDay = selectedDay;
        this.selectedMonth = selectedMonth;
        this.selectedYear = selectedYear;

        // Moves the pager to index 1 once a date is stored.
        mViewDateTimePickerViewPager.setCurrentItem(1);
    }

    @Override
    public void onTimeSelected(int selectedHour, int selectedMinutes) {
        // A time picked before any date is ignored, and the screen stays open.
        if (this.selectedDay != -1 && this.selectedMonth != -1 && this.selectedYear != -1) {
            // The caller reads the date and time from these five extras.
            Intent intent = new Intent();
            intent.putExtra("intent_extra_day", selectedDay);
            intent.putExtra("intent_extra_month", selectedMonth);
            intent.putExtra("intent_extra_year", selectedYear);
            intent.putExtra("intent_extra_hour", selectedHour);
            intent.putExtra("intent_extra_minutes", selectedMinutes);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
