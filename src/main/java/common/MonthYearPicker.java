package common;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import o.AuthenticationScheme;
import o.MonthYearPickerDialog;

/**
 * The calendar's month and year picker, shown through the fragment manager: it puts up
 * MonthYearPickerDialog between the months of the two bounds; OK hands the picked year and month to
 * its listener.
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
        MonthYearPickerDialog dialog = new MonthYearPickerDialog(requireContext(), args.getInt("year"), args.getInt("month"),
                AuthenticationScheme.SHORT, (year, month) -> {
                    if (onDateSetListener != null) {
                        onDateSetListener.onDateSet(year, month);
                    }
                });
        dialog.setMinDate(args.getLong("minDate"));
        dialog.setMaxDate(args.getLong("maxDate"));
        return dialog;
    }
}
