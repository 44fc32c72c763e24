/*
 * Shows one dropdown form field in a list row and keeps its views in step with the field model.
 * bind copies the hint, text, error or warning, read-only/disabled and loading state onto the
 * views. updateVisibility then picks one of two layouts: a text input whose tap or end icon opens
 * a DropdownDialog, or an inline RecyclerView of options. Option lists are rebuilt from the
 * field's options on each use, and buildOptions records in selectedIndex the position of the
 * option matching the field value, which the dialog state then reads. applyStyle resolves the
 * field's state together with input focus and is called after each error, status, loading and
 * focus change, so colours and labels follow the latest state.
 */
package com.brilerel.app.forms.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;
import com.brilerel.app.models.dropDown.DropDownOption;
import com.brilerel.app.models.forms.DropdownOptions;

import java.util.ArrayList;
import java.util.List;

import common.BaseViewHolder;
import common.ColorResources;
import common.DrawableTinter;
import common.DropDownOptionFactory;
import common.DropdownDialog;
import common.DropdownField;
import common.DropdownHelper;
import common.DropdownListState;
import common.DropdownSearch;
import common.FieldState;
import common.FieldStateResolver;
import common.FieldTextFormatter;
import common.FormField;
import common.FragmentHostActivity;
import common.OptionsAdapter;
import common.PlainItemAnimator;
import common.ResourceStrings;
import common.SearchHandler;
import common.ViewUtils;

/**
 * Besides showing the field, the holder is the listener of each dialog it opens, receiving its
 * search text and dismissal.
 */
public class DropdownViewHolder extends BaseViewHolder implements DropdownDialog.Listener {

    /**
     * Taken from the row view; createDialog casts it to FragmentHostActivity, so the row must be
     * inflated with such an activity's context.
     */
    private final Context context;

    /**
     * The bound descriptor cast to DropdownField; showDropdown, buildOptions and the focus
     * listener read it, so they rely on bind having run first.
     */
    private DropdownField dropdownField;

    /**
     * One state object is reused for every dialog opened from this holder; updateOptionsState
     * overwrites its fields before each dialog is created, and DropdownSearch receives the same
     * instance.
     */
    private DropdownListState listState = new DropdownListState();
    /**
     * The most recently created dialog; onSearchTextChanged asks it for its own search handler.
     */
    private DropdownDialog dialog;
    /**
     * Set only when the field has a search configuration and reset to null for plain option lists,
     * which is how onDialogDismissed knows whether there is a search to clear.
     */
    private DropdownSearch dropdownSearch;

    /**
     * Exists only in list mode; null otherwise, so refreshOptions and setOptionsEnabled skip it.
     */
    private OptionsAdapter optionsAdapter;

    /**
     * -1 means no option's value equals the field value; each buildOptions call recomputes it.
     */
    private int selectedIndex = -1;


    /**
     * Created once per holder and reattached on every bind, since recycled rows rebind the same
     * input view.
     */
    private FocusListener focusListener;

    @BindView(R.id.field_input)
    TextInputEditText mFieldInput;

    @BindView(R.id.error_tv)
    TextView mErrorTv;

    @BindView(R.id.lead_spinner_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.text_input_layout)
    TextInputLayout mTextInputLayout;

    @BindView(R.id.label)
    TextView mLabel;

    @BindView(R.id.fetching_data_layout)
    RelativeLayout fetchingDataLayout;

    public DropdownViewHolder(View itemView, Fragment fragment) {
        super(itemView, fragment);
        this.context = itemView.getContext();
        // Views must be bound before initErrorView, which receives mErrorTv.
        ButterKnife.bind(this, itemView);
        initErrorView(context, mErrorTv);
    }

