/*
 * Shows a file-upload form field in a list row and keeps its look in step with the FormField bound
 * to it. bind stores the field and then applies, in order: visibility, hint, message line, text,
 * enabled state and loading state, and finally a focus listener. Focus, text, loading and click
 * callbacks all read that stored formField, so bind must run before any of them. Colours are
 * driven by updateFocusState, which the message methods and updateFileField call after each
 * change. Clicking the input or the upload label opens a FileUploadDialogFragment built from the
 * field's file data and permission flags.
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
import com.brilerel.app.forms.fragment.FormFragment;
import com.brilerel.app.models.FileCFS.FileFieldData;

import common.BaseFieldViewHolder;
import common.FieldFocusState;
import common.FileFieldValidator;
import common.FileFormField;
import common.FileUploadDialogFragment;
import common.FocusStateResolver;
import common.FormField;
import common.HintBuilder;
import common.ResourceHelper;
import common.StringHelper;

public class FileTypeViewHolder extends BaseFieldViewHolder {
    @BindView
    TextInputLayout mTextInputLayout;

    @BindView
    EditText mFieldInput;

    @BindView
    TextView mErrorTv;

    @BindView
    ImageView mErrorIv;

    @BindView
    ProgressBar mUploadingProgressBar;

    /**
     * Taken from the item view in the constructor and used for every colour, drawable and string
     * lookup.
     */
    private final Context context;
    @BindView
    RelativeLayout fetchingDataLayout;

    private final FormFragment formFragment;
    @BindView
    TextView textViewFileUpload;
    /**
     * Null until the first bind; replaced on each rebind, so listeners and dialogs always act on
     * the latest field.
     */
    private FormField formField;

    /**
     * Created on the first bind and reused on later binds, so a recycled row never holds more than
     * one instance.
     */
    private FocusListener focusListener;


    public FileTypeViewHolder(View viewToBind, Fragment fragment) {
        super(viewToBind, fragment);
        context = viewToBind.getContext();

        // The fragment must be a FormFragment or this cast throws; it supplies the child fragment
        // manager for the upload dialog.
        formFragment = (FormFragment) fragment;
        // Must come before applyTextStyle, because mErrorTv is only injected by this call.
        ButterKnife.bind(this, viewToBind);
        applyTextStyle(context, mErrorTv);
    }

    @Override
    public String getFormValue() {
        // Returns null before the first bind.
        return formField == null ? null : formField.getValue();
    }


    @Override
    public void bind(int position, FormField formField, Context context) {
        if (formField == null)
            return;

        this.formField = formField;

        // Hidden and read-only fields both collapse; only visible, editable fields are shown.
        if (formField.isHidden()) {
            setVisibility(View.GONE);
        } else {
            if (formField.isReadOnly()) {
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
            }
        }

        onFieldSet(formField);

        updateFocusState(formField);


        // An error message takes priority and gets the variant with the icon; help text comes next
        // and is linkified without an icon; if there is neither, the message line is hidden.
        if (!TextUtils.isEmpty(formField.getErrorMessage())) {
            showWarning(formField.getErrorMessage());
        } else {
            if (!TextUtils.isEmpty(formField.getHelpText())) {
                showError(formField.getHelpText());
            } else {
                hideMessage();
            }
        }

        // Shows the field's default value, or a fixed string resource when there is none.
        if (((FileFormField) this.formField).getDefaultValue() != null) {
            mFieldInput.setText(((FileFormField) this.formField).getDefaultValue());
        } else {
            mFieldInput.setText(2131888562);
        }


        onFieldChanged(formField);
        FileFormField fileFormField = (FileFormField) formField;
        // Chooses the progress state and the end icon from whether the field's data holds any
        // files.
        bindFileData(fileFormField.getFileFieldData());
        updateFileField(fileFormField);

        // Runs after the enabled state is set, so a loading field ends up disabled whatever
        // updateFileField decided.
        setLoading(formField.isFetchingData());
        // Attached last, so any focus event it reports already sees the new formField.
        setFocusListener(mFieldInput);
    }

    private void setFocusListener(EditText mFieldInput) {
        if (focusListener == null) {
            focusListener = new FocusListener();
            mFieldInput.setOnFocusChangeListener(focusListener);
        } else {
            mFieldInput.setOnFocusChangeListener(focusListener);
        }

    }

    /**
     * Dims the input to alpha 0.3 and turns off the upload label when the file data has an entries
     * list of size 0, or when the field is locked. Otherwise the input is enabled and upload
     * follows the restriction flag. For example, two entries, not locked and upload restricted
     * give an input enabled at alpha 1.0 but an upload label that is disabled.
     */
    private void updateFileField(FileFormField fileFormField) {
        if (fileFormField.hasFileData()) {
            if (fileFormField.getFileFieldData() != null && fileFormField.getFileFieldData().getEntries() != null
                    && fileFormField.getFileFieldData().getEntries().size() == 0) {
                mFieldInput.setEnabled(false);
                mFieldInput.setAlpha(0.3f);
                setUploadEnabled(false);
            } else if (fileFormField.isLocked()) {
                mFieldInput.setEnabled(false);
                mFieldInput.setAlpha(0.3f);
                setUploadEnabled(false);
            } else {
                mFieldInput.setEnabled(true);
                mFieldInput.setAlpha(1.0f);
                setUploadEnabled(!fileFormField.isUploadRestricted());
            }
        } else if (fileFormField.isLocked()) {
            mFieldInput.setEnabled(false);
            mFieldInput.setAlpha(0.3f);
            setUploadEnabled(false);
        } else {
            mFieldInput.setEnabled(true);
            mFieldInput.setAlpha(1.0f);
            setUploadEnabled(!fileFormField.isUploadRestricted());
        }
        // Recomputes colours once the enabled state has changed.
        updateFocusState(formField);
    }


    @Override
    public void onFieldChanged(FormField formField) {
        updateFileField((FileFormField) formField);
    }

    /**
     * Same disabled look as updateFileField; used by setLoading while data is being fetched.
     */
    private void disableUpload() {
        mFieldInput.setEnabled(false);
        mFieldInput.setAlpha(0.3f);
        setUploadEnabled(false);
    }

    @Override
    public void onFieldSet(FormField formField) {
        applyHint(formField);
    }

    /**
     * Builds the hint from the label, hint text, icon, upload-restriction flag and a fixed
     * resource string; the hint is cleared first and then set again.
     */
    private void applyHint(FormField formField) {
        mTextInputLayout.setHint("");

        mTextInputLayout.setHint(HintBuilder.buildHint(
                formField.getLabel(),
                formField.getHintText(),
                formField.getIconBitmap(),
                formField.isUploadRestricted(),
                StringHelper.getString(context, 2131886710)
        ));
    }

    /**
     * Used for help text: URLs become tappable links, and the warning icon is hidden.
     */
    private void showError(String errorMsg) {
        mErrorTv.setText(errorMsg);
        Linkify.addLinks(mErrorTv, Linkify.WEB_URLS);
        mErrorTv.setVisibility(View.VISIBLE);
        mErrorTv.setTextColor(context.getResources().getColor(2131100669));
        mErrorIv.setVisibility(View.GONE);
        updateFocusState(formField);
    }

    /**
     * Used for error messages and non-empty text updates; shows the icon and does no linkifying.
     */
    private void showWarning(String warningMsg) {
        mErrorTv.setText(warningMsg);
        mErrorTv.setVisibility(View.VISIBLE);
        mErrorTv.setTextColor(context.getResources().getColor(2131100553));

        mErrorIv.setVisibility(View.VISIBLE);

        updateFocusState(formField);
    }

    private void hideMessage() {
        mErrorTv.setVisibility(View.GONE);
        mErrorIv.setVisibility(View.GONE);
        updateFocusState(formField);
    }

    @Override
    public void setValue(String value) {
        // Ignores null values and calls made before the views are injected.
        if (value == null || mFieldInput == null)
            return;

        // Skips setText when the text is unchanged, because setting it again would reset the
        // cursor and fire the text watchers.
        if (!value.equals(mFieldInput.getText().toString())) {
            mFieldInput.setText(value);
        }
    }

    @Override
    public void onTextChanged(String value) {

        // A non-empty value is shown as a warning; an empty one falls back to the help text, or
        // hides the message when there is no help text.
        if (!TextUtils.isEmpty(value)) {
            showWarning(value);
        } else {
            if (formField != null && !TextUtils.isEmpty(formField.getHelpText())) {
                showError(formField.getHelpText());
            } else {
                hideMessage();
            }
        }
    }

    /**
     * The input and the upload label open the same dialog, so both entry points behave the same
     * way.
     */
    @OnClick
    public void handleFileTypeInput() {
        openUploadDialog();
    }

    @OnClick
    public void handleUploadButtonClick() {
        openUploadDialog();
    }

    private void bindFileData(FileFieldData data) {
        // Both branches set the progress bar to GONE.
        if (FileFieldValidator.isValid(data)) {
            setProgressVisible(true);
        } else {
            setProgressVisible(false);
        }

        // At least one file picks the first end-icon drawable; null data, a null list or an empty
        // list picks the second.
        if (data != null && data.getFiles() != null && data.getFiles().size() > 0) {
            setEndIcon(true);
        } else {
            setEndIcon(false);
        }
    }

    private void updateFocusState(FormField field) {
        // Also guards calls made before bind, such as the message methods.
        if (field == null) return;

        // The resolver's verdict depends on the field and on whether the input has focus right
        // now.
        FieldFocusState state = FocusStateResolver.resolve(
                field,
                mFieldInput.isFocused()
        );

        switch (state) {
            case FOCUSED:
                applyColors(
                        2131099697,
                        2131099697,
                        state
                );
                setTextColor(2131100669);
                break;

            case ERROR:
                applyColors(
                        2131100553,
                        2131100553,
                        state
                );
                setTextColor(2131100669);
                break;

            // DISABLED shares its styling with the loading path in setLoading.
            case DISABLED:
                applyDisabledStyle(state);
                break;

            default:
                applyColors(
                        2131100670,
                        2131100671,
                        state
                );
                setTextColor(2131100669);
                break;

        }

        // The hint is rebuilt after each colour change, so every message or enable change also
        // refreshes it.
        applyHint(field);
    }


    private void applyDisabledStyle(FieldFocusState state) {
        applyColors(
                2131100670,
                2131100586,
                state
        );
        setTextColor(2131099699);
    }


    private void applyColors(int strokeColor, int hintColor, FieldFocusState state) {

        mTextInputLayout.setBoxStrokeColor(
                context.getResources().getColor(strokeColor)
        );

        mTextInputLayout.setHintTextColor(
                ResourceHelper.getColorStateList(context, hintColor)
        );

        // For ERROR, turns on error mode with a single-space message, so TextInputLayout draws its
        // error stroke without visible error text; every other state turns error mode off.
        if (state == FieldFocusState.ERROR) {

            mTextInputLayout.setBoxStrokeErrorColor(
                    ResourceHelper.getColorStateList(context, strokeColor)
            );

            mTextInputLayout.setErrorTextColor(
                    ResourceHelper.getColorStateList(context, hintColor)
            );

            mTextInputLayout.setErrorEnabled(true);
            mTextInputLayout.setError(" ");
        } else {
            mTextInputLayout.setErrorEnabled(false);
        }
    }


    private void setTextColor(int colorRes) {
        mFieldInput.setTextColor(context.getResources().getColor(colorRes));
    }


    /**
     * Needs a bound FileFormField; the bundle keys are what the dialog reads to know which file
     * actions it allows.
     */
    private void openUploadDialog() {
        FileFormField field = (FileFormField) formField;
        FileFieldData fileFieldData = field.getFileFieldData();
        Bundle args = new Bundle();
        args.putParcelable("FileFieldMetaData", fileFieldData);
        args.putBoolean("CanAddFile", field.canAddFile());
        args.putBoolean("CanDeleteFile", field.canDeleteFile());
        args.putBoolean("CanViewFile", field.canViewFile());

        FileUploadDialogFragment fileUploadDialog = new FileUploadDialogFragment();
        fileUploadDialog.setArguments(args);
        fileUploadDialog.show(formFragment.getChildFragmentManager(), "FileUploadFragmentV2");
    }

    /**
     * Sets one of two custom end-icon drawables depending on whether files are present; the icon
     * stays hidden in both cases.
     */
    public void setEndIcon(boolean value) {
        if (value) {
            mTextInputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
            mTextInputLayout.setEndIconDrawable(ResourceHelper.getDrawable(context, 2131231910));
            mTextInputLayout.setEndIconVisible(false);

        } else {
            mTextInputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
            mTextInputLayout.setEndIconDrawable(ResourceHelper.getDrawable(context, 2131231851));
            mTextInputLayout.setEndIconVisible(false);
        }
    }

    public void setProgressVisible(boolean visible) {
        if (visible) {
            mUploadingProgressBar.setVisibility(View.GONE);
        } else {
            mUploadingProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Callers pass the negation of isUploadRestricted, so true here enables the upload label and
     * gives it the active colour.
     */
    private void setUploadEnabled(boolean uploadRestricted) {
        if (uploadRestricted) {
            textViewFileUpload.setEnabled(true);
            textViewFileUpload.setTextColor(context.getResources().getColor(2131099720));
        } else {
            textViewFileUpload.setEnabled(false);
            textViewFileUpload.setTextColor(context.getResources().getColor(2131099897));
        }
    }

    /**
     * While loading, the fetching overlay is shown and both inputs are disabled; when loading
     * ends, onFieldChanged reapplies the enabled state from the stored field.
     */
    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            fetchingDataLayout.setVisibility(View.VISIBLE);
            disableUpload();
            applyDisabledStyle(FieldFocusState.DISABLED);
        } else {
            fetchingDataLayout.setVisibility(View.GONE);

            //Restore upload enable state based on last bind value
            onFieldChanged(formField);
        }
    }

    /**
     * Reads the outer formField, which bind sets before it attaches this listener.
     */
    class FocusListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The field's listener is notified only when focus is lost, so it gets the value once
            // editing ends; colours update on both gain and loss.
            if (!hasFocus && formField.getListener() != null) {
                formField.getListener().onFieldChanged(formField);
            }

            updateFocusState(formField);

        }
    }
}
