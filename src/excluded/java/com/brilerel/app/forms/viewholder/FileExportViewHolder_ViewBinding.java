/*
 * Generated-style binding for FileExportViewHolder. It looks up each required view by id, assigns
 * it to the holder's package-private fields, and wires the input and upload text to the holder's
 * click handlers. unbind detaches those two listeners.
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

import common.BoundClickListener;
import common.ViewBindingUtils;

public class FileExportViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. That null acts as a guard, so a second unbind returns early.
     */
    private FileExportViewHolder target;

    /**
     * Kept only so unbind can detach the click listeners it installed.
     */
    private View fieldInputView;
    private View uploadButtonView;

    public FileExportViewHolder_ViewBinding(final FileExportViewHolder target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method this view serves. The view is then
        // cast to EditText before it is assigned.
        view = ViewBindingUtils.findRequiredView(source, R.id.field_input, "field 'mFieldInput' and method 'handleFileTypeInput'");
        target.mFieldInput = ViewBindingUtils.castView(view, R.id.field_input, "field 'mFieldInput'", EditText.class);
        fieldInputView = view;
        fieldInputView.setOnClickListener(new BoundClickListener() {
            @Override
            public void onViewClicked(View v) {
                target.handleFileTypeInput();
            }
        });
        target.mErrorTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.error, "field 'mErrorTv'", TextView.class);
        target.mUploadingProgressBar = ViewBindingUtils.findRequiredViewAsType(source, R.id.uploadingProgressBar, "field 'mUploadingProgressBar'", ProgressBar.class);
        target.mTextInputLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.text_input, "field 'mTextInputLayout'", TextInputLayout.class);
        view = ViewBindingUtils.findRequiredView(source, R.id.text_view_file_upload, "field 'textViewFileUpload' and method 'handleUploadButtonClick'");
        target.textViewFileUpload = ViewBindingUtils.castView(view, R.id.text_view_file_upload, "field 'textViewFileUpload'", TextView.class);
        uploadButtonView = view;
        uploadButtonView.setOnClickListener(new BoundClickListener() {
            @Override
            public void onViewClicked(View v) {
                target.handleUploadButtonClick();
            }
        });
        target.fetchingDataLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.fetching_data_layout, "field 'fetchingDataLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Makes repeated unbind calls harmless.
        if (target == null) {
            return;
        }
        target = null;
        // Only the listeners and this object's own references are cleared. The views already
        // assigned to the holder's fields stay in place.
        fieldInputView.setOnClickListener(null);
        fieldInputView = null;
        uploadButtonView.setOnClickListener(null);
        uploadButtonView = null;
    }

}
