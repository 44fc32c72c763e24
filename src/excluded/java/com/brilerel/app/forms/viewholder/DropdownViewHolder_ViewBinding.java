/*
 * Fills DropdownViewHolder's annotated view fields from the row view and makes a click on the
 * field input call handleDropdownInput; unbind clears the fields and that listener again.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;

import common.ClickListener;
import common.ViewFinder;

/**
 * Holds the target until unbind so its fields can be nulled later.
 */
public class DropdownViewHolder_ViewBinding implements Unbinder {
    private DropdownViewHolder target;
    private View fieldInputView;

    public DropdownViewHolder_ViewBinding(final DropdownViewHolder target, View source) {
        this.target = target;

        View view = ViewFinder.findRequiredView(source, R.id.field_input, "field 'mFieldInput' and method 'handleDropdownInput'");
        target.mFieldInput = ViewFinder.castView(view, R.id.field_input, "field 'mFieldInput'", TextInputEditText.class);
        // The input view is kept separately because unbind nulls target.mFieldInput before it
        // removes the click listener.
        fieldInputView = view;
        // A click on the input opens the dropdown through the holder's click handler.
        view.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View clicked) {
                target.handleDropdownInput();
            }
        });
        target.mErrorTv = ViewFinder.findRequiredViewAsType(source, R.id.error_tv, "field 'mErrorTv'", TextView.class);
        target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.lead_spinner_recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mTextInputLayout = ViewFinder.findRequiredViewAsType(source, R.id.text_input_layout, "field 'mTextInputLayout'", TextInputLayout.class);
        target.mLabel = ViewFinder.findRequiredViewAsType(source, R.id.label, "field 'mLabel'", TextView.class);
        target.fetchingDataLayout = ViewFinder.findRequiredViewAsType(source, R.id.fetching_data_layout, "field 'fetchingDataLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // A repeated unbind finds target null and returns, leaving fieldInputView untouched.
        if (target == null) {
            return;
        }
        target.mFieldInput = null;
        target.mErrorTv = null;
        target.mRecyclerView = null;
        target.mTextInputLayout = null;
        target.mLabel = null;
        target.fetchingDataLayout = null;
        target = null;

        // Removing the listener stops the view from keeping a reference to the unbound holder.
        fieldInputView.setOnClickListener(null);
        fieldInputView = null;
    }
}
