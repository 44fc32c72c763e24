/*
 * Shows one text form field in a list row and writes what the user types back into its FormField.
 * bind loads a FormField's label, placeholder, message, edit state and value into a Material text
 * input. It detaches the text watcher before setting the text and reattaches it last, so only
 * later typing reaches the model. updateFieldState recolours the box, hint, text and end icon from
 * the state FormFieldHelper derives, and runs again after each message, focus or edit-state
 * change. Read-only or disabled values that lay out on four or more lines are cut to three lines
 * with a link that opens the full text in a dialog.
 */
package com.brilerel.app.forms.viewholder;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;

import common.BaseFormViewHolder;
import common.ColorHelper;
import common.DrawableHelper;
import common.FieldState;
import common.FormField;
import common.FormFieldHelper;
import common.FormFieldView;
import common.FullTextDialog;
import common.LabelFormatter;
import common.ResourceUtils;
import common.TextHelper;

/**
 * formField is replaced on every bind, and the focus listener and text watcher are each created
 * once, so both act on whichever field was bound last.
 */
public class TextContentViewHolder extends BaseFormViewHolder implements FormFieldView {

    @BindView(R.id.fetchingDataLayout)
    RelativeLayout fetchingDataLayout;

    @BindView(R.id.errorTv)
    TextView mErrorTv;

    @BindView(R.id.field)
    TextInputEditText mNotesFieldEt;

    @BindView(R.id.text_input_layout)
    TextInputLayout mTextInputLayout;

    private FormField formField;
    private FocusListener focusListener;
    private final Context context;
    private String errorText;
    private final String emptyText = "";
    /**
     * True only between addTextWatcher and the next removeTextWatcher; afterTextChanged does
     * nothing while it is false.
     */
    private boolean watchingText = false;
    /**
     * Kept across binds so the same instance can be removed before the row is rebound.
     */
    private NotesTextWatcher textWatcher;

    public TextContentViewHolder(View
                                         itemView, Context context, Fragment fragment) {
        super(itemView, fragment);
        ButterKnife.bind(this, itemView);
        this.context = context;
        initErrorView(context, mErrorTv);
        // Resolved once; passed as the extra text to truncateText and appendSeeMore.
        errorText = ResourceUtils.getString(context, 2131887886);
    }

    @Override
    public String getFieldKey() {
        // Returns null until the first bind with a non-null element.
        if (formField == null) {
            return null;
        }
        return formField.getKey();
    }

    @Override
    public void bind(int position, FormField element, Context context) {
        // A null element leaves the previous field bound and the views unchanged.
        if (element == null) return;

        this.formField = element;
        // Detached before any setText below, so loading the value into the view does not trigger a
        // write back through afterTextChanged.
        removeTextWatcher(mNotesFieldEt);

        // Hidden and conditionally hidden are handled the same way: both collapse the row.
        if (element.isHidden()) {
            setItemVisibility(View.GONE);
        } else if (element.isConditionallyHidden()) {
            setItemVisibility(View.GONE);
        } else {
            setItemVisibility(View.VISIBLE);
        }

        refreshHint(element);
        updateFieldState(element);
        mTextInputLayout.setCounterEnabled(false);

        if (!TextUtils.isEmpty(element.getPlaceholder())) {
            mNotesFieldEt.setHint(element.getPlaceholder());
        } else {
            mNotesFieldEt.setHint(emptyText);
        }

        if (!TextUtils.isEmpty(formField.getErrorMessage())) {
            showError(formField.getErrorMessage()); //Validation Error shown
        } else if (!TextUtils.isEmpty(formField.getHelpText())) {
            showHelpText(formField.getHelpText()); //Hint text shown
        } else {
            hideMessage(); //Validation Error Hidden.
        }

        // For a read-only or disabled field with a value, this queues the see-more truncation for
        // the next pre-draw, so it replaces the full text set just below.
        updateEditState(formField);

        if (formField.getValue() != null) {
            mNotesFieldEt.setText(formField.getValue());
        } else {
            mNotesFieldEt.setText(emptyText);
        }
        // While fetching, this locks the field and applies disabled colours over those set above;
        // otherwise it runs updateEditState again.
        showFetchingData(formField.isFetchingData());

        // Attached last, so only edits made after bind reach afterTextChanged.
        addTextWatcher(mNotesFieldEt);

        setFocusListener(mNotesFieldEt);
    }

    /**
     * Created on first use and assigned again on every bind; it reads formField when the event
     * fires, so reusing one instance is enough.
     */
    private void setFocusListener(EditText editText) {
        if (focusListener == null) {
            focusListener = new FocusListener();
            editText.setOnFocusChangeListener(focusListener);
        } else {
            editText.setOnFocusChangeListener(focusListener);
        }
    }

    @Override
    public void updateEditState(FormField element) {
        // Read-only and disabled are treated the same way.
        if (element.isReadOnly() || element.isDisabled()) {
            disableField();
        } else {
            enableField();
        }
        mTextInputLayout.setCounterEnabled(false);
        updateFieldState(element);
    }