    @Override
    public void bind(int position, FormField fieldDescriptor, Context context) {

        // A null descriptor returns before any view is touched, so the row keeps whatever the
        // previous bind showed.
        if(fieldDescriptor == null) {
            return;
        }

        // Throws ClassCastException if a descriptor of another type reaches this holder.
        dropdownField = (DropdownField) fieldDescriptor;
        currentField = fieldDescriptor;

        // Hidden and collapsed fields are both removed from layout with GONE, not just made
        // invisible.
        if(fieldDescriptor.isHidden()) {
            setViewVisibility(View.GONE);
        } else if(fieldDescriptor.isCollapsed()) {
            setViewVisibility(View.GONE);
        } else {
            setViewVisibility(View.VISIBLE);
        }

        setField(fieldDescriptor);
        applyStyle(fieldDescriptor);

        if (!TextUtils.isEmpty(fieldDescriptor.getHint())) {
            mFieldInput.setHint(fieldDescriptor.getHint());
        } else {
            mFieldInput.setHint("");
        }

        // An error message wins over a warning; with neither, the error view is hidden.
        if (!TextUtils.isEmpty(fieldDescriptor.getErrorMessage())) {
            showError(fieldDescriptor.getErrorMessage());
        } else if (!TextUtils.isEmpty(fieldDescriptor.getWarningMessage())) {
            showWarning(fieldDescriptor.getWarningMessage());
        } else {
            clearError();
        }

        if (fieldDescriptor.getText() != null) {
            mFieldInput.setText(dropdownField.getText());
        } else {
            mFieldInput.setText("");
        }

        updateVisibility();

        // Status is applied before loading. While loading, onLoadingChanged overrides it with the
        // disabled look; otherwise it calls onStatusChanged again with currentField.
        onStatusChanged(fieldDescriptor);

        onLoadingChanged(fieldDescriptor.isLoading());

        // With long click off, a long press does not bring up the text selection menu on this
        // non-typed input.
        mFieldInput.setLongClickable(false);

        setupFocusListener(mFieldInput);

        ViewUtils.refresh(mFieldInput);
    }

    private void setupFocusListener(EditText mFieldInput) {
        if (focusListener != null) {
            mFieldInput.setOnFocusChangeListener(focusListener);
        } else {
            this.focusListener = new FocusListener();
            mFieldInput.setOnFocusChangeListener(focusListener);
        }
    }

    @Override
    public void onStatusChanged(FormField fieldModel) {

        // Either flag alone is enough to lock the field.
        if (fieldModel.isReadOnly() || fieldModel.isDisabled()) {
            disableInput();
        } else {
            enableInput();
        }

        applyStyle(fieldModel);
    }

    /**
     * Besides full opacity, the end icon's click listener is reattached, because disableInput
     * removes it.
     */
    private void enableInput() {
        mFieldInput.setEnabled(true);
        mFieldInput.setAlpha(1.0F);

        setOptionsEnabled(true);
        mRecyclerView.setAlpha(1.0F);

        setupEndIcon();
    }

    /**
     * Half opacity on both the input and the list signals the locked state, and removing the end
     * icon click stops the dialog from opening.
     */
    private void disableInput() {
        mFieldInput.setEnabled(false);
        mFieldInput.setAlpha(0.5F);

        setOptionsEnabled(false);
        mRecyclerView.setAlpha(0.5F);

        clearEndIconClick();
    }

    @Override
    public void setField(FormField fieldsModel) {
        bindLabels(fieldsModel);
    }

    /**
     * The same formatted label goes to the TextInputLayout hint and to the standalone label;
     * updateVisibility shows only one of the two, depending on the mode.
     */
    private void bindLabels(FormField fieldsModel) {

        mTextInputLayout.setHint("");
        mTextInputLayout.setHint(
                FieldTextFormatter.format(
                        fieldsModel.getLabel(),
                        fieldsModel.getType(),
                        fieldsModel.getLabelStyle(),
                        fieldsModel.getLabelStyleId(),
                        ResourceStrings.getString(context, 2131886710)
                )
        );

        mLabel.setText(
                FieldTextFormatter.format(
                        fieldsModel.getLabel(),
                        fieldsModel.getType(),
                        fieldsModel.getLabelStyle(),
                        fieldsModel.getLabelStyleId(),
                        ResourceStrings.getString(context, 2131886710)
                )
        );

    }

