/*
 * Shows one multi-line notes field of a form in a recycled list, driven by the FieldData passed to
 * bind. bind detaches the text watcher, then reapplies the indicator, hint, length limit, message,
 * enabled state and value, and only then reattaches the watcher and focus listener, so text
 * written while binding is not copied back. While attached, typed text is stored into fieldData,
 * and losing focus notifies the field's change listener. Colors of the box, hint, text and end
 * icon follow a FocusState that applyFocusState derives from fieldData and the current focus. In
 * the disabled state, text of four or more laid-out lines is cut to three and followed by a
 * tappable link.
 */
package com.brilerel.app.forms.viewholder;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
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

import o.BaseViewHolder;
import o.ColorUtils;
import o.DrawableUtils;
import o.FieldCallbacks;
import o.FieldData;
import o.FocusState;
import o.HintBuilder;
import o.InfoDialog;
import o.ResourceUtils;
import o.TextFormatter;

public class NotesViewHolder extends BaseViewHolder implements FieldCallbacks {
    @BindView(R.id.notesFieldEt)
    TextInputEditText mNotesFieldEt;

    @BindView(R.id._formNFError)
    TextView mErrorTv;

    @BindView(R.id.multiSelectTextLayout)
    TextInputLayout mTextInputLayout;

    @BindView(R.id.fetchingDependencyLayout)
    RelativeLayout fetchingDataLayout;

    private final Context context;
    /**
     * Used to clear the hint and the text, so values from a previously bound field do not linger
     * on a recycled view.
     */
    private final String emptyText = "";

    /**
     * Label added after shortened text and turned into a link; read once, in the constructor.
     */
    private final String linkLabel;

    /**
     * Set by bind. Most methods expect bind to have run first, while getFieldId, setErrorMessage
     * and applyFocusState tolerate null.
     */
    private FieldData fieldData;
    /**
     * Created on first attach and reused for every later bind of this recycled holder.
     */
    private TextChangeListener textWatcher;
    private FocusListener focusListener;

    // Edits are only written back to the field data while the watcher is attached.
    private boolean watching = false;

    public NotesViewHolder(View itemView, Context context, Fragment fragment) {
        super(itemView, fragment);
        // Must run before setupErrorView, which receives mErrorTv and would otherwise get null.
        ButterKnife.bind(this, itemView);
        this.context = context;
        setupErrorView(context, mErrorTv);
        linkLabel = ResourceUtils.getString(context, R.string.itemTapDetails);
    }

    @Override
    public void setLoading(boolean loading) {
        // While loading, the progress layout shows and the field is locked and grayed out. When
        // loading ends, updateState rebuilds the look from the bound fieldData.
        if (loading) {
            fetchingDataLayout.setVisibility(View.VISIBLE);
            disableField();
            applyDisabledState(FocusState.DISABLED);
        } else {
            fetchingDataLayout.setVisibility(View.GONE);
            updateState(fieldData);
        }
    }

    @Override
    public String getFieldId() {
        return fieldData == null ? null : fieldData.getName();
    }

