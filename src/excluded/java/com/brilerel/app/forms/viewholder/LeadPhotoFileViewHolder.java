/*
 * Shows a file-attachment form field as a text input inside a TextInputLayout, and opens a
 * FileUploadFragment dialog when the input is clicked. bindField takes a FormField, casts it to
 * FileFormField and stores it in formField. From that field it sets the error or warning text,
 * hint, displayed value, enabled state, loading overlay and focus listener. Most of those paths
 * end in updateStyle, which picks colours from FieldStateResolver using the stored field and the
 * input's current focus. The focus listener, click handler and setLoading all read formField,
 * which is set only in bindField, so a field must be bound before they run.
 */
package com.brilerel.app.forms.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;
import com.brilerel.app.forms.fragment.FormFragment;
import com.brilerel.app.models.FileCFS.FileFieldData;

import o.BaseFieldViewHolder;
import o.DrawableTint;
import o.FieldState;
import o.FieldStateResolver;
import o.FileFieldUtils;
import o.FileFormField;
import o.FileUploadFragment;
import o.FormField;
import o.HintFormatter;
import o.StringResources;
import o.ThemeColors;

public class LeadPhotoFileViewHolder extends BaseFieldViewHolder{

    private final Context context;
    private final FormFragment formFragment;
    @BindView(R.id.et_field_input)
    EditText mFieldInput;
    @BindView(R.id.input_layout)
    TextInputLayout mTextInputLayout;
    @BindView(R.id.tv_error)
    TextView mErrorTv;
    @BindView(R.id.prgbar_file_uploading)
    ProgressBar mUploadingProgressBar;
    @BindView(R.id.iv_field_attention)
    ImageView mFieldAttentionIcon;
    @BindView(R.id.rl_layout_data_fetch_field)
    RelativeLayout fetchingDataLayout;
    private FormField formField;
    private FocusListener focusListener;


    public LeadPhotoFileViewHolder(View itemView, Fragment fragment) {
        super(itemView, fragment);
        context = itemView.getContext();
        // The constructor requires a FormFragment, or the cast throws ClassCastException;
        // showFileUploadDialog uses its child fragment manager to host the dialog.
        formFragment = (FormFragment) fragment;
        ButterKnife.bind(this, itemView);
        // Runs after ButterKnife.bind, because mErrorTv is still null until the bindings are
        // injected.
        initErrorView(context, mErrorTv);
    }

    @Override
    public String getFieldName() {
        // Returns null until bindField has stored a field.
        return formField == null ? null : formField.getName();
    }

    @Override
    public void bindField(int adapterPosition, FormField status, Context context) {
        // A null field returns early and leaves the views showing whatever was bound before.
        if (status == null) return;

        formField = status;

        // Hidden and collapsed fields both pass GONE to setErrorVisibility; only a field that is
        // neither gets VISIBLE.
        if (formField.isHidden()) {
            setErrorVisibility(View.GONE);
        } else if(formField.isCollapsed()){
            setErrorVisibility(View.GONE);
        } else {
            setErrorVisibility(View.VISIBLE);
        }

        bindHint(formField);


        updateStyle(formField);

        // An error message takes priority, so a field with both an error and a warning shows only
        // the error.
        if (!TextUtils.isEmpty(formField.getErrorMessage())) {
            showError(formField.getErrorMessage());
        } else if(!TextUtils.isEmpty(formField.getWarningMessage())){
            //show warning message
            showWarning(formField.getWarningMessage());
        } else {
            hideError();
        }

        // Assumes every bound field is a FileFormField; any other FormField subtype throws
        // ClassCastException here.
        FileFormField field = (FileFormField) formField;

        if(field.getValue()!=null){
            mFieldInput.setText(field.getValue());
        }else {
            // A null value shows a fixed string resource rather than clearing the input.
            mFieldInput.setText(2131888562);
        }

        // The order matters: updateEnabled applies the lock, updateEnabledState may then also
        // disable for an empty allowed-types list, and setLoading runs last so a field that is
        // fetching data ends up disabled.
        updateEnabled(status);
        updateFileState(field.getFileFieldData());
        updateEnabledState(field);
        setLoading(formField.isFetchingData());
        setFocusListener(mFieldInput);
    }

    /**
     * One listener is created lazily and reattached on each rebind; it reads formField when focus
     * changes, so it always acts on the field most recently bound.
     */
    private void setFocusListener(EditText input) {
        if(focusListener == null){
            focusListener = new FocusListener();
            input.setOnFocusChangeListener(focusListener);
        } else {
            input.setOnFocusChangeListener(focusListener);
        }
    }

