package com.brilerel.app.fragments;

import android.widget.Button;
import android.widget.DatePicker;

import butterknife.BindView;

import com.brilerel.app.R;

/**
 * The date page of the date-and-time picker: Next hands the picked date to the hosting screen.
 */
public class DatePickerDialogFragment extends PickerPageFragment {
    public interface OnDateSelectedListener {
        void onDateSelected(int day, int month, int year);
    }

    @BindView(R.id.date_picker)
    DatePicker mDatePicker;
    @BindView(R.id.date_picker_cancel_button)
    Button mDatePickerCancelButton;
    @BindView(R.id.date_picker_next_button)
    Button mDatePickerNextButton;

    public DatePickerDialogFragment() {
        super(R.layout.fragment_date_picker_dialog);
    }

    public static DatePickerDialogFragment newInstance() {
        return new DatePickerDialogFragment();
    }

    void handlePickerNextButtonClick() {
        ((OnDateSelectedListener) requireActivity()).onDateSelected(mDatePicker.getDayOfMonth(),
                mDatePicker.getMonth(), mDatePicker.getYear());
    }
}