    @Override
    public void bind(int position, FieldData fieldData, Context context) {
        if (fieldData == null) {
            return;
        }
        this.fieldData = fieldData;
        // Detaching first keeps the programmatic text changes below from being written back into
        // fieldData.
        detachTextWatcher(mNotesFieldEt);
        // The indicator is hidden for required fields and for fields with an error, and shown
        // otherwise.
        if (fieldData.isRequired()) {
            setIndicatorVisibility(View.GONE);
        } else if (fieldData.hasError()) {
            setIndicatorVisibility(View.GONE);
        } else {
            setIndicatorVisibility(View.VISIBLE);
        }
        updateHint(fieldData);
        applyFocusState(fieldData);
        // A max length of zero or less clears any earlier filter and counter limit on the recycled view.
        if (fieldData.getMaxLength() > 0) {
            setMaxLength(fieldData.getMaxLength());
        } else {
            mTextInputLayout.setCounterMaxLength(0);
            mNotesFieldEt.setFilters(new InputFilter[0]);
        }
        // A null or empty hint falls back to emptyText, replacing any hint left from an earlier
        // bind.
        if (!TextUtils.isEmpty(fieldData.getHint())) {
            mNotesFieldEt.setHint(fieldData.getHint());
        } else {
            mNotesFieldEt.setHint(emptyText);
        }
        // A non-empty error message takes precedence over the warning; with neither present, the
        // message view is hidden.
        if (!TextUtils.isEmpty(fieldData.getErrorMessage())) {
            showWarning(fieldData.getErrorMessage());
        } else {
            if (!TextUtils.isEmpty(fieldData.getWarningMessage())) {
                showError(fieldData.getWarningMessage());
            } else {
                hideError();
            }
        }
        updateState(fieldData);
        // A null value is shown as empty text rather than keeping the previous field's text.
        if (fieldData.getValue() != null) {
            mNotesFieldEt.setText(this.fieldData.getValue());
        } else {
            mNotesFieldEt.setText(emptyText);
        }
        setEndIconColor(this.fieldData.getIconColorRes());
        // Listeners are attached only after all text changes above, so binding itself triggers
        // neither write-back nor change notification.
        attachTextWatcher(mNotesFieldEt);
        attachFocusListener(mNotesFieldEt);
    }

    /**
     * The counter and the LengthFilter share one limit. For example, with 500, the counter reads
     * n/500 and input past 500 characters is refused. The new array replaces every earlier filter
     * on the view.
     */
    private void setMaxLength(int maxLength) {
        mTextInputLayout.setCounterMaxLength(maxLength);
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(maxLength);
        mNotesFieldEt.setFilters(FilterArray);
    }

    /**
     * One listener instance is reused, and setOnFocusChangeListener replaces whatever was set
     * before, so repeated binds leave a single listener.
     */
    private void attachFocusListener(EditText view) {
        if (focusListener == null) {
            focusListener = new FocusListener();
            view.setOnFocusChangeListener(focusListener);
        } else {
            view.setOnFocusChangeListener(focusListener);
        }
    }

    @Override
    public void updateState(FieldData fieldData) {
        // Either the editable flag or the read-only flag routes to disableField; only when both
        // are false is the field enabled.
        if (fieldData.isEditable() || fieldData.isReadOnly()) {
            disableField();
        } else {
            enableField();
        }
        applyFocusState(fieldData);
    }

    private void enableField() {
        mNotesFieldEt.setEnabled(true);
        mNotesFieldEt.setAlpha(1f);
        // Rewriting the text from fieldData replaces any shortened, linkified text left by
        // applyLinkify.
        mNotesFieldEt.setText(fieldData.getValue());
        mNotesFieldEt.setFocusable(true);
        mNotesFieldEt.setFocusableInTouchMode(true);
        mNotesFieldEt.setLongClickable(true);
        mNotesFieldEt.setClickable(true);
    }

    /**
     * Unlike enableField, it leaves the enabled and clickable flags unchanged and only turns off
     * focus and long-click.
     */
    private void disableField() {
        mNotesFieldEt.setFocusable(false);
        mNotesFieldEt.setFocusableInTouchMode(false);
        mNotesFieldEt.setLongClickable(false);
        mNotesFieldEt.setAlpha(1f);
        // Shortening is scheduled only when there is text to show.
        if (!TextUtils.isEmpty(fieldData.getValue())) {
            applyLinkify();
        }
    }