    /**
     * Unlike showError, web URLs in a warning become tappable links, and a different colour
     * resource is used.
     */
    private void showWarning(String message) {
        mErrorTv.setText(message);
        Linkify.addLinks(mErrorTv, Linkify.WEB_URLS);
        mErrorTv.setVisibility(View.VISIBLE);
        mErrorTv.setTextColor(context.getResources().getColor(2131100669));
        applyStyle(dropdownField);
    }

    private void showError(String message) {
        mErrorTv.setText(message);
        mErrorTv.setVisibility(View.VISIBLE);
        mErrorTv.setTextColor(context.getResources().getColor(2131100553));
        // Each message helper ends with applyStyle so the box colours follow the new error state.
        applyStyle(dropdownField);
    }

    private void clearError() {
        mErrorTv.setVisibility(View.GONE);
        applyStyle(dropdownField);
    }

    /**
     * A null value or unbound views are ignored. Text is only replaced when it differs, which
     * avoids a needless setText on the input, and the inline list is then refreshed to mark the
     * new selection.
     */
    @Override
    public void setValue(String value) {
        if(value == null || mFieldInput == null) {
            return;
        }

        if(!value.equals(mFieldInput.getText().toString())) {
            mFieldInput.setText(value);
        }

        refreshOptions();
    }

    /**
     * A non-empty string is shown as an error; an empty one falls back to the field's warning, or
     * clears the message if there is none.
     */
    @Override
    public void onInputChanged(String fieldInputString) {
        if (!TextUtils.isEmpty(fieldInputString)) {
            showError(fieldInputString);
        } else {

            if(dropdownField != null && !TextUtils.isEmpty(dropdownField.getWarningMessage())) {
                showWarning(dropdownField.getWarningMessage());
            } else {
                clearError();
            }

        }
    }

    private void showEmptyMessage() {
        Toast.makeText(context, ResourceStrings.getString(context, 2131887587), Toast.LENGTH_LONG).show();
    }

    private boolean hasOptions(List<DropDownOption> options) {
        return options != null && !options.isEmpty();
    }

    /**
     * Reached from the click listener that DropdownViewHolder_ViewBinding sets on the field input.
     */
    @OnClick()
    public void handleDropdownInput() {
        showDropdown();
    }

    /**
     * Two paths. Without a search configuration, options are built locally; an empty list shows a
     * toast and no dialog. With search, the dialog opens empty and marked loading, the query is
     * reset to "" with a minimum of one character, and DropdownSearch fills the shared listState
     * as the user types.
     */
    private void showDropdown() {

        if(this.dropdownField.getSearch() == null) {
            if (!hasOptions(buildOptions())) {
                showEmptyMessage();
                return;
            }

            updateOptionsState(false, buildOptions());
            this.dialog = createDialog();
            dropdownSearch = null;
        } else {
            updateOptionsState(true, new ArrayList<DropDownOption>());
            this.dropdownField.getSearch().setQuery("");
            this.dropdownField.getSearch().setMinChars(1);
            this.dialog = createDialog();
            dropdownSearch = new DropdownSearch(context, this.dialog, listState, dropdownField.getSearch(), dropdownField.getValue());
        }

        this.dialog.show();
    }

    /**
     * The loading flag carries the searchable argument, so only the search path opens in the
     * loading state. selectedIndex is whatever the most recent buildOptions call left.
     */
    private void updateOptionsState(boolean searchable, List<DropDownOption> options) {
        listState.setSearchable(false);
        listState.setMultiSelect(true);
        listState.setSorted(false);
        listState.setLoading(searchable);
        listState.setLabel(dropdownField.getLabel());
        listState.setOptions(options);
        listState.setSelectedIndex(selectedIndex);
    }

