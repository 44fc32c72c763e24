/*
 * Connects the holder's four view fields to views looked up by id in the row, and clears those
 * fields again on unbind.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;

import common.ViewFinder;

public class TextContentViewHolder_ViewBinding implements Unbinder {

    private TextContentViewHolder target;

    /**
     * Each lookup takes the row, a view id, a label naming the holder field it fills, and the
     * expected view type.
     */
    public TextContentViewHolder_ViewBinding(TextContentViewHolder target, View source) {
        this.target = target;

        target.mNotesFieldEt = ViewFinder.findRequiredViewAsType(source, R.id.field, "field 'mNotesFieldEt'", TextInputEditText.class);
        target.mErrorTv = ViewFinder.findRequiredViewAsType(source, R.id.errorTv, "field 'mErrorTv'", TextView.class);
        target.mTextInputLayout = ViewFinder.findRequiredViewAsType(source, R.id.text_input_layout, "field 'mTextInputLayout'", TextInputLayout.class);
        target.fetchingDataLayout = ViewFinder.findRequiredViewAsType(source, R.id.fetchingDataLayout, "field 'fetchingDataLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        TextContentViewHolder target = this.target;
        this.target = null;

        target.mNotesFieldEt = null;
        target.mErrorTv = null;
        target.mTextInputLayout = null;
        target.fetchingDataLayout = null;
    }

}
