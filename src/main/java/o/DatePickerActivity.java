/*
 * Screen that hosts a calendar grid fragment for choosing a date. onCreate sets up the action bar,
 * finds the today button and selection label, and registers the activity as the fragment's
 * selection listener. Each selection change rewrites the count and enables the today button only
 * while the selected date is not today.
 */
package o;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.brilerel.app.R;

import app.LocalizedStrings;
import common.BaseActivity;

import java.util.Calendar;

public class DatePickerActivity extends BaseActivity implements CalendarGridFragment.SelectionListener {
    CalendarGridFragment calendarFragment;
    TextView todayButton, selectionCount;

    /**
     * Attached to the today button only while another date is selected; it moves the fragment's
     * selection to the current date.
     */
    private View.OnClickListener todayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            calendarFragment.selectDate(Calendar.getInstance());
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_picker);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(LocalizedStrings.getString(this, R.string.select_date));
        }
        todayButton = findViewById(R.id.today_btn);
        selectionCount = findViewById(R.id.selection_count);
        // The fragment comes from the layout, so this lookup has to follow setContentView.
        calendarFragment = (CalendarGridFragment) getSupportFragmentManager().findFragmentById(R.id.calendar_grid_view);
        calendarFragment.setSelectionListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow acts as back, and the item still goes on to the superclass.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSelectionChanged(int selectedCount) {
        selectionCount.setText(selectedCount + " " + getString(R.string.selected));
        Calendar selected = calendarFragment.getSelectedDate();
        Calendar today = Calendar.getInstance();
        // Only day, month and year are compared, so the time of day in either calendar does not
        // matter.
        if ((selected.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)) &&
                (selected.get(Calendar.MONTH) == today.get(Calendar.MONTH)) &&
                (selected.get(Calendar.YEAR) == today.get(Calendar.YEAR))) {
            // When today is already selected, the button is greyed and loses its listener, so
            // tapping it does nothing.
            todayButton.setTextColor(Color.parseColor("#666666"));
            todayButton.setOnClickListener(null);
        } else {
            todayButton.setTextColor(Color.parseColor("#309AFC"));
            todayButton.setOnClickListener(todayClickListener);
        }
    }

}
