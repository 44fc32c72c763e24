package com.brilerel.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brilerel.app.R;

/**
 * The date page of the date-and-time picker: Next hands the picked date to the hosting screen,
 * Cancel closes it.
 */
public class DatePickerDialogFragment extends Fragment {
    public interface OnDateSelectedListener {
        void onDateSelected(int day, int month, int year);
    }

    @BindView(R.id.date_picker)
    DatePicker mDatePicker;
    @BindView(R.id.date_picker_cancel_button)
    Button mDatePickerCancelButton;
    @BindView(R.id.date_picker_next_button)
    Button mDatePickerNextButton;

    private Unbinder unbinder;

    public static DatePickerDialogFragment newInstance() {
        return new DatePickerDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_date_picker_dialog, container, false);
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

    void handlePickerNextButtonClick() {
        ((OnDateSelectedListener) requireActivity()).onDateSelected(mDatePicker.getDayOfMonth(),
                mDatePicker.getMonth(), mDatePicker.getYear());
    }
}
