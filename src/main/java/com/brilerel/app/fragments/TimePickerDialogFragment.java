package com.brilerel.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brilerel.app.R;

/**
 * The time page of the date-and-time picker: Done hands the picked time to the hosting screen,
 * Cancel closes it.
 */
public class TimePickerDialogFragment extends Fragment {
    public interface OnTimeSelectedListener {
        void onTimeSelected(int hour, int minutes);
    }

    @BindView(R.id.time_picker)
    TimePicker mTimePicker;
    @BindView(R.id.time_picker_cancel_button)
    Button mTimePickerCancelButton;
    @BindView(R.id.time_picker_done_button)
    Button mTimePickerDoneButton;

    private Unbinder unbinder;

    public static TimePickerDialogFragment newInstance() {
        return new TimePickerDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_time_picker_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void handlePickerCancelButtonClick() {
        requireActivity().finish();
    }

    void handlePickerDoneButtonClick() {
        ((OnTimeSelectedListener) requireActivity()).onTimeSelected(mTimePicker.getHour(), mTimePicker.getMinute());
    }
}
