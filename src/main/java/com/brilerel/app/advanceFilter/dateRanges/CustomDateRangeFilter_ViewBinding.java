/*
 * Connects a CustomDateRangeFilter's views to its fields and sends taps on the date range field to
 * handleDateRangeInputClick. The constructor looks up eight views in the given root and fills the
 * matching filter fields. unbind clears those fields and the one click listener. A second unbind
 * throws, because target is already null by then.
 */
package com.brilerel.app.advanceFilter.dateRanges;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;

import common.ViewClickListener;
import common.ViewFinder;

public class CustomDateRangeFilter_ViewBinding implements Unbinder {
    private CustomDateRangeFilter target;
    /**
     * Kept so unbind can remove the listener after the filter's dateRangeInputEditText field has
     * been nulled.
     */
    private View dateRangeInputView;

    public CustomDateRangeFilter_ViewBinding(CustomDateRangeFilter dateRangeFilter, View view) {
        this.target = dateRangeFilter;
        dateRangeFilter.mToDate = ViewFinder.findRequiredViewAsType(view, R.id.tvToDate, "field 'mToDate'", TextInputEditText.class);
        dateRangeFilter.mFromDate = ViewFinder.findRequiredViewAsType(view, R.id.tvFromDate, "field 'mFromDate'", TextInputEditText.class);
        dateRangeFilter.dateRangeInputLayout = ViewFinder.findRequiredViewAsType(view, R.id.dateRangeInputLayout, "field 'dateRangeInputLayout'", TextInputLayout.class);
        // Fetched as a plain View so the same object can be cast into the field and also given the
        // click listener.
        View dateRangeInput = ViewFinder.findRequiredView(view, R.id.dateRangeInputEditText, "field 'dateRangeInputEditText' and method 'handleDateRangeInputClick'");
        dateRangeFilter.dateRangeInputEditText = ViewFinder.castView(dateRangeInput, R.id.dateRangeInputEditText, "field 'dateRangeInputEditText'", TextInputEditText.class);

        dateRangeInputView = dateRangeInput;
        // The @OnClick method in CustomDateRangeFilter is reached through this listener, which
        // opens the range picker dialog.
        dateRangeInput.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View view) {
                dateRangeFilter.handleDateRangeInputClick();
            }
        });
        dateRangeFilter.mCustomDateLayout = ViewFinder.findRequiredViewAsType(view, R.id.custom_date_layout, "field 'mCustomDateLayout'", LinearLayout.class);
        dateRangeFilter.mParentLayout = ViewFinder.findRequiredViewAsType(view, R.id.rs_filter_parent_layout, "field 'mParentLayout'", LinearLayout.class);
        dateRangeFilter.fromDateInputLayout = ViewFinder.findRequiredViewAsType(view, R.id.fromDateInputLayout, "field 'fromDateInputLayout'", TextInputLayout.class);
        dateRangeFilter.toDateInputLayout = ViewFinder.findRequiredViewAsType(view, R.id.toDateInputLayout, "field 'toDateInputLayout'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        CustomDateRangeFilter target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so any later unbind fails at the check above.
        this.target = null;
        target.mToDate = null;
        target.mFromDate = null;
        target.dateRangeInputLayout = null;
        target.dateRangeInputEditText = null;
        target.mCustomDateLayout = null;
        target.mParentLayout = null;
        target.fromDateInputLayout = null;
        target.toDateInputLayout = null;
        // Detaching the listener drops its reference to the filter view.
        dateRangeInputView.setOnClickListener(null);
        dateRangeInputView = null;
    }
}
