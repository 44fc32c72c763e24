/*
 * Binds one file-type form field to a list row: an EditText inside a TextInputLayout, an error
 * line, an upload text link and a loading overlay. bind stores the FormField, sets visibility,
 * hint, message text and enabled state, then shows the formatted file summary. Every repaint goes
 * through updateValidation, which picks colours from the field's validation state and from whether
 * the input has focus. Taps on the input, the upload text or the end icon all open a
 * RecordingFragment dialog with the field's file data and permission flags. bind must run before
 * any tap, because the click paths cast the stored field to FileField.
 */
package com.brilerel.app.forms.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.widget.EditText;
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

import common.BaseViewHolder;
import common.DrawableTintHelper;
import common.FileField;
import common.FileFieldValueFormatter;
import common.FormField;
import common.FormHintHelper;
import o.RecordingFragment;
import common.ResourceHelper;
import common.StringResourceHelper;
import common.ValidationState;
import common.ValidationStateHelper;

public class FileExportViewHolder extends BaseViewHolder {

    @BindView(R.id.field_input)
    EditText mFieldInput;
    @BindView(R.id.error)
    TextView mErrorTv;
    @BindView(R.id.uploadingProgressBar)
    ProgressBar mUploadingProgressBar;
    @BindView(R.id.text_input)
    TextInputLayout mTextInputLayout;
    @BindView(R.id.text_view_file_upload)
    TextView textViewFileUpload;
    @BindView(R.id.fetching_data_layout)
    RelativeLayout fetchingDataLayout;

    /**
     * Null until bind runs. Until then getValue returns null and updateValidation does nothing,
     * but the focus listener and openFileUpload dereference it.
     */
    private FormField formField;

    private final Context context;

    /**
     * Created on the first bind and reused on later binds, so rebinding never allocates a new
     * listener.
     */
    private FocusListener focusListener;

    /**
     * The cast in the constructor throws ClassCastException unless the fragment is a FormFragment.
     * Its child fragment manager hosts the upload dialog.
     */
    private final FormFragment formFragment;

    public FileExportViewHolder(View itemView, Fragment fragment) {
        super(itemView, fragment);
        context = itemView.getContext();
        formFragment = (FormFragment) fragment;
        // Must come before setupErrorView, because mErrorTv is null until the generated binding
        // fills it.
        ButterKnife.bind(this, itemView);
        setupErrorView(context, mErrorTv);
    }

    @Override
    public String getValue() {

        if (formField == null)
            return null;

        return formField.getValue();
    }

    @Override
    public void bind(int position, final FormField field, Context context) {

        if (field == null) {
            return;
        }

        this.formField = field;

        // A field hidden by its own flag or by a rule is collapsed the same way.
        if (field.isHidden()) {
            setItemVisibility(View.GONE);
        } else if (field.isHiddenByRule()) {
            setItemVisibility(View.GONE);
        } else {
            setItemVisibility(View.VISIBLE);
        }

        setField(field);

        updateValidation(field);

        // A warning wins over an error. The error text only shows when the warning is empty.
        if (!TextUtils.isEmpty(field.getWarningMessage())) {
            showWarning(field.getWarningMessage());
        } else if (!TextUtils.isEmpty(field.getErrorMessage())) {
            showError(field.getErrorMessage());
        } else {
            hideError();
        }
        if(((FileField)formField).getDisplayValue() != null) {
            mFieldInput.setText(((FileField)formField).getDisplayValue());
        }else
            mFieldInput.setText(R.string.phone_otp_pin_failed_message_generic);
        // field has static type FormField, so this calls the public updateState overload.
        updateState(field);

        FileField fileField = (FileField) field;
        setFileData(fileField.getFileFieldData());
        // The FileField static type selects the private overload, which also handles a view-only
        // field and reruns validation. Its outcome replaces the one from the call above.
        updateState(fileField);

        setupFocusListener(mFieldInput);
    }

    private void setupFocusListener(EditText mFieldInput) {
        if (focusListener == null) {
            focusListener = new FocusListener();
            mFieldInput.setOnFocusChangeListener(focusListener);
        } else {
            // The same listener is set again on each bind, so a reused row's EditText keeps it.
            mFieldInput.setOnFocusChangeListener(focusListener);
        }
    }

    private void updateState(FileField field) {

        // Only a view-only field whose saved-file list exists and is empty is greyed out here. A
        // view-only field with null data or null saved files falls through to the checks below.
        if (field.isViewOnly()
                && field.getFileFieldData() != null
                && field.getFileFieldData().getSavedFiles() != null
                && field.getFileFieldData().getSavedFiles().size() == 0) {
            mFieldInput.setEnabled(false);
            mFieldInput.setAlpha(0.3f);
            disableEndIconClick();
            setUploadEnabled(false);
        } else if (field.isDisabled()) {
            mFieldInput.setEnabled(false);
            mFieldInput.setAlpha(0.3f);
            disableEndIconClick();
            setUploadEnabled(false);
        } else {
            mFieldInput.setEnabled(true);
            mFieldInput.setAlpha(1.0f);
            enableEndIconClick();
            // A read-only field keeps the input enabled, but the upload text turns grey and stops
            // responding.
            setUploadEnabled(!field.isReadOnly());
        }
        updateValidation(formField);
    }

