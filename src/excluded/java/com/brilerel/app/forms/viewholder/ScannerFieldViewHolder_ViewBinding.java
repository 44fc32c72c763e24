/*
 * Connects ScannerFieldViewHolder's view fields to the views in a row layout and sends clicks on
 * the text input and the upload link to its two click handlers. The constructor looks up each id
 * with a description naming the field, and for clickable views the method, it feeds. unbind undoes
 * this in reverse. It clears the target's fields and the two kept click sources, and it may run
 * only once.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;

import shared.ViewBindingUtils;
import shared.ViewClickListener;

public class ScannerFieldViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private ScannerFieldViewHolder target;

    /**
     * The clicked views are kept only so unbind can remove their listeners.
     */
    private View viewFieldInput;
    private View viewFileUpload;

    public ScannerFieldViewHolder_ViewBinding(final ScannerFieldViewHolder target, View source) {
        this.target = target;

        View view;
        // One lookup gives both the mFieldInput field and the view whose click calls
        // handleFileTypeInput.
        view = ViewBindingUtils.findRequiredView(source, R.id.editTextTextField, "field 'mFieldInput' and method 'handleFileTypeInput'");
        target.mFieldInput = ViewBindingUtils.castView(view, R.id.editTextTextField, "field 'mFieldInput'", EditText.class);
        viewFieldInput = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClicked(View clickedView) {
                target.handleFileTypeInput();
            }
        });
        target.mErrorTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.genericFormRenderElementErrorText, "field 'mErrorTv'", TextView.class);
        target.mUploadingProgressBar = ViewBindingUtils.findRequiredViewAsType(source, R.id.genericFormRenderElementUploadingProgressBar, "field 'mUploadingProgressBar'", ProgressBar.class);
        target.mTextInputLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.layoutTextInput, "field 'mTextInputLayout'", TextInputLayout.class);
        view = ViewBindingUtils.findRequiredView(source, R.id.textViewFileUpload, "field 'textViewFileUpload' and method 'handleUploadButtonClick'");
        target.textViewFileUpload = ViewBindingUtils.castView(view, R.id.textViewFileUpload, "field 'textViewFileUpload'", TextView.class);
        viewFileUpload = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClicked(View clickedView) {
                target.handleUploadButtonClick();
            }
        });
        target.fetchingDataLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.fetchingDataLayout, "field 'fetchingDataLayout'", RelativeLayout.class);
    }

    public void unbind() {
        ScannerFieldViewHolder target = this.target;
        // A second unbind throws here, because the first one already cleared target and the kept
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFieldInput = null;
        target.mErrorTv = null;
        target.mUploadingProgressBar = null;
        target.mTextInputLayout = null;
        target.textViewFileUpload = null;
        target.fetchingDataLayout = null;

        // Removing the listeners stops old click handlers from calling into a holder whose fields
        // are now null.
        viewFieldInput.setOnClickListener(null);
        viewFieldInput = null;
        viewFileUpload.setOnClickListener(null);
        viewFileUpload = null;
    }
}
