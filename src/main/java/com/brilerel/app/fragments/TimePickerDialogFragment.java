package com.brilerel.app.fragments;

import android.widget.Button;
import android.widget.TimePicker;

import butterknife.BindView;

import com.brilerel.app.R;

/**
 * The time page of the date-and-time picker: Done hands the picked time to the hosting screen.
 */
public class TimePickerDialogFragment extends PickerPageFragment {
    public interface OnTimeSelectedListener {
        void onTimeSelected(int hour, int minutes);
    }

    @BindView(R.id.time_picker)
    TimePicker mTimePicker;
    @BindView(R.id.time_picker_cancel_button)
    Button mTimePickerCancelButton;
    @BindView(R.id.time_picker_done_button)
    Button mTimePickerDoneButton;

    public TimePickerDialogFragment() {
        super(R.layout.fragment_time_picker_dialog);
    }

    public static TimePickerDialogFragment newInstance() {
        return new TimePickerDialogFragment();
    }

    void handlePickerDoneButtonClick() {
        ((OnTimeSelectedListener) requireActivity()).onTimeSelected(mTimePicker.getHour(), mTimePicker.getMinute());
    }
}
