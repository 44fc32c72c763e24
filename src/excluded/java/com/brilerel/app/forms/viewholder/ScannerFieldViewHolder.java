/*
 * Shows a form field whose value comes from scanned or uploaded files. bind copies a FieldState
 * into the text input, the label hint, the message text and the end icon, then works out the
 * enabled or disabled look from it. Tapping the input, the upload link or the enabled end icon
 * packs the current FileFieldState into a Bundle and shows a ScanImageUploadDialog through the
 * form fragment's child fragment manager. Most visual changes end in updateValidation, which picks
 * colours from FieldValidator's result and reapplies the label. Because state is cast to
 * FileFieldState, bind must run with that subtype before any click handler.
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

import shared.BaseFieldViewHolder;
import shared.DrawableTinter;
import shared.FieldHintFormatter;
import shared.FieldState;
import shared.FieldValidator;
import shared.FileFieldFormatter;
import shared.FileFieldState;
import shared.ResourceLoader;
import shared.ResourceStrings;
import shared.ScanImageUploadDialog;
import shared.ValidationState;

public class ScannerFieldViewHolder extends BaseFieldViewHolder {

    private final Context context;
    /**
     * The constructor casts the fragment to FormFragment, so passing any other Fragment throws
     * ClassCastException; openScanDialog needs it for the child fragment manager.
     */
    private final FormFragment formFragment;

    @BindView(R.id.genericFormRenderElementUploadingProgressBar)
    ProgressBar mUploadingProgressBar;
    @BindView(R.id.editTextTextField)
    EditText mFieldInput;

    @BindView(R.id.layoutTextInput)
    TextInputLayout mTextInputLayout;

    @BindView(R.id.genericFormRenderElementErrorText)
    TextView mErrorTv;

    @BindView(R.id.textViewFileUpload)
    TextView textViewFileUpload;
    @BindView(R.id.fetchingDataLayout)
    RelativeLayout fetchingDataLayout;
    /**
     * Holds the last non-null state given to bind; it stays null before the first bind, so
     * getValue returns null and updateValidation returns early.
     */
    private FieldState state;

    public ScannerFieldViewHolder(View view, Fragment fragment) {
        super(view, fragment);
        this.context = view.getContext();
        this.formFragment = (FormFragment) fragment;
        // Must run before setupErrorView, because mErrorTv is null until the views are bound.
        ButterKnife.bind(this, view);
        setupErrorView(context, mErrorTv);
    }

    @Override
    public String getValue() {
        if (state == null) {
            return null;
        }
        return state.getValue();
    }

    @Override
    public void bind(int position, FieldState st, Context context) {

        // A null state is ignored and the previous binding stays in place.
        if (st == null) return;

        this.state = st;

        // Hidden and gone both collapse the item to GONE; only a state that is neither is shown.
        if (state.isHidden()) {
            setItemVisibility(View.GONE);
        } else if (state.isGone()) {
            setItemVisibility(View.GONE);
        } else {
            setItemVisibility(View.VISIBLE);
        }

        bindLabel(st);

        // An error message wins and goes through showMessage in the warning colour; only when it
        // is empty is the warning message shown through showError, which uses the error colour and
        // turns web URLs into links.
        if (!TextUtils.isEmpty(state.getErrorMessage())) {
            showMessage(state.getErrorMessage());
        } else if (!TextUtils.isEmpty(state.getWarningMessage())) {
            showError(state.getWarningMessage());
        } else {
            hideError();
        }
        // The "no file chosen" text is only a default, because showFileData below replaces it with
        // the formatted file name whenever that name is non-null and differs.
        if (this.state.getText() != null) {
            mFieldInput.setText(this.state.getText());
        } else {
            mFieldInput.setText(R.string.str_file_no_file_chosen);
        }

        // updateStatus checks only the disabled flag; updateInputState runs later with the lock
        // rules and overrides it, and setLoading runs last and can disable everything again.
        updateStatus(st);

        FileFieldState fileFieldState = (FileFieldState) st;

        showFileData(fileFieldState.getFileData());

        updateInputState(fileFieldState);

        setLoading(this.state.isLoading());
    }


    /**
     * A locked field is disabled only when file data exists and its uploaded-file list is empty.
     * Example: locked, two uploaded files, not disabled, not read-only gives an enabled input, a
     * clickable end icon and an active upload link.
     */
    private void updateInputState(FileFieldState fieldState) {
        if ((fieldState.isLocked() &&
                (fieldState.getFileData() != null && fieldState.getFileData().getUploadedFiles() != null &&
                        fieldState.getFileData().getUploadedFiles().size() == 0))) {
            mFieldInput.setEnabled(false);
            mFieldInput.setAlpha(0.3f);
            disableEndIconClick();
            setUploadLinkEnabled(false);
        } else if (fieldState.isDisabled()) {
            mFieldInput.setEnabled(false);
            mFieldInput.setAlpha(0.3f);
            disableEndIconClick();
            setUploadLinkEnabled(false);
        } else {
            mFieldInput.setEnabled(true);
            mFieldInput.setAlpha(1.0F);
            enableEndIconClick();
            // Read-only keeps the input and end icon usable for viewing but greys out the upload
            // link.
            setUploadLinkEnabled(!fieldState.isReadOnly());
        }
        updateValidation(fieldState);
    }

    @Override
    public void updateStatus(FieldState state) {
        // Unlike updateInputState, this ignores the locked flag.
        if (state.isDisabled()) {
            disableInput();
        } else {
            enableInput(state);
        }

        updateValidation(state);
    }

    /**
     * Shares its steps with the enabled branch of updateInputState; the alpha of 1.0 undoes the
     * 0.3 set on disable.
     */
    private void enableInput(FieldState state) {
        mFieldInput.setEnabled(true);
        mFieldInput.setAlpha(1.0F);
        enableEndIconClick();
        setUploadLinkEnabled(!state.isReadOnly());
    }

    private void disableInput() {
        mFieldInput.setEnabled(false);
        mFieldInput.setAlpha(0.3f);
        disableEndIconClick();
        setUploadLinkEnabled(false);
    }

    @Override
    public void bindLabel(FieldState st) {
        applyLabel(st);
    }

    private void applyLabel(FieldState st) {
        mTextInputLayout.setHint("");
        mTextInputLayout.setHint(FieldHintFormatter.format(
                st.getLabel(),
                st.isRequired(),
                st.getPlaceholder(),
                st.isReadOnly(),
                ResourceStrings.getString(context, R.string.str_read_only)
        ));
    }

    private void showError(String error) {
        mErrorTv.setText(error);
        Linkify.addLinks(this.mErrorTv, Linkify.WEB_URLS);
        mErrorTv.setVisibility(View.VISIBLE);
        mErrorTv.setTextColor(context.getResources().getColor(R.color.colorFieldError));
        // Rerunning validation keeps box and label colours in step with the current state after
        // the message changes.
        updateValidation(state);
    }

    private void showMessage(String error) {
        mErrorTv.setText(error);
        mErrorTv.setVisibility(View.VISIBLE);
        mErrorTv.setTextColor(context.getResources().getColor(R.color.colorFieldWarning));
        updateValidation(state);
    }

    private void hideError() {
        mErrorTv.setVisibility(View.GONE);
        updateValidation(state);
    }

    @Override
    public void setInputText(String text) {
        // Setting text only when it differs avoids firing text watchers and moving the cursor
        // without need; null text leaves the input as it is.
        if (text != null && mFieldInput != null) {
            if (!text.equals(mFieldInput.getText().toString())) {
                mFieldInput.setText(text);
            }
        }
    }

    @Override
    public void onInputChanged(String errorMsg) {
        // Uses the same order as bind: a non-empty errorMsg wins, then the state's warning, else
        // the message is hidden.
        if (!TextUtils.isEmpty(errorMsg)) {
            showMessage(errorMsg);
        } else {
            if (state != null && !TextUtils.isEmpty(state.getWarningMessage())) {
                showError(state.getWarningMessage());
            } else {
                hideError();
            }
        }
    }

    @OnClick(R.id.editTextTextField)
    public void handleFileTypeInput() {
        openScanDialog();
    }

    @OnClick(R.id.textViewFileUpload)
    public void handleUploadButtonClick() {
        openScanDialog();
    }

    private void showFileData(FileFieldData fileFieldData) {
        setInputText(FileFieldFormatter.formatName(fileFieldData));
        // The icon depends on getFiles being non-empty, not on the uploaded-file list that
        // updateInputState checks.
        updateEndIcon(fileFieldData != null && fileFieldData.getFiles() != null && fileFieldData.getFiles().size() > 0);
    }

    private void openScanDialog() {
        // The Bundle keys and the fragment tag are the only contract with the dialog; the
        // permission flags and scanner type are read fresh from the state at each click.
        FileFieldData fileFieldData = ((FileFieldState) state).getFileData();
        Bundle bundle = new Bundle();
        bundle.putParcelable("FileFieldMetaData", fileFieldData);
        bundle.putBoolean("CanAddFile", ((FileFieldState) state).canAddFile());
        bundle.putBoolean("CanDeleteFile", ((FileFieldState) state).canDeleteFile());
        bundle.putBoolean("CanViewFile", ((FileFieldState) state).canViewFile());
        bundle.putSerializable("ScannerType", ((FileFieldState) state).getScannerType());

        ScanImageUploadDialog scanImageUploadDialog = new ScanImageUploadDialog();
        scanImageUploadDialog.setArguments(bundle);
        scanImageUploadDialog.show(formFragment.getChildFragmentManager(), "ScanImageUploadDialogFragment");
    }

    public void updateEndIcon(boolean fileDataAvailable) {
        // Both branches hide the end icon; only the drawable and tint differ, with close in the
        // warning colour when files exist and browse in the focus colour when none do.
        if (fileDataAvailable) {
            mTextInputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
            mTextInputLayout.setEndIconDrawable(ResourceLoader.getDrawable(context, R.drawable.ic_close));
            setEndIconColor(R.color.colorFieldWarning);
            mTextInputLayout.setEndIconVisible(false);
        } else {
            mTextInputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
            mTextInputLayout.setEndIconDrawable(ResourceLoader.getDrawable(context, R.drawable.ic_browse_line));
            setEndIconColor(R.color.colorFieldFocus);
            mTextInputLayout.setEndIconVisible(false);
        }
    }

    public void setProgressVisible(boolean progressVisible) {
        if (progressVisible) {
            mUploadingProgressBar.setVisibility(View.VISIBLE);
        } else {
            mUploadingProgressBar.setVisibility(View.GONE);
        }
    }

    private void updateValidation(FieldState st) {
        if (st == null) return;

        // The result depends on whether the input has focus at this moment, so the same state can
        // style differently after a focus change.
        ValidationState validationState = FieldValidator.validate(st, mFieldInput.isFocused());

        switch (validationState) {
            case DISABLED:
                applyDisabledStyle(validationState);
                break;

            case ERROR:
                // On error the box and label both take the warning colour; the text colour stays
                // colorFieldError in every non-disabled branch.
                applyStyle(R.color.colorFieldWarning,
                        R.color.colorFieldWarning,
                        validationState);
                setTextColor(R.color.colorFieldError);
                setEndIconColor(R.color.colorFieldWarning);
                break;

            case FOCUSED:
                applyStyle(R.color.colorFieldFocus,
                        R.color.colorFieldFocus,
                        validationState);
                setTextColor(R.color.colorFieldError);
                setEndIconColor(R.color.colorFieldFocus);
                break;

            default:
                applyStyle(R.color.colorFieldNormal,
                        R.color.colorFieldNormalHint,
                        validationState);
                setTextColor(R.color.colorFieldError);
                setEndIconColor(R.color.colorFieldFocus);
                break;
        }

        // Reapplying the label keeps the required and read-only markers in the hint matched to the
        // state just checked.
        applyLabel(st);
    }

    /**
     * Called from setLoading with DISABLED, it also turns error display off through applyStyle.
     */
    private void applyDisabledStyle(ValidationState state) {
        applyStyle(R.color.colorFieldNormal,
                R.color.colorFieldDisabledLabel,
                state);

        setTextColor(R.color.colorFieldReadOnly);
        setEndIconColor(R.color.colorFieldReadOnly);
    }

    private void applyStyle(int boxColor,
                            int labelColor,
                            ValidationState state) {

        mTextInputLayout.setBoxStrokeColor(
                context.getResources().getColor(boxColor));

        mTextInputLayout.setHintTextColor(
                ResourceLoader.getColorStateList(context, labelColor));

        // Only ERROR turns on the layout's error mode; a single space as the error text makes the
        // box draw in error colours without showing text, since the message itself lives in
        // mErrorTv.
        if (state == ValidationState.ERROR) {
            mTextInputLayout.setBoxStrokeErrorColor(
                    ResourceLoader.getColorStateList(context, boxColor));

            mTextInputLayout.setErrorTextColor(
                    ResourceLoader.getColorStateList(context, labelColor));

            mTextInputLayout.setErrorEnabled(true);
            mTextInputLayout.setError(" ");
        } else {
            mTextInputLayout.setErrorEnabled(false);
        }
    }

    private void setTextColor(int res) {
        mFieldInput.setTextColor(context.getResources().getColor(res));
    }

    private void setEndIconColor(int res) {
        // Tints the drawable from ICustomTabsCallback$Default() when it is non-null, and also sets
        // the end icon tint list so both stay the same colour.
        if (mTextInputLayout.ICustomTabsCallback$Default() != null) {
            DrawableTinter.apply(
                    mTextInputLayout.ICustomTabsCallback$Default(),
                    ResourceLoader.getColorStateList(context, res)
            );
        }

        mTextInputLayout.setEndIconTintList(
                ResourceLoader.getColorStateList(context, res)
        );
    }

    private void enableEndIconClick() {
        // The listener is installed again on each enable; disableEndIconClick clears it, so taps
        // do nothing while disabled.
        mTextInputLayout.setEndIconOnClickListener(v -> openScanDialog());
    }

    private void disableEndIconClick() {
        mTextInputLayout.setEndIconOnClickListener(null);
    }

    private void setUploadLinkEnabled(boolean enabled) {
        if (enabled) {
            textViewFileUpload.setEnabled(true);
            textViewFileUpload.setTextColor(
                    context.getResources().getColor(R.color.colorFieldFocus));
        } else {
            textViewFileUpload.setEnabled(false);
            textViewFileUpload.setTextColor(
                    context.getResources().getColor(R.color.colorTextDisabled));
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Loading disables and greys the field whatever the state's own flags say.
        if (isLoading) {
            fetchingDataLayout.setVisibility(View.VISIBLE);
            disableInput();
            applyDisabledStyle(ValidationState.DISABLED);
        } else {
            fetchingDataLayout.setVisibility(View.GONE);
            // Leaving loading restores the enabled state via updateInputState for file states, else
            // via updateStatus; this fails if state is null.
            if (state instanceof FileFieldState) {
                updateInputState((FileFieldState) state);
            } else {
                updateStatus(state);
            }
        }
    }
}