    @Override
    public void updateState(final FormField field) {

        if (field.isDisabled()) {
            disableEditing();
        } else {
            enableEditing(field);
        }
    }

    private void enableEditing(FormField field) {
        mFieldInput.setEnabled(true);
        mFieldInput.setAlpha(1.0f);
        enableEndIconClick();
        setUploadEnabled(!field.isReadOnly());
    }

    private void disableEditing() {
        mFieldInput.setEnabled(false);
        mFieldInput.setAlpha(0.3f);
        disableEndIconClick();
        setUploadEnabled(false);
    }

    @Override
    public void setField(FormField field) {
        updateHint(field);
    }

    private void updateHint(FormField field) {
        // Clears the hint first, then applies the new one.
        mTextInputLayout.setHint(""); // Reset the hint before applying the new one
        mTextInputLayout.setHint(FormHintHelper
                .buildHint(field.getDisplayName(),
                        field.isMandatory(), field.getHelpText(),
                        field.isReadOnly(),
                        StringResourceHelper.getString(context,
                                R.string.forms_help_dialog_close_button_text)));
    }

    private void showError(String error) {
        mErrorTv.setText(error);
        // URLs in the error text become tappable links. Warning text is not linkified.
        Linkify.addLinks(mErrorTv, Linkify.WEB_URLS);
        mErrorTv.setVisibility(View.VISIBLE);
        mErrorTv.setTextColor(context.getResources().getColor(R.color.black));
        updateValidation(formField);
    }

    private void showWarning(String warning) {
        mErrorTv.setText(warning);
        mErrorTv.setVisibility(View.VISIBLE);
        mErrorTv.setTextColor(context.getResources().getColor(R.color.red));
        updateValidation(formField);
    }

    private void hideError() {
        mErrorTv.setVisibility(View.GONE);
        updateValidation(formField);
    }

    @Override
    public void setValue(String value) {

        // Calls setText only when the text actually differs. A null value is ignored, so the
        // previous text stays.
        if (value != null && mFieldInput != null && !value.equals(mFieldInput.getText().toString())) {
            mFieldInput.setText(value);
        }
    }

    @Override
    public void onValueChanged(String value) {

        // A non-empty value is shown as a warning. An empty one falls back to the field's stored
        // error, or hides the message line.
        if (!TextUtils.isEmpty(value)) {
            showWarning(value);
        } else {

            if (formField != null && !TextUtils.isEmpty(formField.getErrorMessage())) {
                showError(formField.getErrorMessage());
            } else {
                hideError();
            }
        }
    }

    /**
     * Has no ids here. FileExportViewHolder_ViewBinding attaches this handler to field_input and
     * the one below to text_view_file_upload.
     */
    @OnClick
    public void handleFileTypeInput() {
        openFileUpload();
    }

    @OnClick
    public void handleUploadButtonClick() {
        openFileUpload();
    }

    private void setFileData(FileFieldData fileFieldData) {
        setValue(FileFieldValueFormatter.format(fileFieldData));
        // The icon depends on getFiles being non-empty, not on the saved-file list that
        // updateState checks.
        updateFileIcon(fileFieldData != null && fileFieldData.getFiles() != null
                && fileFieldData.getFiles().size() > 0);
    }


    private void updateValidation(FormField field) {
        if (field == null) {
            return;
        }

        // The state depends on focus, which is why FocusListener calls this method again on every
        // focus change.
        ValidationState state = ValidationStateHelper.getValidationState(field,
                mFieldInput.isFocused());
        // For example, an ERROR state gives a red stroke, red hint and red end icon with black
        // text. FOCUSED uses colorPrimary for all three.
        switch (state) {
            case ERROR:
                applyColors(R.color.red, R.color.red, state);
                setFieldTextColor(R.color.black);
                setEndIconTint(R.color.red);
                break;
            case DISABLED:
                applyColors(R.color.disabled, 2131100586, state);
                setFieldTextColor(R.color.grey_60);
                setEndIconTint(R.color.grey_60);
                break;
            case FOCUSED:
                applyColors(R.color.colorPrimary, R.color.colorPrimary, state);
                setFieldTextColor(R.color.black);
                setEndIconTint(R.color.colorPrimary);
                break;
            default:
                applyColors(R.color.disabled, R.color.text_color, state);
                setFieldTextColor(R.color.black);
                setEndIconTint(R.color.colorPrimary);
                break;
        }
        // The hint is reapplied after the colours, so every validation repaint also rebuilds the
        // hint.
        updateHint(field);
    }

