/*
 * Binds an AccountFieldModel to an EditText inside a TextInputLayout, and keeps a separate
 * TextView for error and help text. bind sets visibility, listeners, hint, text and message, then
 * applies the read-only or locked state. Each of these steps recolours the layout through
 * updateFieldState, which resolves a FieldState from the model and the current focus. Tapping the
 * text or the end icon opens an account type dialog, or only shows a toast when BrowserSupport is
 * enabled. currentModel is set in bind and read by the listeners and the colour code, which do
 * nothing until it exists.
 */
package com.brilerel.app.forms.viewholder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.Accounts.accountSelection.fragments.AccountTypeSelectionDialog;

import o.AccountFieldModel;
import o.BaseFieldViewHolder;
import o.BrowserSupport;
import o.FieldModel;
import o.FieldState;
import o.FieldStateResolver;
import o.FragmentHost;
import o.ResourceUtils;
import o.TextFormatter;
import o.ThemeColors;
import o.TintHelper;

public class AccountFieldViewHolder extends BaseFieldViewHolder {

    /**
     * Passed to setHint whenever a hint must be blanked.
     */
    private final String emptyValue = "";

    @BindView
    public EditText AccountEt;

    @BindView
    TextView mAccountFieldErrorTv;

    @BindView
    TextInputLayout mTextInputLayout;

    /**
     * Text captured when the field gains focus; on focus loss it decides whether the validator
     * runs.
     */
    private String focusedValue = "";

    private final Context context;
    /**
     * Null until the first bind, so getValue returns null and updateFieldState returns early
     * before then.
     */
    private AccountFieldModel currentModel;


    public AccountFieldViewHolder(final Context context, final View view, final Fragment fragment) {
        super(view, fragment);
        this.context = context;
        // ButterKnife.bind must run before registerErrorView, because it is what fills
        // mAccountFieldErrorTv.
        ButterKnife.bind(this, view);
        registerErrorView(context, mAccountFieldErrorTv);
    }

    @Override
    public String getValue() {
        return currentModel == null ? null : currentModel.getValue();
    }

    @Override
    public void bind(final int position, final FieldModel fieldModel, final Context context) {
        // A null model leaves the views as the previous bind left them.
        if (fieldModel == null) return;

        // Set visibility
        if (fieldModel.isHidden()) {
            setContainerVisibility(View.GONE);
        } else if (fieldModel.isHiddenByRule()) {
            setContainerVisibility(View.GONE);
        } else {
            setContainerVisibility(View.VISIBLE);
        }

        // The cast requires every model bound here to be an AccountFieldModel.
        currentModel = (AccountFieldModel) (fieldModel);

        // Listeners are set again on each bind so that they capture the model now shown in this
        // reused holder.
        setupFocusListener(AccountEt, fieldModel);

        setupClickListener();

        updateHint(fieldModel);

        updateFieldState(fieldModel);

        AccountEt.setEnabled(true);
        AccountEt.setAlpha(1);

        // locking the account field is one time setting
        if (!TextUtils.isEmpty(AccountEt.getText().toString())) {
            AccountEt.setEnabled(false);
            AccountEt.setAlpha(0.5f);
        } else {
            AccountEt.getText().clear();
        }

        // The model's text is copied only when it is non-empty, so an empty model text leaves the
        // EditText as it is.
        if (!TextUtils.isEmpty(currentModel.getText())) {
            setText(currentModel.getText());
        }

        if (!TextUtils.isEmpty(fieldModel.getHint())) {
            AccountEt.setHint(fieldModel.getHint());
        } else {
            AccountEt.setHint(emptyValue);
        }

        // An error message wins over a help message, and the help message is shown as a warning
        // with clickable links.
        if (!TextUtils.isEmpty(fieldModel.getErrorMessage())) {
            showErrorMessage(fieldModel.getErrorMessage());
        } else if (!TextUtils.isEmpty(fieldModel.getHelpMessage())) {
            showWarningMessage(fieldModel.getHelpMessage());
        } else {
            hideErrorMessage();
        }

        applyState(fieldModel);
    }

    @Override
    public void applyState(final FieldModel model) {
        // A read-only or locked model disables and dims the field and removes the end icon's
        // click, so the dialog can no longer open from the icon. Otherwise the icon opens the same
        // flow as tapping the text.
        if (model.isReadOnly() || model.isLocked()) {
            AccountEt.setEnabled(false);
            AccountEt.setAlpha(0.5f);

            clearIconClickListener();
        } else {
            AccountEt.setEnabled(true);
            AccountEt.setAlpha(1f);

            setIconClickListener();
        }
        // Recolours from currentModel, not from the model argument.
        updateFieldState(currentModel);
    }

    @Override
    public void updateHint(final FieldModel model) {
        applyHint(model);
    }

    private void applyHint(final FieldModel model) {
        // Clear the hint before applying the formatted one
        mTextInputLayout.setHint(emptyValue);
        // The label comes from TextFormatter, built from the field's name, type, mandatory flag,
        // label style and a string resource.
        mTextInputLayout.setHint(
                TextFormatter.format(model.getFieldName(),
                        model.getFieldType(),
                        model.getMandatoryFlag(),
                        model.getLabelStyle(),
                        ResourceUtils.getString(context, 2131886710)
                )
        );
    }

