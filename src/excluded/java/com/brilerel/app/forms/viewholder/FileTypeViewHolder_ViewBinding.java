/*
 * Wires the views of a FileTypeViewHolder to its fields and click handlers. The constructor finds
 * each required view by id, casts it to the type of its field, and attaches debounced click
 * listeners to the input and the upload label. unbind reverses this by nulling the fields and
 * removing the listeners, and it may be called only once.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;

import common.DebouncingClickListener;
import common.Utils;

public class FileTypeViewHolder_ViewBinding implements Unbinder {
    private FileTypeViewHolder target;

    /**
     * Kept so that unbind can remove this view's click listener.
     */
    private View fieldInputView;

    private View uploadTextView;

    public FileTypeViewHolder_ViewBinding(final FileTypeViewHolder target, View source) {
        this.target = target;

        View view;
        // Fails if the layout lacks this id; the description string names the field and handler
        // for the error message.
        view = Utils.findRequiredView(source, R.id.field_file_upload, "field 'mFieldInput' and method 'handleFileTypeInput'");
        target.mFieldInput = Utils.castView(view, R.id.field_file_upload, "field 'mFieldInput'", EditText.class);
        fieldInputView = view;
        // Debounced, so rapid repeated taps do not open several upload dialogs.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleFileTypeInput();
            }
        });
        target.mErrorTv = Utils.findRequiredViewAsType(source, R.id.field_error_text, "field 'mErrorTv'", TextView.class);
        target.mUploadingProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_uploading_file, "field 'mUploadingProgressBar'", ProgressBar.class);
        target.mTextInputLayout = Utils.findRequiredViewAsType(source, R.id.text_input_layout, "field 'mTextInputLayout'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.text_view_file_upload_text, "field 'textViewFileUpload' and method 'handleUploadButtonClick'");
        target.textViewFileUpload = Utils.castView(view, R.id.text_view_file_upload_text, "field 'textViewFileUpload'", TextView.class);
        uploadTextView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleUploadButtonClick();
            }
        });
        target.fetchingDataLayout = Utils.findRequiredViewAsType(source, R.id.fetching_data, "field 'fetchingDataLayout'", RelativeLayout.class);
        target.mErrorIv = Utils.findRequiredViewAsType(source, R.id.field_error_icon_iv, "field 'mErrorIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        FileTypeViewHolder target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFieldInput = null;
        target.mErrorTv = null;
        target.mUploadingProgressBar = null;
        target.mTextInputLayout = null;
        target.textViewFileUpload = null;
        target.fetchingDataLayout = null;
        target.mErrorIv = null;

        // Removing the listeners drops the anonymous classes' reference to the view holder.
        fieldInputView.setOnClickListener(null);
        fieldInputView = null;
        uploadTextView.setOnClickListener(null);
        uploadTextView = null;
    }
}