    private void applyColors(int boxStrokeColor, int hintTextColor, ValidationState state) {
        mTextInputLayout.setBoxStrokeColor(context.getResources().getColor(boxStrokeColor));
        mTextInputLayout.setHintTextColor(
                ResourceHelper.getColorStateList(context, hintTextColor));
        if (state == ValidationState.ERROR) {
            mTextInputLayout.setBoxStrokeErrorColor(
                    ResourceHelper.getColorStateList(context, boxStrokeColor));
            mTextInputLayout.setErrorTextColor(
                    ResourceHelper.getColorStateList(context, hintTextColor));
            mTextInputLayout.setErrorEnabled(true);
            // A single space gives the layout a non-empty error, so it draws the error stroke
            // without showing any message text.
            mTextInputLayout.setError(" ");
        } else {
            mTextInputLayout.setErrorEnabled(false);
        }
    }

    private void setFieldTextColor(int color) {
        mFieldInput.setTextColor(context.getResources().getColor(color));
    }

    private void setEndIconTint(int color) {
        // When a drawable is present it is tinted directly, and the layout's tint list is set as
        // well.
        if (mTextInputLayout.getEndIconDrawable() != null) {
            DrawableTintHelper.setTintList(
                    mTextInputLayout.getEndIconDrawable(),
                    ResourceHelper.getColorStateList(context, color));
        }
        mTextInputLayout.setEndIconTintList(
                ResourceHelper.getColorStateList(context, color));
    }

    private void enableEndIconClick() {
        mTextInputLayout.setEndIconOnClickListener(v -> {
            openFileUpload();
        });
    }

    private void disableEndIconClick() {
        mTextInputLayout.setEndIconOnClickListener(null);
    }

    private void setUploadEnabled(boolean isEnabled) {
        if (isEnabled) {
            textViewFileUpload.setEnabled(true);
            textViewFileUpload.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            textViewFileUpload.setEnabled(false);
            textViewFileUpload.setTextColor(context.getResources().getColor(R.color.grey_40));
        }
    }

    private void openFileUpload() {

        // Throws ClassCastException if the bound field is not a FileField, and fails if bind never
        // ran.
        FileFieldData fileFieldData = ((FileField)formField).getFileFieldData();

        Bundle args = new Bundle();
        // The dialog receives these keys: the parcelable file data plus the add, delete and view
        // permission flags.
        args.putParcelable("FileFieldMetaData", fileFieldData);
        args.putBoolean("CanAddFile", ((FileField)formField).canAddFile());
        args.putBoolean("CanDeleteFile", ((FileField)formField).canDeleteFile());
        args.putBoolean("CanViewFile", ((FileField)formField).canViewFile());

        RecordingFragment fileUploadFragment = new RecordingFragment();
        fileUploadFragment.setArguments(args);
        // Shown through FormFragment's child fragment manager under the tag "FileUploadFragment".
        fileUploadFragment.show(formFragment.getChildFragmentManager(), "FileUploadFragment");

    }

    /**
     * Both branches set a custom end-icon mode and set the icon not visible. They differ only in
     * the drawable and its tint.
     */
    public void updateFileIcon(boolean fileIsUploaded) {
        if (fileIsUploaded) {
            mTextInputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
            mTextInputLayout.setEndIconDrawable(ResourceHelper.getDrawable(context, R.drawable.ic_file_done));
            setEndIconTint(R.color.red);
            mTextInputLayout.setEndIconVisible(false);
        } else {
            mTextInputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
            mTextInputLayout.setEndIconDrawable(ResourceHelper.getDrawable(context, R.drawable.ic_upload_file));
            setEndIconTint(R.color.colorPrimary);
            mTextInputLayout.setEndIconVisible(false);
        }
    }

    public void setUploadingVisible(boolean visible) {
        if (visible) {
            mUploadingProgressBar.setVisibility(View.GONE);
        } else {
            mUploadingProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            fetchingDataLayout.setVisibility(View.VISIBLE);
            disableEditing();
        } else {
            fetchingDataLayout.setVisibility(View.GONE);
            updateState(formField);
        }
    }

    /**
     * A non-static inner class, so it reads the holder's current formField on each focus change.
     */
    class FocusListener implements View.OnFocusChangeListener {

        private FocusListener() {
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {

            // The focus-lost callback fires only when focus leaves the input and the field has a
            // listener. Validation runs on every change, both gained and lost.
            if (!hasFocus && formField.getFocusLostListener() != null) {
                formField.getFocusLostListener().onFocusLost(formField);
                setEndIconTint(R.color.grey_60);
            }
            // update validation
            updateValidation(formField);
        }
    }

}