    /**
     * Also reloads the FormField's value, which replaces any see-more text left from an earlier
     * read-only bind.
     */
    private void enableField() {
        mNotesFieldEt.setEnabled(true);
        mNotesFieldEt.setAlpha(1);
        mNotesFieldEt.setLongClickable(true);
        mNotesFieldEt.setFocusable(true);
        mNotesFieldEt.setFocusableInTouchMode(true);
        mNotesFieldEt.setClickable(true);
        mNotesFieldEt.setText(formField.getValue());
    }

    /**
     * Leaves enabled and clickable unchanged and turns off only focus and long-press, so the
     * keyboard cannot open for editing.
     */
    private void disableField() {
        mNotesFieldEt.setAlpha(1f);
        mNotesFieldEt.setFocusable(false);
        mNotesFieldEt.setFocusableInTouchMode(false);
        mNotesFieldEt.setLongClickable(false);
        if (!TextUtils.isEmpty(formField.getValue())) {
            setupSeeMore();
        }
    }

    // Once laid out, long read-only text is cut to three lines with a "see more" link.
    private void setupSeeMore() {
        // Every branch removes the listener on its first pre-draw, so each call truncates at most
        // once.
        mNotesFieldEt.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The layout is null before measurement. The edit state is checked again because
                // the field may have been enabled before the first draw.
                if (mNotesFieldEt.getLayout() != null && (formField.isReadOnly() || formField.isDisabled())) {
                    // For example, a value that lays out on two or three lines is left as is,
                    // while one that reaches a fourth line is cut to three.
                    if (mNotesFieldEt.getLayout().getLineCount() < 4) {
                        mNotesFieldEt.getViewTreeObserver().removeOnPreDrawListener(this);
                        return true;
                    }
                    // Truncation is measured against the current layout. This holder is passed to
                    // appendSeeMore, and its onSeeMoreClicked shows the full value.
                    String text = new FormFieldHelper().truncateText(formField.getValue(), errorText, mNotesFieldEt.getLayout(), 3);
                    SpannableStringBuilder ssb = new SpannableStringBuilder(text);
                    ssb = new FormFieldHelper().appendSeeMore(ssb, errorText, context.getResources().getColor(2131099744), TextContentViewHolder.this);
                    // LinkMovementMethod lets the clickable see-more span respond to touches. The
                    // scroll is reset so the cut text starts at the top.
                    mNotesFieldEt.setMovementMethod(LinkMovementMethod.getInstance());
                    mNotesFieldEt.setEllipsize(TextUtils.TruncateAt.END);
                    mNotesFieldEt.scrollTo(0, 0);
                    mNotesFieldEt.setText(ssb, TextView.BufferType.SPANNABLE);

                    mNotesFieldEt.getViewTreeObserver().removeOnPreDrawListener(this);
                    return true;
                } else {
                    mNotesFieldEt.getViewTreeObserver().removeOnPreDrawListener(this);
                    return true;
                }
            }
        });
    }

    @Override
    public void refreshHint(FormField element) {
        setLabelHint(element);
    }

    private void setLabelHint(FormField element) {
        mTextInputLayout.setHint(emptyText);
        // Built from the display name, the mandatory flag, the prefix and the suffix.
        String hint = LabelFormatter.formatLabel(element.getDisplayName(), element.isMandatory(), element.getLabelPrefix(), element.getLabelSuffix(), ResourceUtils.getString(context, 2131886710));
        mTextInputLayout.setHint(hint);
    }

    @Override
    public void updateValue(String text) {
        if (text != null && mNotesFieldEt != null) {
            // Compares against the unformatted text and skips setText when they match, so an echo
            // from the model does not fire the attached watcher again.
            if (!text.equals(mNotesFieldEt.getText().toString())) {
                mNotesFieldEt.setText(TextHelper.formatText(text));
            }
        }
    }

    @Override
    public void showValidationError(String text) {
        // A non-empty error comes first, then help text, then no message, in the same order bind
        // uses.
        if (!TextUtils.isEmpty(text)) {
            showError(text);
        } else if (formField != null && !TextUtils.isEmpty(formField.getHelpText())) {
            showHelpText(formField.getHelpText());
        } else {
            hideMessage();
        }
    }

    private void showHelpText(String hint) {
        mErrorTv.setText(hint);
        // Web URLs in help text become links; error text is never linkified.
        Linkify.addLinks(mErrorTv, Linkify.WEB_URLS);
        mErrorTv.setVisibility(View.VISIBLE);
        mErrorTv.setTextColor(context.getResources().getColor(2131100669));
        updateFieldState(formField);
    }

    private void showError(String text) {
        mErrorTv.setText(text);
        mErrorTv.setVisibility(View.VISIBLE);
        mErrorTv.setTextColor(context.getResources().getColor(2131100553));
        updateFieldState(formField);
    }

    private void hideMessage() {
        mErrorTv.setVisibility(View.GONE);
        updateFieldState(formField);
    }

    private void addTextWatcher(EditText editText) {
        if (textWatcher == null) {
            textWatcher = new NotesTextWatcher();
            editText.addTextChangedListener(textWatcher);
            watchingText = true;
        } else {
            // Removed before it is added again, so the watcher stays registered once even after
            // repeated calls.
            editText.removeTextChangedListener(textWatcher);
            editText.addTextChangedListener(textWatcher);
            watchingText = true;
        }
    }

    private void removeTextWatcher(EditText editText) {
        // The flag is cleared even when no watcher has been created yet.
        watchingText = false;
        if(textWatcher != null) {
            editText.removeTextChangedListener(textWatcher);
        }
    }

    private void updateFieldState(FormField element) {
        if (element == null) return;
        // The state depends on the current focus, so the focus listener calls this again. After
        // any branch, the label is rebuilt.
        FieldState errorState = FormFieldHelper.getFieldState(element, mNotesFieldEt.isFocused());
        switch (errorState) {
            case DISABLED:
                applyDisabledColors(errorState);
                break;
            case ERROR:
                applyBoxColors(2131100553, 2131100553, errorState);
                applyTextColor(2131100669);
                applyEndIconColor(2131100553);
                break;
            case FOCUSED:
                applyBoxColors(2131099697, 2131099697, errorState);
                applyTextColor(2131100669);
                applyEndIconColor(2131099697);
                break;
            default:
                applyBoxColors(2131100670, 2131100671, errorState);
                applyTextColor(2131100669);
                applyEndIconColor(2131099697);

        }
        setLabelHint(element);
    }

    private void applyDisabledColors(FieldState validationError) {
        applyBoxColors(2131100670, 2131100586, validationError);
        applyTextColor(2131099699);
        applyEndIconColor(2131099699);
    }


    private void applyBoxColors(int boxStrokeColor, int hintTextColor, FieldState validationError) {
        mTextInputLayout.setBoxStrokeColor(context.getResources().getColor(boxStrokeColor));
        mTextInputLayout.setHintTextColor(ColorHelper.getColorStateList(context, hintTextColor));

        // In error state, the error stroke and error text reuse the same two colours. A
        // single-space error turns on the layout's error styling, while the message itself is
        // shown in mErrorTv.
        if (validationError == FieldState.ERROR) {
            mTextInputLayout.setBoxStrokeErrorColor(ColorHelper.getColorStateList(context, boxStrokeColor));
            mTextInputLayout.setErrorTextColor(ColorHelper.getColorStateList(context, hintTextColor));
            mTextInputLayout.setErrorEnabled(true);
            mTextInputLayout.setError(" ");
        } else {
            mTextInputLayout.setErrorEnabled(false);
        }
    }


    private void applyTextColor(int colorId) {
        mNotesFieldEt.setTextColor(context.getResources().getColor(colorId));
    }

    private void applyEndIconColor(int colorId) {
        // The end icon mode is set to custom on each call. The tint goes to the drawable from
        // ICustomTabsCallback$Default when present, and also to the layout's end icon tint list.
        mTextInputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        if (mTextInputLayout.ICustomTabsCallback$Default() != null) {
            DrawableHelper.setTintList(mTextInputLayout.ICustomTabsCallback$Default(), ColorHelper.getColorStateList(context, colorId));
        }
        mTextInputLayout.setEndIconTintList(ColorHelper.getColorStateList(context, colorId));
    }

    @Override
    public void showFetchingData(boolean isFetching) {
        if (isFetching) {
            // The loading overlay is shown and the field is locked regardless of its read-only
            // flags.
            fetchingDataLayout.setVisibility(View.VISIBLE);
            disableField();
            applyDisabledColors(FieldState.DISABLED);
        } else {
            fetchingDataLayout.setVisibility(View.GONE);
            updateEditState(formField);
        }
    }

    @Override
    public void onSeeMoreClicked() {
        // Shows the untruncated value from the FormField, not the text in the view.
        new FullTextDialog(context, formField.getDisplayName(), formField.getValue()).show();
    }

    /**
     * Only a focus loss notifies the field's listener and dims the end icon; updateFieldState then
     * applies the end icon tint again for the new state.
     */
    class FocusListener implements View.OnFocusChangeListener {
        private FocusListener() {
        }

        @Override
        public void onFocusChange(View view, boolean isFocused) {
            if (!isFocused) {
                if (formField.getFieldListener() != null) {
                    formField.getFieldListener().onFocusLost(formField);
                    applyEndIconColor(2131099699);
                }
            }
            updateFieldState(formField);
        }
    }

    class NotesTextWatcher implements TextWatcher {
        private NotesTextWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Read-only and disabled fields never write back, including when see-more text
            // replaces the value in the view.
            if (formField.isReadOnly() || formField.isDisabled()) return;

            if(!watchingText) return;//to disable text watcher when text is set manually

            // Writes only on a real change. A null value counts as changed, so clearing the text
            // on a null field stores an empty string.
            if (formField.getValue() == null || !formField.getValue().equals(s.toString())) {
                formField.setValue(s.toString());
            }

        }
    }

}