    class FocusListener implements View.OnFocusChangeListener{

        private FocusListener() {}

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // Only losing focus runs the blur handler, and only when one is set; the updateStyle
            // call below runs on both gaining and losing focus.
            if(!hasFocus){
                //lost focus
                if(formField.getOnBlurHandler() != null){
                    formField.getOnBlurHandler().onBlur(formField);
                    setEndIconColor(2131099699);
                }
            }
            updateStyle(formField);
        }

    }

    private void updateEnabledState(FileFormField field) {
        // An allowed-types list that is present but empty disables the input even when the field
        // is unlocked, e.g. [] gives disabled at alpha 0.3. A null list falls through to the lock
        // check: unlocked gives enabled at alpha 1.
        if(field.isFileField() && field.getFileFieldData() != null && field.getFileFieldData().getAllowedFileTypes() != null && field.getFileFieldData().getAllowedFileTypes().size() == 0){
            mFieldInput.setEnabled(false);
            mFieldInput.setAlpha(0.3f);
        } else {
            if(field.isLocked()){
                mFieldInput.setEnabled(false);
                mFieldInput.setAlpha(0.3f);
            } else {
                mFieldInput.setEnabled(true);
                mFieldInput.setAlpha(1f);
            }
        }

        updateStyle(formField);
    }

    @Override
    public void updateEnabled(FormField status) {
        // Considers only the lock; the empty allowed-types rule is applied separately in
        // updateEnabledState.
        if(status.isLocked()){
            disableInput();
        } else {
            mFieldInput.setEnabled(true);
            mFieldInput.setAlpha(1f);
        }
    }

    private void disableInput() {
        mFieldInput.setEnabled(false);
        mFieldInput.setAlpha(0.3f);
    }

    @Override
    public void bindHint(FormField field) {
        applyHint(field);
    }


    private void applyHint(FormField field) {
        mTextInputLayout.setHint("");
        // The hint is composed from label, placeholder, mandatory flag and data type, plus a
        // string resource handed to HintFormatter.
        String hint = HintFormatter.format(
                field.getLabel(),
                field.getPlaceholder(),
                field.isMandatory(),
                field.getDataType(),
                StringResources.get(context, 2131886710));
        mTextInputLayout.setHint(hint);
    }

    private void showWarning(String message) {
        mErrorTv.setText(message);
        // Unlike errors, warnings turn web URLs in the message into clickable links.
        Linkify.addLinks(mErrorTv, Linkify.WEB_URLS);
        mErrorTv.setVisibility(View.VISIBLE);
        mErrorTv.setTextColor(context.getResources().getColor(2131100669));
        updateStyle(formField);
    }

    private void showError(String message) {
        mErrorTv.setText(message);
        mErrorTv.setVisibility(View.VISIBLE);
        mErrorTv.setTextColor(context.getResources().getColor(2131100553));
        updateStyle(formField);
    }

    private void hideError() {
        mErrorTv.setVisibility(View.GONE);
        updateStyle(formField);
    }

    @Override
    public void setFieldValue(String value) {
        if (value != null && mFieldInput != null) {
            // Skips setText when the text already matches, which avoids resetting the cursor and
            // re-notifying any text listeners for no change.
            if (!value.equals(mFieldInput.getText().toString())) {
                mFieldInput.setText(value);
            }
        }
    }

    /**
     * An empty or null error falls back to the bound field's warning, and only when neither exists
     * is the message hidden.
     */
    @Override
    public void onInputChanged(String errorMessage) {
        if (!TextUtils.isEmpty(errorMessage)) {
            showError(errorMessage);
        } else if (formField != null && !TextUtils.isEmpty(formField.getWarningMessage())) {
            showWarning(formField.getWarningMessage());
        } else {
            hideError();
        }
    }

    /**
     * A click on the input opens the upload dialog instead of taking typed text; the binding class
     * routes it through a DebouncedClickListener.
     */
    @OnClick(R.id.et_field_input)
    public void handleFileTypeInput() {
       showFileUploadDialog();
    }

    /**
     * Update file status and preview
     * @param fileFieldData data to validate and update field
     */
    private void updateFileState(FileFieldData fileFieldData) {

        if (FileFieldUtils.hasValidData(fileFieldData)) {
            setProgressVisible(true);
        } else {
            setProgressVisible(false);
        }

        if (fileFieldData != null
                && fileFieldData.getFiles() != null
                && fileFieldData.getFiles().size() > 0) {
            setAttentionIconVisible(true);
        } else {
            setAttentionIconVisible(false);
        }
    }

    /**
     * Shows File preview and upload dialog
     */
    private void showFileUploadDialog() {
        FileFormField fileFormField = (FileFormField) formField;
        FileFieldData fileFieldData = fileFormField.getFileFieldData();
        Bundle args = new Bundle();
        // The dialog receives the file metadata as a Parcelable plus three permission flags under
        // these keys; it is shown on the form fragment's child fragment manager under the tag
        // "FileUploadFragment".
        args.putParcelable("FileFieldMetaData", fileFieldData);
        args.putBoolean("CanAddFile", ((FileFormField) formField).canAddFile());
        args.putBoolean("CanDeleteFile", ((FileFormField) formField).canDeleteFile());
        args.putBoolean("CanViewFile", ((FileFormField) formField).canViewFile());
        FileUploadFragment fileUploadFragment = new FileUploadFragment();
        fileUploadFragment.setArguments(args);
        fileUploadFragment.show(formFragment.getChildFragmentManager(), "FileUploadFragment");
    }

    public void setAttentionIconVisible(boolean isVisible) {
        if (isVisible) {
            mFieldAttentionIcon.setVisibility(View.GONE);
        } else {
            mFieldAttentionIcon.setVisibility(View.GONE);
        }
    }

    public void setProgressVisible(boolean isVisible) {
        if (isVisible) {
            mUploadingProgressBar.setVisibility(View.GONE);
        } else {
            mUploadingProgressBar.setVisibility(View.GONE);
        }
    }

    private void updateStyle(FormField status) {
        if(status == null) return;
        // The state comes from the field plus live focus. Each branch sets the stroke, hint, text
        // and end-icon colours, and default covers every state other than FOCUSED, ERROR and
        // DISABLED.
        FieldState state = FieldStateResolver.resolve(status, mFieldInput.isFocused());
        switch (state){
            case FOCUSED:
                applyColors(
                        2131099697,
                        2131099697,
                        state
                );
                setTextColorRes(2131100669);
                setEndIconColor(2131099697);
                break;
            case ERROR:
                applyColors(
                        2131100553,
                        2131100553,
                        state
                );
                setTextColorRes(2131100669);
                setEndIconColor(2131100553);
                break;
            case DISABLED:
                applyColors(
                        2131100670,
                        2131100586,
                        state
                );
                setTextColorRes(2131099699);
                setEndIconColor(2131099699);
                break;
            default:
                applyColors(
                        2131100670,
                        2131100671,
                        state
                );
                setTextColorRes(2131100669);
                setEndIconColor(2131099697);
                break;
        }
        // The hint is rebuilt after every style pass.
        applyHint(status);
    }

    private void applyColors(int strokeColorRes, int hintColor, FieldState state) {

        mTextInputLayout.setBoxStrokeColor(context.getResources().getColor(strokeColorRes));
        mTextInputLayout.setHintTextColor(ThemeColors.resolve(context, hintColor));

        // ERROR turns on the layout's error mode with a single-space message, so the box draws its
        // error styling while the visible message stays in mErrorTv. Every other state turns error
        // mode off, which clears an earlier error outline.
        if (state == FieldState.ERROR) {
            mTextInputLayout
                    .setBoxStrokeErrorColor(ThemeColors.resolve(context, strokeColorRes));
            mTextInputLayout.setErrorTextColor(ThemeColors.resolve(context, hintColor));
            mTextInputLayout.setErrorEnabled(true);
            mTextInputLayout.setError(" ");
        } else {
            mTextInputLayout.setErrorEnabled(false);
        }

    }
    private void setTextColorRes(int colorRes) {
        mFieldInput.setTextColor(context.getResources().getColor(colorRes));
    }

    private void setEndIconColor(int colorRes){
        // The current end-icon drawable is tinted directly when present, and the layout's end-icon
        // tint list is set as well.
        if(mTextInputLayout.getEndIconDrawable() != null) {
            DrawableTint.applyTint(
                    mTextInputLayout.getEndIconDrawable(),
                    ThemeColors.resolve(context, colorRes)
            );
        }

        mTextInputLayout.setEndIconTintList(ThemeColors.resolve(context, colorRes));
    }

    @Override
    public void setLoading(boolean loading) {
        if(loading){
            // While loading, the overlay covers the field and input is disabled regardless of lock
            // state.
            fetchingDataLayout.setVisibility(View.VISIBLE);
            disableInput();
        } else {
            fetchingDataLayout.setVisibility(View.GONE);
            // Leaving loading restores both the lock-based state and the empty-allowed-types
            // disable from updateEnabledState.
            updateEnabledState((FileFormField) formField);
        }
    }
}
