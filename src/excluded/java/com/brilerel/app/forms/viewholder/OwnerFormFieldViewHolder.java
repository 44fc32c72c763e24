/*
 * Lets a form field pick one owner from a remotely searched drop-down list. bind copies the
 * field's state into the input, hint and message views, then builds a new single-select,
 * search-enabled DropDownConfig and a DropDownPicker that shares it. A tap on the input or its end
 * icon clears the selection and opens the picker. Typed queries are debounced and then swap in a
 * new OwnerSearchTask and reload the picker. Its load requests run fetchOptions, which turns
 * results into DropDownOption entries in the shared config. Stroke, hint, text and end icon colors
 * are recomputed from FieldStateResolver after most state changes and on every focus change.
 */
package com.brilerel.app.forms.viewholder;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.models.dropDown.DropDownOption;

import java.util.ArrayList;
import java.util.List;

import common.BaseActivity;
import common.ColorResources;
import common.DrawableTint;
import common.DropDownConfig;
import common.DropDownPicker;
import common.FieldState;
import common.FieldStateResolver;
import common.FormField;
import common.FormFieldViewHolder;
import common.HintFormatter;
import common.OwnerField;
import common.OwnerSearchRequest;
import common.OwnerSearchResult;
import common.OwnerSearchTask;
import common.ResourceText;
import common.ResultCallback;

public class OwnerFormFieldViewHolder extends FormFieldViewHolder implements DropDownPicker.Listener {

    private final Context context;
    private DropDownPicker pickerHelper;
    private DropDownConfig dropDownState;
    /**
     * The last query that passed the debounce. It starts empty and is reset to empty each time the
     * picker opens.
     */
    private String selectedValue = "";
    /**
     * When true, the next result batch first empties the option list, so a new query replaces the
     * old results instead of appending to them.
     */
    private boolean shouldClearOptions = true;
    /**
     * Search task for selectedValue. It is only created in resetSelection and setSelectedValue, so
     * fetchOptions depends on one of them having run first.
     */
    private OwnerSearchRequest selectionCallback;
    private CountDownTimer debounceTimer;
    /**
     * Id of the chosen owner. The option whose id matches it, ignoring case, is marked selected
     * when results are built.
     */
    private String filterText = "";
    private OwnerField currentStatus;
    /**
     * Created on the first bind and reused on later binds.
     */
    private FocusListener focusListener;

    @BindView
    TextInputLayout mTextInputLayout;

    @BindView
    EditText mFieldInput;

    @BindView
    TextView mErrorTv;

    @BindView
    RelativeLayout fetchingDataLayout;

    public OwnerFormFieldViewHolder(View itemView, Fragment fragment) {
        super(itemView, fragment);

        context = itemView.getContext();
        // Must run before initErrorView, because mErrorTv is only injected here.
        ButterKnife.bind(this, itemView);
        initErrorView(context, mErrorTv);
    }

    @Override
    public String getFieldValue() {
        // Null until bind has run.
        return currentStatus == null ? null : currentStatus.getValue();
    }

    @Override
    public void bind(int position, FormField data, Context context) {
        if (data == null)
            return;

        // Throws ClassCastException unless the field is an OwnerField.
        currentStatus = (OwnerField) data;
        boundField = data;

        if (data.isHidden()) {
            setFieldVisibility(View.GONE);
        } else if (data.isConditionallyHidden()) {
            setFieldVisibility(View.GONE);
        } else {
            setFieldVisibility(View.VISIBLE);
        }

        refreshHint(data);
        applyValidationState(data);

        // An empty hint is set when there is no placeholder, so no text from an earlier bound
        // field is left behind.
        if (!TextUtils.isEmpty(data.getPlaceholder())) {
            mFieldInput.setHint(data.getPlaceholder());

        } else {
            mFieldInput.setHint("");
        }

        // An error message takes precedence over help text, and help text over hiding the message
        // view.
        if (!TextUtils.isEmpty(data.getErrorMessage())) {
            showError(data.getErrorMessage());

        } else if (!TextUtils.isEmpty(data.getHelpText())) {
            showLinkedError(data.getHelpText());

        } else {
            hideError();
        }

        // Set before the options are built, so the saved selection is marked when results arrive.
        filterText = currentStatus.getSelectedId();
        setInputText(currentStatus.getDisplayText());
        updateEnabledState(data);
        setTextColor(data.getTextColor());
        mFieldInput.setLongClickable(false);
        // The config must exist before the picker is created, because the picker receives it. Each
        // bind replaces both, which drops any options loaded earlier.
        initDropDownState();
        initPickerHelper();
        setupFocusListener(mFieldInput);
    }