    // Once laid out, cuts non-editable text of four or more lines down to three and appends a tappable link.
    private void applyLinkify() {
        // The line count is known only after layout, so the work is deferred to the next pre-draw.
        // Every path removes the listener, so it runs at most once per call.
        mNotesFieldEt.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (mNotesFieldEt.getLayout() != null && (fieldData.isEditable() || fieldData.isReadOnly())) {
                    // Text laid out in one to three lines is left untouched; six lines, for
                    // example, are reduced to three lines plus the link label.
                    if (mNotesFieldEt.getLayout().getLineCount() < 4) {
                        mNotesFieldEt.getViewTreeObserver().removeOnPreDrawListener(this);
                        return true;
                    }
                    String text = new TextFormatter().ellipsize(fieldData.getValue(), linkLabel, mNotesFieldEt.getLayout(), 3);
                    SpannableStringBuilder spanText = new SpannableStringBuilder(text);
                    spanText = new TextFormatter().linkify(spanText, linkLabel, context.getResources().getColor(R.color.textLink), NotesViewHolder.this);

                    // LinkMovementMethod makes the clickable span respond to taps, and scrolling
                    // to the top shows the first of the kept lines.
                    mNotesFieldEt.setMovementMethod(LinkMovementMethod.getInstance());
                    mNotesFieldEt.setEllipsize(TextUtils.TruncateAt.END);
                    mNotesFieldEt.scrollTo(0, 0);
                    // This change reaches the text watcher if it is attached, but afterTextChanged
                    // writes only when neither flag is set, and this branch runs only when one is,
                    // so the shortened text never replaces the stored value.
                    mNotesFieldEt.setText(spanText, TextView.BufferType.SPANNABLE);

                    mNotesFieldEt.getViewTreeObserver().removeOnPreDrawListener(this);
                } else {
                    mNotesFieldEt.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                // Returning true lets the current frame draw as usual.
                return true;
            }
        });
    }

    @Override
    public void updateHint(FieldData fieldData) {
        applyHint(fieldData);
    }

    private void applyHint(FieldData fieldData) {
        mTextInputLayout.setHint(emptyText);
        // The hint combines label, placeholder, icon, icon id and the localized optional marker.
        mTextInputLayout.setHint(HintBuilder.build(fieldData.getLabel(), fieldData.getPlaceholder(), fieldData.getIcon(), fieldData.getIconId(), ResourceUtils.getString(context, R.string.optional)));
    }

    @Override
    public void showHelp() {
        // The dialog is given the full stored value rather than the shortened text on screen.
        new InfoDialog(context, fieldData.getLabel(), fieldData.getValue()).show();
    }

    @Override
    public void setText(String value) {
        // Null values are ignored. Equal text is skipped so the cursor and the watcher are not
        // disturbed for no change.
        if (value != null && mNotesFieldEt != null && !value.equals(mNotesFieldEt.getText().toString())) {
            mNotesFieldEt.setText(value);
        }
    }

    @Override
    public void setErrorMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            showWarning(message);
        } else {
            // fieldData is checked here because this can be called before any bind.
            if (fieldData != null && !TextUtils.isEmpty(fieldData.getWarningMessage())) {
                showError(fieldData.getWarningMessage());
            } else {
                hideError();
            }
        }
    }

    private void showError(String errorMessage) {
        mErrorTv.setText(errorMessage);
        // Only this path turns web URLs in the message into links.
        Linkify.addLinks(mErrorTv, Linkify.WEB_URLS);
        mErrorTv.setVisibility(View.VISIBLE);
        mErrorTv.setTextColor(context.getResources().getColor(R.color.textError));
        // Each message change recolors the field through applyFocusState, which reads the current
        // error state from fieldData.
        applyFocusState(fieldData);
    }

    private void showWarning(String errorMessage) {
        mErrorTv.setText(errorMessage);
        mErrorTv.setVisibility(View.VISIBLE);
        mErrorTv.setTextColor(context.getResources().getColor(R.color.textErrorAlt));
        applyFocusState(fieldData);
    }

    private void hideError() {
        mErrorTv.setVisibility(View.GONE);
        applyFocusState(fieldData);
    }

    private void attachTextWatcher(EditText view) {
        // The later path removes before adding because a TextView keeps duplicate watchers, which
        // would otherwise fire more than once per edit.
        if (textWatcher == null) {
            textWatcher = new TextChangeListener();
            view.addTextChangedListener(textWatcher);
            watching = true;
        } else {
            view.removeTextChangedListener(textWatcher);
            view.addTextChangedListener(textWatcher);
            watching = true;
        }
    }

    private void detachTextWatcher(EditText view) {
        // The flag is cleared even when no watcher exists yet, so afterTextChanged stays inert
        // until the next attach.
        watching = false;
        if (textWatcher != null) {
            view.removeTextChangedListener(textWatcher);
        }
    }

    private void applyFocusState(FieldData fieldData) {
        // Several callers can reach this before bind, so a null fieldData does nothing. The hint
        // is rebuilt at the end of every state.
        if (fieldData != null) {
            // The state depends on both fieldData and whether the text field holds focus right
            // now.
            FocusState uiState = TextFormatter.focusState(fieldData, mNotesFieldEt.isFocused());
            switch (uiState) {
                case ERROR:
                    applyColors(R.color.textErrorAlt, R.color.textErrorAlt, uiState);
                    setTextColor(R.color.textError);
                    setEndIconColor(R.color.textErrorAlt);
                    break;
                case DISABLED:
                    applyDisabledState(uiState);
                    break;
                case FOCUSED:
                    applyColors(R.color.formTextBoxHighlight, R.color.formTextBoxHighlight, uiState);
                    setTextColor(R.color.textError);
                    setEndIconColor(R.color.formTextBoxHighlight);
                    break;
                default:
                    applyColors(R.color.textSubHeader, R.color.textLabel, uiState);
                    setTextColor(R.color.textError);
                    setEndIconColor(R.color.formTextBoxHighlight);
            }
            applyHint(fieldData);
        }
    }

    /**
     * Shared by the DISABLED focus state and by setLoading, so both look alike.
     */
    private void applyDisabledState(FocusState uiState) {
        applyColors(R.color.textSubHeader, R.color.textHint, uiState);
        setTextColor(R.color.textDisabled);
        setEndIconColor(R.color.textDisabled);
    }

    private void applyColors(int strokeColor, int hintTextColor, FocusState uiState) {
        mTextInputLayout.setBoxStrokeColor(context.getResources().getColor(strokeColor));
        mTextInputLayout.setHintTextColor(ColorUtils.getColorStateList(context, hintTextColor));
        // In the error state the layout's error mode is turned on with a single-space error so the
        // box takes error colors, while the readable message stays in mErrorTv.
        if (uiState == FocusState.ERROR) {
            mTextInputLayout.setBoxStrokeErrorColor(ColorUtils.getColorStateList(context, strokeColor));
            mTextInputLayout.setErrorTextColor(ColorUtils.getColorStateList(context, hintTextColor));
            mTextInputLayout.setErrorEnabled(true);
            mTextInputLayout.setError(" ");
        } else {
            mTextInputLayout.setErrorEnabled(false);
        }
    }

    private void setTextColor(int colorId) {
        mNotesFieldEt.setTextColor(context.getResources().getColor(colorId));
    }

    private void setEndIconColor(int colorId) {
        // The end icon is forced to custom mode, and both the current drawable and the layout's
        // tint list receive the same color.
        mTextInputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        if (mTextInputLayout.getEndIconDrawable() != null) {
            DrawableUtils.setTint(mTextInputLayout.getEndIconDrawable(), ColorUtils.getColorStateList(context, colorId));
        }
        mTextInputLayout.setEndIconTintList(ColorUtils.getColorStateList(context, colorId));
    }

    /**
     * Only afterTextChanged acts; the other two callbacks are empty.
     */
    class TextChangeListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // A write happens only when neither flag is set, the watcher is attached and the text
            // differs. For example, a null stored value with empty text stores "".
            if (!fieldData.isEditable() && !fieldData.isReadOnly()) {
                if (!watching) return;
                if (!(fieldData.getValue() != null && fieldData.getValue().equals(editable.toString()))) {
                    fieldData.setValue(editable.toString());
                }
            }
        }
    }

    class FocusListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // Losing focus passes the whole fieldData to its change listener, if one is set.
            // Gaining focus only recolors.
            if (!hasFocus && fieldData.getOnChangeListener() != null) {
                fieldData.getOnChangeListener().onChange(fieldData);
                setEndIconColor(R.color.textDisabled);
            }
            applyFocusState(fieldData);
        }
    }
}
