package com.brilerel.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A page of the date-and-time picker: its layout with its views bound, and Cancel, which closes
 * the hosting screen.
 */
abstract class PickerPageFragment extends Fragment {
    private final int layoutId;
    private Unbinder unbinder;

    PickerPageFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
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
}