    private DropdownDialog createDialog() {
        return new DropdownDialog(context, ((FragmentHostActivity) context).getSupportFragmentManager(), listState, this, dropdownField);
    }

    /**
     * Walks the field's options in order. Example: options A→"1", B→"2", C→"3" with field value
     * "2" give selectedIndex 1 and mark B selected; with no match the index stays -1. Because the
     * loop never breaks, with duplicate values the last match wins. Null options yield an empty
     * list and -1.
     */
    private List<DropDownOption> buildOptions() {

        selectedIndex = -1;

        List<DropDownOption> options = new ArrayList<>();

        if(this.dropdownField.getOptions() == null) {
            return options;
        }

        int index = 0;
        for(DropdownOptions option: this.dropdownField.getOptions()) {

            DropDownOption dropDownOption = DropDownOptionFactory.create(option.getLabel(), option.getValue(), false, false);

            if(dropdownField.getValue() != null && dropdownField.getValue().equals(dropDownOption.getValue())) {
                selectedIndex = index;
                dropDownOption.setSelected(true);
            }

            index++;

            options.add(dropDownOption);
        }

        return options;
    }

    /**
     * Only searchable dialogs have per-dialog search state to clear.
     */
    @Override
    public void onDialogDismissed() {
        if(dropdownSearch != null) {
            dropdownSearch.clear();
        }
    }

    /**
     * Without a search configuration, the query goes to the dialog's own handler if it has one;
     * otherwise DropdownSearch filters it.
     */
    @Override
    public void onSearchTextChanged(String query) {
        if(this.dropdownField.getSearch() == null) {
            SearchHandler fallbackSearch = dialog.getSearchHandler();

            if(fallbackSearch != null) {
                fallbackSearch.setQuery(query);
            }
        } else {
            dropdownSearch.filter(query);
        }
    }

    /**
     * The state comes from the field plus current input focus, and each case sets stroke, hint,
     * text and end icon colours together. Labels are re-formatted at the end, so this method also
     * refreshes the label text.
     */
    public void applyStyle(FormField fieldModel) {

        if (fieldModel == null) {
            return;
        }

        final FieldState state = FieldStateResolver.resolve(fieldModel, mFieldInput.isFocused());

        switch (state) {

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
                applyDisabledStyle(state);
                break;

            default:
                applyColors(2131100670, 2131100671, state);
                setTextColor(2131100669);
                setEndIconColor(2131099697);
                break;
        }

        bindLabels(fieldModel);
    }

    // =========================
    // DISABLED STATE
    // =========================

    private void applyDisabledStyle(FieldState state) {

        // The stroke matches the default state, but the hint, text and icon take muted colours.
        applyColors(
                2131100670,
                2131100586,
                state);

        setTextColor(2131099699);
        setEndIconColor(2131099699);
    }

    // =========================
    // APPLY COLORS
    // =========================

    private void applyColors(int strokeColorRes, int hintColorRes, FieldState state) {

        // The stroke colour is applied directly, while the hint uses a ColorStateList built from
        // the resource.
        mTextInputLayout.setBoxStrokeColor(context.getResources().getColor(strokeColorRes));
        mTextInputLayout.setHintTextColor(
                ColorResources.getColorStateList(context, hintColorRes)
        );

        // In error state, setError with a single space turns on the layout's error styling without
        // a visible message, since the message text lives in mErrorTv.
        if (state == FieldState.ERROR) {

            mTextInputLayout.setBoxStrokeErrorColor(
                    ColorResources.getColorStateList(context, strokeColorRes)
            );

            mTextInputLayout.setErrorTextColor(
                    ColorResources.getColorStateList(context, hintColorRes)
            );

            mTextInputLayout.setErrorEnabled(true);
            mTextInputLayout.setError(" ");

        } else {
            mTextInputLayout.setErrorEnabled(false);
        }
    }

    // =========================
    // TEXT + ICON COLOR
    // =========================

    private void setTextColor(int colorRes) {
        mFieldInput.setTextColor(context.getResources().getColor(colorRes));
    }

