package common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import com.brilerel.app.R;

import java.util.Calendar;

/**
 * The calendar's month and year picker: a month and a year wheel, the years from the first bound's
 * to the last's; OK hands the picked year and month to its listener.
 */
public class MonthYearPicker extends DialogFragment {
    private PickerCallbacks.OnDateSetListener onDateSetListener;

    public static MonthYearPicker newInstance(int month, int year, long minDate, long maxDate) {
        Bundle args = new Bundle();
        args.putInt("month", month);
        args.putInt("year", year);
        args.putLong("minDate", minDate);
        args.putLong("maxDate", maxDate);
        MonthYearPicker picker = new MonthYearPicker();
        picker.setArguments(args);
        return picker;
    }

    public void setOnDateSetListener(PickerCallbacks.OnDateSetListener onDateSetListener) {
        this.onDateSetListener = onDateSetListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        NumberPicker monthPicker = new NumberPicker(requireContext());
        String[] months = getResources().getStringArray(R.array.calendar_month);
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(months.length - 1);
        monthPicker.setDisplayedValues(months);
        monthPicker.setValue(args.getInt("month"));
        NumberPicker yearPicker = new NumberPicker(requireContext());
        yearPicker.setMinValue(yearOf(args.getLong("minDate")));
        yearPicker.setMaxValue(yearOf(args.getLong("maxDate")));
        yearPicker.setValue(args.getInt("year"));
        LinearLayout wheels = new LinearLayout(requireContext());
        wheels.addView(monthPicker);
        wheels.addView(yearPicker);
        return new AlertDialog.Builder(requireContext())
                .setView(wheels)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (onDateSetListener != null) {
                        onDateSetListener.onDateSet(yearPicker.getValue(), monthPicker.getValue());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private static int yearOf(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.YEAR);
    }
}