    private void setupFocusListener(EditText inputEditText) {
        if (focusListener == null)
            inputEditText.setOnFocusChangeListener(focusListener = new FocusListener());
        else
            inputEditText.setOnFocusChangeListener(focusListener);
    }

    public void setInputText(String data) {
        if (!TextUtils.isEmpty(data)) {
            mFieldInput.setText(data);
        } else {
            mFieldInput.setText("");
        }
    }

    private void initDropDownState() {
        dropDownState = new DropDownConfig();
        dropDownState.setMultiSelect(false);
        dropDownState.setSearchEnabled(true);
        dropDownState.setRemoteSearch(true);
        dropDownState.setTitle(getStatusText());
        dropDownState.setSelectAllEnabled(false);
        // A mutable empty list, so addOptions can append to it.
        dropDownState.setOptions(new ArrayList<>());
    }

    private void initPickerHelper() {
        // Requires the context to be a BaseActivity, otherwise a ClassCastException is thrown.
        pickerHelper = new DropDownPicker(context, ((BaseActivity) context).getSupportFragmentManager(),
                dropDownState, this, currentStatus);
    }

    private String getStatusText() {
        return currentStatus.getLabel();
    }

    @Override
    public void updateEnabledState(FormField data) {
        // Read-only and disabled are handled the same way, and either one also removes the end
        // icon's click action.
        if (data.isReadOnly() || data.isDisabled()) {
            disableInput();
        } else {
            enableInput();
        }

        applyValidationState(data);
    }

    private void enableInput() {
        mFieldInput.setEnabled(true);
        mFieldInput.setAlpha(1.0f);
        setEndIconClick();
    }

    private void disableInput() {
        mFieldInput.setEnabled(false);
        mFieldInput.setAlpha(0.5f);
        clearEndIconClick();
    }

    @Override
    public void refreshHint(FormField data) {
        updateHint(data);
    }

    private void updateHint(FormField data) {
        mTextInputLayout.setHint("");
        mTextInputLayout.setHint(HintFormatter.format(
                data.getLabel(),
                data.isMandatory(),
                data.getLabelPrefix(),
                data.getLabelSuffix(),
                ResourceText.get(context, 2131886710)
        ));
    }

    /**
     * Shows help text with web addresses turned into links, in a different color id from
     * showError.
     */
    private void showLinkedError(String value) {
        mErrorTv.setText(value);
        Linkify.addLinks(mErrorTv, Linkify.WEB_URLS);
        mErrorTv.setVisibility(View.VISIBLE);
        mErrorTv.setTextColor(context.getResources().getColor(2131100669));
        // Every change to the message view reapplies the validation colors.
        applyValidationState(currentStatus);
    }

    private void showError(String value) {
        mErrorTv.setText(value);
        mErrorTv.setVisibility(View.VISIBLE);
        mErrorTv.setTextColor(context.getResources().getColor(2131100553));
        applyValidationState(currentStatus);
    }

    private void hideError() {
        mErrorTv.setVisibility(View.GONE);
        applyValidationState(currentStatus);
    }

    @Override
    public void onOptionSelected(String userInput) {
        if (userInput != null) {
            if (mFieldInput != null) {
                filterText = userInput;
            }
        }
    }

    @Override
    public void showStatus(String customErrorMessage) {
        // A custom message wins. Otherwise help text is shown, or the message view is hidden.
        if (!TextUtils.isEmpty(customErrorMessage)) {
            showError(customErrorMessage);
            return;
        }

        if (currentStatus != null && !TextUtils.isEmpty(currentStatus.getHelpText())) {
            showLinkedError(currentStatus.getHelpText());

        } else {
            hideError();
        }
    }

