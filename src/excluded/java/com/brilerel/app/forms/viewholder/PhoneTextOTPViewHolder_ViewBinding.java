/*
 * Connects PhoneTextOTPViewHolder's view fields and its three click handlers to views in the item
 * layout by id. unbind undoes this. The constructor fills every field, and the verify, no-prefill
 * and prefill-form views route their clicks to the holder's handlers. unbind nulls the fields,
 * detaches the listeners and clears the target so a second call does nothing.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;

import common.ClickAction;
import common.ViewFinder;

public class PhoneTextOTPViewHolder_ViewBinding implements Unbinder {
    private PhoneTextOTPViewHolder target;

    /**
     * Kept so unbind can remove the click listeners it installed.
     */
    private View verifyView;
    private View noPrefillView;
    private View prefillFormView;

    public PhoneTextOTPViewHolder_ViewBinding(final PhoneTextOTPViewHolder target, View source) {
        this.target = target;

        target.mParentLayout = ViewFinder.findRequiredViewAs(source, R.id.fragment_phone_text_otp_inp_parent_layout, "field 'mParentLayout'", RelativeLayout.class);
        target.mTextFieldEt = ViewFinder.findRequiredViewAs(source, R.id.fragment_phone_text_otp_inp_edt, "field 'mTextFieldEt'", TextInputEditText.class);
        target.mErrorTv = ViewFinder.findRequiredViewAs(source, R.id.fragment_phone_text_otp_inp_tv, "field 'mErrorTv'", TextView.class);

        // Looked up once and then cast, because this view supplies both the mVerifyTv field and
        // the verify click handler. The description string names both for ViewFinder's messages.
        View view = ViewFinder.findRequiredView(source, R.id.fragment_phone_text_otp_inp_tv_provider, "field 'mVerifyTv' and method 'handleVerifyTvClick'");
        target.mVerifyTv = ViewFinder.castView(view, R.id.fragment_phone_text_otp_inp_tv_provider, "field 'mVerifyTv'", TextView.class);

        verifyView = view;

        view.setOnClickListener(new ClickAction() {
            @Override
            public void doClick(View v) {
                target.handleVerifyTvClick();
            }
        });

        target.mTextInputLayout = ViewFinder.findRequiredViewAs(source, R.id.fragment_phone_text_otp_inp_tly, "field 'mTextInputLayout'", TextInputLayout.class);
        target.fetchingDataLayout = ViewFinder.findRequiredViewAs(source, R.id.fragment_generic_single_line_fetching_data_layout, "field 'fetchingDataLayout'", RelativeLayout.class);
        target.prefillDialogLayout = ViewFinder.findRequiredViewAs(source, R.id.fragment_generic_prefill_dialog_layout, "field 'prefillDialogLayout'", RelativeLayout.class);

        view = ViewFinder.findRequiredView(source, R.id.fragment_generic_prefill_dialog_no_prefill_tv, "method 'handleNoPrefillClick'");
        noPrefillView = view;
        view.setOnClickListener(new ClickAction() {
            @Override
            public void doClick(View v) {
                target.handleNoPrefillClick();
            }
        });

        view = ViewFinder.findRequiredView(source, R.id.fragment_generic_prefill_dialog_prefill_form_tv, "method 'handlePrefillFormClick'");
        prefillFormView = view;
        view.setOnClickListener(new ClickAction() {
            @Override
            public void doClick(View v) {
                target.handlePrefillFormClick();
            }
        });
    }

    /**
     * Returns early once the target has been cleared. Otherwise it expects all three click views
     * to have been set by the constructor.
     */
    @Override
    public void unbind() {
        PhoneTextOTPViewHolder target = this.target;
        if (target == null) return;
        this.target = null;

        target.mParentLayout = null;
        target.mTextFieldEt = null;
        target.mErrorTv = null;
        target.mVerifyTv = null;
        target.mTextInputLayout = null;
        target.fetchingDataLayout = null;
        target.prefillDialogLayout = null;

        verifyView.setOnClickListener(null);
        verifyView = null;
        noPrefillView.setOnClickListener(null);
        noPrefillView = null;
        prefillFormView.setOnClickListener(null);
        prefillFormView = null;
    }
}
