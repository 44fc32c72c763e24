package com.brilerel.app.forms.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brilerel.app.R;
import com.brilerel.app.models.forms.FormSummaryItem;
import com.google.gson.Gson;

import java.util.List;

import o.DeviceCodeFlowCommandCallback;

/**
 * Dialog shown after a form is saved: each saved lead or opportunity with its status, and under it
 * the outcome of each of its activities. The summary comes in the arguments as the JSON of a
 * FormSummaryItem list.
 */
public class FormSaveSummaryDialogFragment extends DialogFragment {
    public static final String SUMMARY_ITEMS = "FormSummaryItems";

    RecyclerView mSummaryRecyclerView;
    TextView mDialogOkButton;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_form_save_summary, container, false);
        unbinder = ButterKnife.bind(this, view);
        List<FormSummaryItem> items = new Gson().fromJson(getArguments().getString(SUMMARY_ITEMS),
                new FormSaveSummaryDialogFragment$4(this).getType());
        mSummaryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mSummaryRecyclerView.setAdapter(new DeviceCodeFlowCommandCallback(items));
        return view;
    }

    void handleButtonClick() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }
}