    @OnClick
    public void handleDropdownInput() {
        openDropdown();
    }

    private void openDropdown() {
        // Opening clears the field's current selection and starts a new search task for the empty
        // query.
        currentStatus.setSelection(null);
        resetSelection();

        if (pickerHelper != null) {
            pickerHelper.show();
        }
    }

    private void resetSelection() {
        selectedValue = "";
        shouldClearOptions = true;
        selectionCallback = createSelectionCallback();
    }

    @Override
    public void onLoadRequested() {
        fetchOptions();
    }

    @Override
    public void onSearchQueryChanged(String searchQuery) {
        scheduleSearch(searchQuery);
    }

    // Debounces typed queries so a search only starts once input pauses.
    private void scheduleSearch(String searchQuery) {
        if (debounceTimer != null) {
            debounceTimer.cancel();
        }

        // The pending timer is cancelled before this check. Example: the last query run is "ab",
        // the user types "abc" and then back to "ab" within 500 ms. The "abc" timer is dropped,
        // nothing is rescheduled, and the "ab" results stay.
        if (selectedValue.equals(searchQuery)) {
            return;
        }

        // Fires once, 500 ms after the last keystroke; the 100 ms ticks are ignored. Typing "a",
        // "ab", "abc" quickly searches only "abc".
        debounceTimer = new CountDownTimer(500, 100) {
            @Override
            public void onTick(long l) {
                // do nothing
            }

            @Override
            public void onFinish() {
                setSelectedValue(searchQuery);
            }
        };

        debounceTimer.start();
    }

    /**
     * Cancels the in-flight task, creates one for the new query and asks the picker to reload. The
     * flag makes the first batch for the new query replace the list.
     */
    private void setSelectedValue(String searchQuery) {
        shouldClearOptions = true;
        selectedValue = searchQuery;
        if (selectionCallback != null) {
            selectionCallback.cancel();
        }
        selectionCallback = createSelectionCallback();
        pickerHelper.reload();
    }

    private OwnerSearchRequest createSelectionCallback() {
        return new OwnerSearchTask(context, selectedValue);
    }

    private void onOptionsLoaded(List<OwnerSearchResult> liveData) {
        // A null batch shows the empty state and leaves the options untouched.
        if (liveData == null) {
            pickerHelper.showEmptyState();
            notifyOptionsChanged();
            return;
        }

        List<DropDownOption> options = toDropDownOptions(liveData);
        addOptions(options);

        // Decided by this batch's size, not the total list. A batch of zero right after a clear
        // shows the empty state.
        if (liveData.size() != 0) {
            pickerHelper.showResults();
        } else {
            pickerHelper.showEmptyState();
        }
        notifyOptionsChanged();
    }

    private void clearOptions() {
        if (dropDownState.getOptions() == null)
            return;

        dropDownState.getOptions().clear();
    }

    private void addOptions(List<DropDownOption> options) {
        // If there is no list yet, the given list is adopted as the list itself.
        if (dropDownState.getOptions() == null) {
            dropDownState.setOptions(options);
            return;
        }

        dropDownState.getOptions().addAll(options);
    }

    private void notifyOptionsChanged() {
        if (pickerHelper != null) {
            pickerHelper.refreshList();
        }
    }

    public void applyValidationState(FormField data) {
        if (data == null) {
            return;
        }

        // Focus is part of the input to the resolver, which is why the focus listener calls this
        // method.
        FieldState state = FieldStateResolver.resolve(data, mFieldInput.isFocused());

        switch (state) {
            // ERROR uses one color id for stroke, hint and icon, FOCUSED uses another, and any
            // other non-disabled state falls to the default colors. The hint is rebuilt
            // afterwards.
            case ERROR:
                applyColors(2131100553, 2131100553, state);
                setTextColor(2131100669);
                setEndIconColor(2131100553);
                break;
            case FOCUSED:
                applyColors(2131099697, 2131099697, state);
                setTextColor(2131100669);
                setEndIconColor(2131099697);
                break;
            case DISABLED:
                applyDisabledState(state);
                break;
            default:
                applyColors(2131100670, 2131100671, state);
                setTextColor(2131100669);
                setEndIconColor(2131099697);
        }

        updateHint(data);
    }

