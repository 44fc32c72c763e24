/*
 * Connects a TextFieldViewHolder to its row layout. The constructor looks up each required view by
 * id and assigns it straight to the matching holder field. It then sets click listeners on the two
 * prefill buttons, which forward to the holder's handlers. All of this happens when the object is
 * constructed, so the holder's view fields are set from then on; the quoted strings give
 * ViewFinder the name of the field or method each lookup serves.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;

import common.BindingClickListener;
import common.ViewFinder;

public class TextFieldViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled and whose click handlers are called.
     */
    private TextFieldViewHolder target;

    /**
     * The button views are kept alongside the listeners set on them.
     */
    private View noPrefillButton;
    private View prefillFormButton;

    public TextFieldViewHolder_ViewBinding(final TextFieldViewHolder target, View source) {
        this.target = target;

        View view;
        // Fields are assigned directly, relying on the holder's package-private view fields in the
        // same package.
        target.mParentLayout = ViewFinder.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", LinearLayout.class);
        target.mTextInputLayout = ViewFinder.findRequiredViewAsType(source, R.id.text_input_layout, "field 'mTextInputLayout'", TextInputLayout.class);
        target.mTextFieldEt = ViewFinder.findRequiredViewAsType(source, R.id.text_input_edit_text, "field 'mTextFieldEt'", TextInputEditText.class);
        target.mErrorTv = ViewFinder.findRequiredViewAsType(source, R.id.tv_error, "field 'mErrorTv'", TextView.class);
        target.fetchingDataLayout = ViewFinder.findRequiredViewAsType(source, R.id.fetching_data_tv, "field 'fetchingDataLayout'", RelativeLayout.class);
        target.prefillDialogLayout = ViewFinder.findRequiredViewAsType(source, R.id.prefill_dialog, "field 'prefillDialogLayout'", RelativeLayout.class);

        view = ViewFinder.findRequiredView(source, R.id.btn_no_prefill, "method 'handleNoPrefillClick'");

        noPrefillButton = view;
        // Clicks on the decline button go to handleNoPrefillClick, which marks prefill declined
        // and closes the panel.
        view.setOnClickListener(new BindingClickListener() {
            @Override
            public void doClick(View clicked) {
                target.handleNoPrefillClick();
            }
        });

        view = ViewFinder.findRequiredView(source, R.id.btn_prefill_form, "method 'handlePrefillFormClick'");

        prefillFormButton = view;
        // Clicks on the prefill button go to handlePrefillFormClick, which asks the model to open
        // the prefill form.
        view.setOnClickListener(new BindingClickListener() {
            @Override
            public void doClick(View clicked) {
                target.handlePrefillFormClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Bindings are kept for the lifetime of the holder.
    }
}
