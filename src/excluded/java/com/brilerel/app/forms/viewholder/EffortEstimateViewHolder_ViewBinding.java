/*
 * Fills the holder's view fields from the item layout and hooks the unit input and its surrounding
 * layout to the holder's onEffortTimeClick. The constructor runs the lookups and attaches the
 * listeners. unbind reverses this: it nulls the holder's fields, detaches both click listeners and
 * drops its own references. Only one unbind is allowed per binding.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;

import common.DebouncedClickListener;
import common.ViewFinder;

/**
 * Wires the item layout's views into the holder's fields. Both the unit input and its surrounding
 * layout open the unit picker.
 */
public class EffortEstimateViewHolder_ViewBinding implements Unbinder {
    private EffortEstimateViewHolder target;

    /**
     * References kept for the two views given click listeners.
     */
    private View effortUnitView;

    private View effortUnitLayoutView;

    /**
     * Each view is looked up by id in source and assigned directly into the holder's
     * package-visible fields. The holder's code dereferences these fields without null checks, so
     * they must be filled before bind runs.
     */
    public EffortEstimateViewHolder_ViewBinding(final EffortEstimateViewHolder target, View source) {
        this.target = target;

        View view;
        target.mLabel = ViewFinder.findRequiredViewAsType(source, R.id.tv_label, "field 'mLabel'", TextView.class);
        target.effortEstimateEt = ViewFinder.findRequiredViewAsType(source, R.id.effort_estimate_et, "field 'effortEstimateEt'", EditText.class);
        // Looked up once and used both for the field cast and for attaching the click listener.
        view = ViewFinder.findRequiredView(source, R.id.estimated_effort_unit_et, "field 'estimatedEffortUnitEt' and method 'onEffortTimeClick'");
        target.estimatedEffortUnitEt = ViewFinder.castView(view, R.id.estimated_effort_unit_et, "field 'estimatedEffortUnitEt'", EditText.class);
        effortUnitView = view;
        // This listener is separate from the end-icon listener, so disableUnitPicker does not
        // remove it.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEffortTimeClick();
            }
        });
        target.mErrorTv = ViewFinder.findRequiredViewAsType(source, R.id.tv_error, "field 'mErrorTv'", TextView.class);
        target.mTextInputLayoutEffortEstimate = ViewFinder.findRequiredViewAsType(source, R.id.text_input_layout_effort_estimate, "field 'mTextInputLayoutEffortEstimate'", TextInputLayout.class);
        // Same lookup, cast and listener pattern as the unit input. This click listener sits on
        // the layout itself, apart from the end-icon listener that enableUnitPicker and
        // disableUnitPicker swap.
        view = ViewFinder.findRequiredView(source, R.id.text_input_layout_effort_unit, "field 'mTextInputLayoutEffortUnit' and method 'onEffortTimeClick'");
        target.mTextInputLayoutEffortUnit = ViewFinder.castView(view, R.id.text_input_layout_effort_unit, "field 'mTextInputLayoutEffortUnit'", TextInputLayout.class);
        effortUnitLayoutView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEffortTimeClick();
            }
        });
        target.fetchingDataLayout = ViewFinder.findRequiredViewAsType(source, R.id.fetching_data, "field 'fetchingDataLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        EffortEstimateViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the holder's fields, so a repeated call always reaches the guard above.
        this.target = null;

        target.mLabel = null;
        target.effortEstimateEt = null;
        target.estimatedEffortUnitEt = null;
        target.mErrorTv = null;
        target.mTextInputLayoutEffortEstimate = null;
        target.mTextInputLayoutEffortUnit = null;
        target.fetchingDataLayout = null;

        // The listeners are removed through the stored references because the holder's matching
        // fields were set to null just above.
        effortUnitView.setOnClickListener(null);
        effortUnitView = null;
        effortUnitLayoutView.setOnClickListener(null);
        effortUnitLayoutView = null;
    }
}