    private void setEndIconColor(int colorRes) {

        // The current end icon drawable is tinted directly as well as through the layout's tint
        // list.
        if (mTextInputLayout.getEndIconDrawable() != null) {
            DrawableTinter.tint(
                    mTextInputLayout.getEndIconDrawable(),
                    ColorResources.getColorStateList(context, colorRes)
            );
        }

        mTextInputLayout.setEndIconTintList(
                ColorResources.getColorStateList(context, colorRes)
        );
    }
    private void setupEndIcon() {
        // Tapping the end icon opens the same dialog as tapping the input.
        mTextInputLayout.setEndIconOnClickListener(v -> showDropdown());

    }
    private void clearEndIconClick() {
        mTextInputLayout.setEndIconOnClickListener(null);
    }
    // =========================
    // VISIBILITY
    // =========================

    private void updateVisibility() {
        try {
            // List mode replaces the input and its layout with the inline RecyclerView and the
            // plain label. createAdapter must run before setupRecycler, which attaches
            // optionsAdapter.
            if (DropdownHelper.isListMode(dropdownField)) {

                mFieldInput.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);

                createAdapter();
                setupRecycler();

                mTextInputLayout.setVisibility(View.GONE);
                mLabel.setVisibility(View.VISIBLE);

            } else {

                mFieldInput.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);

                mTextInputLayout.setVisibility(View.VISIBLE);
                mLabel.setVisibility(View.GONE);

                // Dropping the adapter makes refreshOptions and setOptionsEnabled treat the row as
                // having no inline list.
                optionsAdapter = null;
            }
        } catch (Exception ignored) {
        }
    }

    // =========================
    // ADAPTER
    // =========================

    private void createAdapter() {
        // The rebuilt options are passed through markSelected with the field's selection before
        // reaching the adapter.
        optionsAdapter = new OptionsAdapter(
                context,
                DropdownHelper.markSelected(buildOptions(), dropdownField.getSelection()),
                dropdownField
        );
    }

    private void setupRecycler() {
        // A new vertical layout manager and adapter are attached on every bind in list mode.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(optionsAdapter);
        mRecyclerView.setItemAnimator(new PlainItemAnimator());
    }

    // =========================
    // REFRESH OPTIONS
    // =========================

    public void refreshOptions() {
        // Works only in list mode and only after updateVisibility has created the adapter; the
        // items are rebuilt from the model, not patched.
        if (!DropdownHelper.isListMode(dropdownField)) return;

        if (optionsAdapter != null) {
            optionsAdapter.setItems(
                    DropdownHelper.markSelected(buildOptions(), dropdownField.getSelection())
            );
        }
    }

    private void setOptionsEnabled(boolean enabled) {

        if (optionsAdapter != null) {
            optionsAdapter.setEnabled(enabled);
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // While loading, the progress layout is shown and the disabled look is forced whatever
        // state applyStyle would resolve. When loading ends, onStatusChanged restores the real
        // status.
        if(isLoading) {
            fetchingDataLayout.setVisibility(View.VISIBLE);
            disableInput();

            applyDisabledStyle(FieldState.DISABLED);
        } else {
            fetchingDataLayout.setVisibility(View.GONE);
            onStatusChanged(currentField);
        }
    }

    @Override
    public String getSelectedValue() {

        if (dropdownField == null) {
            return null;
        }
        return dropdownField.getSelectedValue();
    }

    /**
     * Losing focus reports the field to its change listener, if one is set. Both gaining and
     * losing focus restyle the field, so the FOCUSED colours appear and disappear with focus.
     */
    class FocusListener implements View.OnFocusChangeListener {

        private FocusListener() {
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                if (dropdownField.getChangeListener() != null) {
                    dropdownField.getChangeListener().onFieldChanged(dropdownField);
                    setEndIconColor(2131099699);
                }
            }
            applyStyle(dropdownField);
        }
    }
}