    private void setupClickListener() {
        AccountEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAccountFieldClicked();
            }
        });
    }

    private void onAccountFieldClicked() {
        // The cast requires the context to be a FragmentHost; the dialog receives currentModel so
        // it can work on this field's model.
        if (BrowserSupport.isEnabled(context)) {
            Toast.makeText(context, ResourceUtils.getString(context, 2131886090), Toast.LENGTH_LONG).show();
        } else {
            AccountTypeSelectionDialog accountTypeSelectionDialog = AccountTypeSelectionDialog.newInstance();
            accountTypeSelectionDialog.setModel(currentModel);
            accountTypeSelectionDialog.show(((FragmentHost) context).getSupportFragmentManager(), "account_type");
        }
    }

    private void setupFocusListener(final View editText, final FieldModel model) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Validation runs only on focus loss, and only when the text changed while
                // focused. For example, focus with "A" and leave with "A" gives no validation, but
                // leave with "B" and it runs. Every focus change then recolours the field, so the
                // FOCUSED colours follow the cursor.
                if (!hasFocus && model.getValidator() != null) {
                    String secondaryValue = ((TextInputEditText) view).getText().toString();

                    if (!focusedValue.equals(secondaryValue)) {
                        model.getValidator().validate(model);
                    }
                } else if (hasFocus) {
                    focusedValue = ((TextInputEditText) view).getText().toString();
                }
                updateFieldState(currentModel);
            }
        });
    }

    private void showErrorMessage(final String error) {
        mAccountFieldErrorTv.setText(error);
        mAccountFieldErrorTv.setVisibility(View.VISIBLE);
        mAccountFieldErrorTv.setTextColor(context.getResources().getColor(2131100553));
        updateFieldState(currentModel);
    }

    private void hideErrorMessage() {
        mAccountFieldErrorTv.setVisibility(View.GONE);
        updateFieldState(currentModel);
    }

    private void showWarningMessage(final String warning) {
        mAccountFieldErrorTv.setText(warning);
        // Web addresses in the help text become clickable links.
        Linkify.addLinks(mAccountFieldErrorTv, Linkify.WEB_URLS);
        mAccountFieldErrorTv.setVisibility(View.VISIBLE);
        mAccountFieldErrorTv.setTextColor(context.getResources().getColor(2131100669));
        updateFieldState(currentModel);
    }

    @Override
    public void setText(String text) {
        AccountEt.setText(text);
    }

    @Override
    public void showError(String error) {
        if (!TextUtils.isEmpty(error)) {
            showErrorMessage(error);
        } else {
            if (currentModel != null && !TextUtils.isEmpty(currentModel.getHelpMessage())) {
                showWarningMessage(currentModel.getHelpMessage());
            } else {
                hideErrorMessage();
            }
        }
    }

    /**
     * Maps the resolved state to stroke, hint, text and icon colours, then rebuilds the hint, so
     * every message or focus change also refreshes the label.
     */
    private void updateFieldState(FieldModel model) {
        if (model == null) {
            return;
        }

        FieldState state = FieldStateResolver.resolve(model, AccountEt.isFocused());

        // ERROR and FOCUSED each use a single resource for stroke, hint and icon. DISABLED shares
        // one resource between text and icon, and any other state falls to the default colours.
        switch (state) {
            case ERROR:
                applyColors(
                        2131100553,
                        2131100553,
                        state
                );
                setTextColor(2131100669);
                setIconTint(2131100553);
                break;

            case FOCUSED:
                applyColors(
                        2131099697,
                        2131099697,
                        state
                );
                setTextColor(2131100669);
                setIconTint(2131099697);
                break;

            case DISABLED:
                applyColors(
                        2131100670,
                        2131100586,
                        state
                );
                setTextColor(2131099699);
                setIconTint(2131099699);
                break;

            default:
                applyColors(
                        2131100670,
                        2131100671,
                        state
                );
                setTextColor(2131100669);
                setIconTint(2131099697);
                break;
        }

        applyHint(model);
    }

    /**
     * In the ERROR state, a one-space error text switches the layout into its error styling, while
     * the readable message stays in mAccountFieldErrorTv. Any other state turns error display off,
     * which drops that styling.
     */
    private void applyColors(int strokeColorRes, int hintColorRes, FieldState state) {
        int strokeColor = context.getResources().getColor(strokeColorRes);
        mTextInputLayout.setBoxStrokeColor(strokeColor);
        ColorStateList colorList = ThemeColors.getColorStateList(context, hintColorRes);
        mTextInputLayout.setHintTextColor(colorList);
        if (state == FieldState.ERROR) {
            ColorStateList errorColorList = ThemeColors.getColorStateList(context, strokeColorRes);
            mTextInputLayout.setBoxStrokeErrorColor(errorColorList);
            mTextInputLayout.setErrorTextColor(ThemeColors.getColorStateList(context, hintColorRes));
            mTextInputLayout.setErrorEnabled(true);
            mTextInputLayout.setError(" ");
        } else {
            mTextInputLayout.setErrorEnabled(false);
        }
    }

    private void setTextColor(int textColorRes) {
        AccountEt.setTextColor(context.getResources().getColor(textColorRes));
    }

    private void setIconTint(int tintRes) {
        // The drawable is tinted directly only when an end icon exists, while the layout's end
        // icon tint list is set in every case.
        if (mTextInputLayout.getEndIconDrawable() != null) {
            Drawable drawable = mTextInputLayout.getEndIconDrawable();
            TintHelper.applyTint(
                    drawable,
                    ThemeColors.getColorStateList(context, tintRes));
        }
        ColorStateList colorList = ThemeColors.getColorStateList(context, tintRes);
        mTextInputLayout.setEndIconTintList(colorList);
    }

    private void setIconClickListener() {
        mTextInputLayout.setEndIconOnClickListener(view -> onAccountFieldClicked());
    }

    private void clearIconClickListener() {
        mTextInputLayout.setEndIconOnClickListener(null);
    }
}