    private void applyDisabledState(FieldState state) {
        applyColors(2131100670, 2131100586, state);
        setTextColor(2131099699);
        setEndIconColor(2131099699);
    }

    private void applyColors(int strokeColor, int hintColor, FieldState state) {
        mTextInputLayout.setBoxStrokeColor(context.getResources().getColor(strokeColor));
        mTextInputLayout.setHintTextColor(ColorResources.getStateList(context, hintColor));

        // A one-space error puts the layout into its error styling, while the readable message
        // stays in mErrorTv.
        if (state == FieldState.ERROR) {
            mTextInputLayout.setBoxStrokeErrorColor(ColorResources.getStateList(context, strokeColor));
            mTextInputLayout.setErrorTextColor(ColorResources.getStateList(context, hintColor));
            mTextInputLayout.setErrorEnabled(true);
            mTextInputLayout.setError(" ");

        } else {
            mTextInputLayout.setErrorEnabled(false);
        }
    }

    private void setTextColor(int color) {
        mFieldInput.setTextColor(context.getResources().getColor(color));
    }

    private void setEndIconColor(int color) {
        // The drawable is tinted directly when present, and the tint list is set as well.
        if (mTextInputLayout.getEndIconDrawable() != null)
            DrawableTint.apply(mTextInputLayout.getEndIconDrawable(), ColorResources.getStateList(context, color));

        mTextInputLayout.setEndIconTintList(ColorResources.getStateList(context, color));
    }

    private void setEndIconClick() {
        // The end icon opens the picker in the same way as a tap on the input.
        mTextInputLayout.setEndIconOnClickListener(view -> openDropdown());
    }

    private void clearEndIconClick() {
        mTextInputLayout.setEndIconOnClickListener(null);
    }

    private List<DropDownOption> toDropDownOptions(List<OwnerSearchResult> liveData) {
        List<DropDownOption> options = new ArrayList<>();
        if (liveData == null) {
            return options;
        }

        for (OwnerSearchResult searchResult : liveData) {
            DropDownOption option = new DropDownOption();
            option.setDisabled(false);
            option.setValue(searchResult.getId());
            // Name, plus the subtitle on a second line when one exists. Example: name "Kim" and
            // subtitle "North" give "Kim\nNorth".
            option.setLabel(searchResult.getName() +
                    (searchResult.getSubtitle() != null ? "\n" + searchResult.getSubtitle() : ""));

            if (searchResult.getId().equalsIgnoreCase(filterText)) {
                option.setSelected(true);
            }

            options.add(option);
        }

        return options;
    }

    public void fetchOptions() {
        // Runs the current task. The result arrives as an Object and is cast to a list without a
        // check.
        selectionCallback.execute(new ResultCallback() {
            @Override
            @SuppressWarnings("unchecked")
            public void onReceived(Object value) {
                onResult((List<OwnerSearchResult>) value);
            }

            public void onResult(List<OwnerSearchResult> liveData) {
                // The first batch for a task clears the list. Later batches for the same task
                // append to it.
                if (shouldClearOptions) {
                    shouldClearOptions = false;
                    clearOptions();
                }

                onOptionsLoaded(liveData);
            }
        });
    }

    @Override
    public void showLoading(boolean showLoading) {
        // While loading, the input is disabled and shown in disabled colors. Afterwards, the
        // enabled state is restored from boundField.
        if (showLoading) {
            fetchingDataLayout.setVisibility(View.VISIBLE);
            disableInput();
            applyDisabledState(FieldState.DISABLED);

        } else {
            fetchingDataLayout.setVisibility(View.GONE);
            updateEnabledState(boundField);
        }
    }

    class FocusListener implements View.OnFocusChangeListener {

        private FocusListener() {
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Losing focus reports the field to its change listener, if one is set. Every focus
            // change then reapplies the colors.
            if (!hasFocus && (currentStatus.getChangeListener() != null)) {
                currentStatus.getChangeListener().onFieldChanged(currentStatus);
                setEndIconColor(2131099699);
            }

            applyValidationState(currentStatus);
        }
    }
}
