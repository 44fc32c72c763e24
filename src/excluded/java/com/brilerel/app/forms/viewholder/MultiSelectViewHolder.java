/*
 * Renders one multi-select form field inside a RecyclerView row, either as a text input that shows
 * a count of chosen values with a row of chips, or, in list style, as an inline RecyclerView of
 * options under a separate label. bind() copies the field into multiSelectField and currentField,
 * then sets visibility, label, message, value text, chips, display mode, enabled state and focus
 * handling in that order. Tapping the input, the end icon or the more chip opens a
 * DropDownController built from the shared selectionState, using either the field's static options
 * or a RemoteOptionsLoader that pages and searches. The dropdown calls back into onSearch and
 * onLoadMore. Chosen values live on the field as one string joined with ";", which chip removal
 * and the clear chip write back.
 */
package com.brilerel.app.forms.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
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

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.models.dropDown.DropDownOption;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import common.BaseActivity;
import common.BaseFieldViewHolder;
import common.ColorResources;
import common.ColorStateLists;
import common.DrawableTint;
import common.DropDownConfig;
import common.DropDownController;
import common.DropDownList;
import common.DropDownOptionFactory;
import common.FieldOption;
import common.FieldStateUtils;
import common.FormField;
import common.InputState;
import common.LabelFormatter;
import common.ListItemAnimator;
import common.MultiSelectDropDownList;
import o.MultiSelectField;
import common.MultiSelectListAdapter;
import common.MultiSelectUtils;
import common.RemoteOptionsLoader;
import common.ResourceHelper;

/**
 * Acts as the dropdown's callback, so search text and load-more requests from the open dialog come
 * back through this holder.
 */
public class MultiSelectViewHolder extends BaseFieldViewHolder implements DropDownController.Callback {
    @BindView
    TextInputLayout mTextInputLayout;

    @BindView
    EditText mFieldInput;

    @BindView
    TextView mErrorTv;

    @BindView
    TextView mLabel;

    @BindView
    RecyclerView mRecyclerView;

    @BindView
    ChipGroup mMultiSelectChipGroup;

    @BindView
    RelativeLayout fetchingDataLayout;

    /**
     * Index of the first preselected static option, or -1 when none is selected; buildOptions
     * recomputes it and setDropDownState copies it into the config.
     */
    private int selectedIndex = -1;
    /**
     * One config object for the holder's lifetime, mutated on each open and handed to both the
     * controller and the remote loader.
     */
    private DropDownConfig selectionState = new DropDownConfig();
    private DropDownController dropDownController;
    /**
     * Set only when a remote-backed dropdown is opened and reset to null for static options, so
     * onLoadMore does nothing for static lists.
     */
    private RemoteOptionsLoader fieldDelegate;
    private MultiSelectField multiSelectField;
    private Context context;
    private FocusListener focusListener;
    /**
     * Exists only in list style; updateViewState drops it otherwise, which makes
     * setRecyclerEnabled and refreshAdapter do nothing.
     */
    private MultiSelectListAdapter recyclerAdapter;

    public MultiSelectViewHolder(View itemView, Fragment fragment) {
        super(itemView, fragment);
        context = itemView.getContext();
        // Views must be bound before setupErrorView touches mErrorTv, or it would receive an
        // unbound view.
        ButterKnife.bind(this, itemView);
        setupErrorView(context, mErrorTv);
    }

    /**
     * Shows the progress layout and forces the disabled look while data loads; when loading ends
     * it recomputes the enabled state from currentField, not from a saved earlier state.
     */
    @Override
    public void setFetchingData(boolean status) {
        if (status) {
            fetchingDataLayout.setVisibility(View.VISIBLE);
            disableInput();
            applyDisabledStyle(InputState.DISABLED);
        } else {
            fetchingDataLayout.setVisibility(View.GONE);
            applyEnabledState(currentField);
        }
    }

    /**
     * Returns null until bind has stored a field.
     */
    @Override
    public String getFieldSchemaName() {
        if (multiSelectField == null) return null;
        return multiSelectField.getSchemaName();
    }

    /**
     * A null field is ignored and leaves the row showing whatever it last displayed; any other
     * field type fails the cast to MultiSelectField.
     */
    @Override
    public void bind(int source, FormField data, Context context) {
        if (data == null) return;
        multiSelectField = (MultiSelectField) data;
        currentField = data;
        // Hidden by flag or by rule gives the same result: the row is set to GONE.
        if (data.isHidden()) {
            setItemVisibility(View.GONE);
        } else if (data.isHiddenByRule()) {
            setItemVisibility(View.GONE);
        } else {
            setItemVisibility(View.VISIBLE);
        }
        bindLabel(data);
        updateInputState(data);
        // The hint is cleared explicitly so a holder rebound to a field without a placeholder
        // drops the previous field's hint.
        if (!TextUtils.isEmpty(data.getPlaceholder())) {
            mFieldInput.setHint(data.getPlaceholder());
        } else {
            mFieldInput.setHint("");
        }

        // An error message takes priority over help text; with neither, the message view is
        // hidden.
        if (!TextUtils.isEmpty(data.getErrorMessage())) {
            showErrorMessage(data.getErrorMessage());
        } else if (!TextUtils.isEmpty(data.getHelpText())) {
            showInfoMessage(data.getHelpText());
        } else {
            hideMessage();
        }
        
        // The text shown comes from the field's stored value, not from this argument. It runs
        // before updateViewState, so its adapter refresh only reaches an adapter left by a
        // previous bind.
        refreshValue((String) null);
        updateViewState();
        applyEnabledState(data);
        setFetchingData(data.isFetchingData());
        bindFocusListener(mFieldInput);
    }

    /**
     * One listener instance is created once and reused on every bind; both branches attach it to
     * the input.
     */
    private void bindFocusListener(EditText input) {
        if (focusListener == null) {
            focusListener = new FocusListener();
            input.setOnFocusChangeListener(focusListener);
        } else {
            input.setOnFocusChangeListener(focusListener);
        }
    }

    /**
     * The input is disabled when the field is read-only, or disabled and either not editable or
     * with no value; otherwise it is enabled. Chips are then re-rendered from the selected values
     * when a value exists, and the style is recomputed.
     */
    @Override
    public void applyEnabledState(FormField data) {
        if (canShowItems(data)) {
            disableInput();
        } else {
            enableInput();
        }
        if (!TextUtils.isEmpty(multiSelectField.getValue())) {
            setItems(FieldStateUtils.splitValues(multiSelectField.getSelectedValues()));
        }
        updateInputState(data);
    }

    /**
     * Enabling restores full opacity, enables the adapter's rows and wires the end icon to open
     * the dropdown; disableInput below does the reverse at half opacity and removes the icon
     * listener.
     */
    private void enableInput() {
        mFieldInput.setEnabled(true);
        mFieldInput.setAlpha(1.0f);
        setRecyclerEnabled(true);
        mRecyclerView.setAlpha(1.0f);
        setIconClickListener();
    }

    private void disableInput() {
        mFieldInput.setEnabled(false);
        mFieldInput.setAlpha(0.5f);
        setRecyclerEnabled(false);
        mRecyclerView.setAlpha(0.5f);
        clearIconClickListener();
    }

    /**
     * List style puts the formatted label in the standalone mLabel view; the other style uses it
     * as the hint of the input layout.
     */
    @Override
    public void bindLabel(FormField meta) {
        if (MultiSelectUtils.isListStyle(multiSelectField)) {
            setLabel(meta);
        } else {
            applyHint(meta);
        }
    }

    private void setLabel(FormField data) {
        mLabel.setText(LabelFormatter.buildLabel(
                data.getDisplayName(),
                data.isRequired(),
                data.getDescription(),
                data.isDisabled(),
                ResourceHelper.getString(context, 2131886710)
        ));
    }

    /**
     * Both label paths pass the same inputs to LabelFormatter, so the two styles show identical
     * text.
     */
    private void applyHint(FormField data) {
        // The hint is cleared first and then set to the built label.
        mTextInputLayout.setHint("");
        mTextInputLayout.setHint(LabelFormatter.buildLabel(
                data.getDisplayName(),
                data.isRequired(),
                data.getDescription(),
                data.isDisabled(),
                ResourceHelper.getString(context, 2131886710)
        ));
    }

    /**
     * Help text is linkified for web URLs so links in it become clickable; error text is not
     * linkified.
     */
    private void showInfoMessage(String message) {
        mErrorTv.setText(message);
        Linkify.addLinks(mErrorTv, Linkify.WEB_URLS);
        mErrorTv.setVisibility(View.VISIBLE);
        mErrorTv.setTextColor(context.getResources().getColor(2131100669));
        updateInputState(multiSelectField);
    }

    private void showErrorMessage(String message) {
        mErrorTv.setText(message);
        mErrorTv.setVisibility(View.VISIBLE);
        mErrorTv.setTextColor(context.getResources().getColor(2131100553));
        updateInputState(multiSelectField);
    }

    private void hideMessage() {
        mErrorTv.setVisibility(View.GONE);
        updateInputState(multiSelectField);
    }

    /**
     * Read-only fields show the raw stored value and no chips. Otherwise the input shows a
     * formatted count of distinct values, for example 2 for a value whose parts are a, b, a, and
     * chips are drawn from the selected values.
     */
    @Override
    public void refreshValue(String value) {
        if (multiSelectField.isReadOnly()) {
            mFieldInput.setText(multiSelectField.getValue());
            setItems(null);
            return;
        }
        int count = 0;
        if (!TextUtils.isEmpty(multiSelectField.getValue())) {
            count = countItems(multiSelectField.getValue());
        }
        if (count > 0) {
            mFieldInput.setText(String.format(ResourceHelper.getString(context, 2131887504), count));
            setItems(FieldStateUtils.splitValues(multiSelectField.getSelectedValues()));
        } else {
            mFieldInput.setText("");
            setItems(null);
        }
        refreshAdapter();
    }

    private void showToast() {
        Toast.makeText(context, ResourceHelper.getString(context, 2131887587), Toast.LENGTH_LONG).show();
    }

    private boolean hasOptions(List<DropDownOption> options) {
        return options != null && !options.isEmpty();
    }

    /**
     * Counts distinct parts rather than all parts: if splitValues returns a, b, a, the set holds a
     * and b and the result is 2; a null or empty split gives 0.
     */
    private int countItems(String joinedValues) {
        String[] items = FieldStateUtils.splitValues(joinedValues);
        if (items == null || items.length == 0) return 0;

        List<String> list = new ArrayList<>(Arrays.asList(items));
        if (list.isEmpty()) return 0;

        Set<String> set = new HashSet<>(list);
        return set.size();
    }

    /**
     * Any non-empty text is shown as an error; empty text falls back to the field's help text, or
     * hides the message when there is none.
     */
    @Override
    public void onInputChanged(String text) {
        if (!TextUtils.isEmpty(text)) {
            showErrorMessage(text);
        } else {
            if (multiSelectField != null && !TextUtils.isEmpty(multiSelectField.getHelpText())) {
                showInfoMessage(multiSelectField.getHelpText());
            } else {
                hideMessage();
            }
        }
    }

    /**
     * Click handler bound by ButterKnife; the more chip also routes through it.
     */
    @OnClick
    public void handleDropdownInput() {
        openDropdown();
    }

    /**
     * Static fields with no options show a toast and open nothing. Static fields with options get
     * a fresh controller and no remote loader. Remote fields open with an empty list that the
     * loader fills.
     */
    private void openDropdown() {
        if (mMultiSelectChipGroup.getChildCount() != 0 || !isEditable() || !multiSelectField.isDisabled()) {
            if (multiSelectField.getRemoteSource() == null) {
                if (!hasOptions(buildOptions())) {
                    showToast();
                    return;
                } else {
                    // buildOptions runs as the argument before setDropDownState reads
                    // selectedIndex, so the config receives the index computed for these options.
                    setDropDownState(false, buildOptions());
                    dropDownController = createDropDownController();
                    fieldDelegate = null;
                }
            } else {
                setDropDownState(true, new ArrayList<>());
                // Resetting search text to empty and page to 1 makes every open start from the
                // first unfiltered page, whatever the last session left.
                multiSelectField.getRemoteSource().setSearchText("");
                multiSelectField.getRemoteSource().setPage(1);
                dropDownController = createDropDownController();
                fieldDelegate = new RemoteOptionsLoader(
                        context,
                        dropDownController,
                        selectionState,
                        multiSelectField.getRemoteSource(),
                        multiSelectField.getSelectedValues());
            }
            dropDownController.show();
        }
    }

    /**
     * Always configures a searchable, cancelable multi-select; only the remote flag and the option
     * list differ between static and remote opens.
     */
    private void setDropDownState(boolean isRemote, List<DropDownOption> options) {
        selectionState.setSingleSelect(false);
        selectionState.setSearchEnabled(true);
        selectionState.setCancelable(true);
        selectionState.setRemote(isRemote);
        selectionState.setTitle(multiSelectField.getDisplayName());
        selectionState.setOptions(options);
        selectionState.setSelectedIndex(selectedIndex);
    }

    /**
     * The cast needs the item view's context to be a BaseActivity; any other context throws
     * ClassCastException here.
     */
    private DropDownController createDropDownController() {
        return new DropDownController(context, ((BaseActivity) context).getSupportFragmentManager(), selectionState, this, multiSelectField.isDisabled(), isEditable(), multiSelectField.getSelectedValues(), multiSelectField);
    }

    //for static inputs
    private List<DropDownOption> buildOptions() {
        // Builds the static option list. selectedIndex ends at the first selected position:
        // selection flags false, true, true give 1. Each option keeps its own selected flag; a
        // null options list gives an empty result.
        selectedIndex = -1;
        List<DropDownOption> resultingOptions = new ArrayList<>();
        if (multiSelectField.getOptions() == null) return resultingOptions;

        for (int i = 0; i < multiSelectField.getOptions().size(); i++) {
            FieldOption option = (FieldOption) multiSelectField.getOptions().get(i);
            if (selectedIndex == -1 && option.isSelected()) {
                selectedIndex = i;
            }
            resultingOptions.add(DropDownOptionFactory.create(option.getLabel(), option.getValue(), false, option.isSelected()));
        }
        return resultingOptions;
    }

    /**
     * Maps the state resolved from the field and current focus to stroke, hint, text and icon
     * colors, then reapplies the hint label. A null field leaves the styling unchanged.
     */
    public void updateInputState(FormField field) {
        if (field == null) {
            return;
        }
        // Focus is read from the input at call time, so the focus listener must call this again
        // after each focus change.
        InputState state = FieldStateUtils.resolveInputState(field, mFieldInput.isFocused());
        switch (state) {
            case DISABLED:
                applyDisabledStyle(state);
                break;
            case ERROR:
                applyStyle(2131100553, 2131100553, state);
                setTextColor(2131100669);
                applyIconTint(2131100553);
                break;
            case FOCUSED:
                applyStyle(2131099697, 2131099697, state);
                setTextColor(2131100669);
                applyIconTint(2131099697);
                break;
            default:
                applyStyle(2131100670, 2131100671, state);
                setTextColor(2131100669);
                applyIconTint(2131099697);
                break;
        }
        applyHint(field);
    }

    private void applyDisabledStyle(InputState state) {
        applyStyle(2131100670, 2131100586, state);
        setTextColor(2131100669);
        applyIconTint(2131100669);
    }

    /**
     * In the error state, error mode is enabled with a single-space error text, so the layout
     * draws its error colors without showing an error line; every other state turns error mode
     * off.
     */
    private void applyStyle(int strokeColorRes, int textColorRes, InputState state) {
        mTextInputLayout.setBoxStrokeColor(context.getResources().getColor(strokeColorRes));
        mTextInputLayout.setHintTextColor(ColorResources.getColorStateList(context, textColorRes));

        if (state == InputState.ERROR) {
            mTextInputLayout.setBoxStrokeErrorColor(ColorResources.getColorStateList(context, strokeColorRes));
            mTextInputLayout.setErrorTextColor(ColorResources.getColorStateList(context, textColorRes));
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
     * Tints the layout's extra drawable only when the layout returns one; the end-icon tint is
     * always set.
     */
    private void applyIconTint(int colorResId) {
        if (mTextInputLayout.ICustomTabsCallback$Default() != null) {
            DrawableTint.setTintList(mTextInputLayout.ICustomTabsCallback$Default(),
                    ColorResources.getColorStateList(context, colorResId));
        }
        mTextInputLayout.setEndIconTintList(ColorResources.getColorStateList(context, colorResId));
    }

    private void setIconClickListener() {
        mTextInputLayout.setEndIconOnClickListener(v -> openDropdown());
    }

    private void clearIconClickListener() {
        mTextInputLayout.setEndIconOnClickListener(null);
    }

    /**
     * Before requesting the next page, the selections made in the open list are copied to the
     * loader, so the load uses the latest choices.
     */
    @Override
    public void onLoadMore() {
        if(fieldDelegate != null){
            syncSelectedValues();
            fieldDelegate.loadNextPage();
        }
    }

    /**
     * Static options are filtered locally in the open list; remote fields sync current selections
     * and delegate the query to the loader.
     */
    @Override
    public void onSearch(String searchQuery) {
        if (multiSelectField.getRemoteSource() == null) {
            DropDownList controller = dropDownController.getDropDownList();
            if (controller != null) {
                controller.filter(searchQuery);
            }
        } else {
            syncSelectedValues();
            fieldDelegate.search(searchQuery);
        }
    }

    /**
     * Switches between list style (recycler and label shown, input layout hidden, adapter rebuilt)
     * and input style (input shown, recycler hidden, adapter dropped). Exceptions raised during
     * the switch are caught and ignored.
     */
    private void updateViewState() {
        try {
            if (MultiSelectUtils.isListStyle(multiSelectField)) {
                mFieldInput.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                createRecyclerAdapter();
                setupRecyclerView();
                setInputLayoutHidden(true);
                mLabel.setVisibility(View.VISIBLE);
            } else {
                mFieldInput.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                recyclerAdapter = null;
                setInputLayoutHidden(false);
                mLabel.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    private void setInputLayoutHidden(boolean hidden) {
        if (hidden) {
            mTextInputLayout.setVisibility(View.GONE);
        } else {
            mTextInputLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The adapter starts from the static options with the field's default values marked as
     * selected.
     */
    private void createRecyclerAdapter() {
        recyclerAdapter = new MultiSelectListAdapter(context,
                MultiSelectUtils.markSelected(buildOptions(), multiSelectField.getDefaultValues()),
                multiSelectField);
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.ICustomTabsCallback$Default(1);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(recyclerAdapter);
        mRecyclerView.setItemAnimator(new ListItemAnimator());
    }

    /**
     * No-op outside list style, where the adapter is null.
     */
    private void setRecyclerEnabled(boolean enabled) {
        if (recyclerAdapter != null) {
            recyclerAdapter.setEnabled(enabled);
        }
    }

    /**
     * Runs only in list style with an existing adapter and when the recycler's check returns
     * false; it then replaces the adapter's options with freshly built ones marked from the
     * default values.
     */
    private void refreshAdapter() {
        if (!MultiSelectUtils.isListStyle(multiSelectField)) return;
        if (recyclerAdapter != null) {
            if (!mRecyclerView.requestPostMessageChannel()) {
                recyclerAdapter.updateOptions(MultiSelectUtils.markSelected(buildOptions(),
                        multiSelectField.getDefaultValues()));
            }
        }
    }

    /**
     * A null array clears the chips; otherwise the array is copied into a mutable list, which the
     * chip close handlers later edit.
     */
    private void setItems(String[] items) {
        if (items == null) {
            renderChips(null, multiSelectField.isDisabled());
        } else {
            renderChips(new ArrayList<>(Arrays.asList(items)), multiSelectField.isDisabled());
        }
    }

    /**
     * Rebuilds the chip group from scratch. No chips appear for an empty selection or a read-only
     * field; duplicate values share one chip.
     */
    private void renderChips(List<String> selectedItems, boolean readOnly) {
        mMultiSelectChipGroup.removeAllViews();
        if (selectedItems == null || selectedItems.isEmpty() || multiSelectField.isReadOnly()) {
            updateChipGroupVisibility();
            return;
        }

        Set<String> seen = new LinkedHashSet<>(selectedItems);

        // The clear chip, id 0, comes first unless the field hides it or locks its value, and it
        // counts toward the chip limit.
        if (!multiSelectField.isClearHidden() && !multiSelectField.isValueLocked()) {
            mMultiSelectChipGroup.addView(createClearChip());
        }

        // Value chips get ids 1, 2, 3 and so on in first-seen order.
        int id = 1;
        for (String text : seen) {
            // The limit counts all children, including the clear chip. Editable with a clear chip:
            // before each add the count must not exceed 5, so chips go in at counts 1 through 5,
            // giving five value chips. Without a clear chip that allows six. When the readOnly
            // flag is set the bound is 4, which allows four with a clear chip and five without.
            if (mMultiSelectChipGroup.getChildCount() > (readOnly ? 4 : 5)) {
                break;
            }

            Chip chip = (Chip) LayoutInflater.from(context)
                    .inflate(2131559152, mMultiSelectChipGroup, false);
            chip.setId(id);
            chip.setText(text);
            chip.setCloseIconVisible(!readOnly);

            // Removing a chip also removes its text from the selection list and writes the rest
            // back joined by ";", or null when nothing is left.
            chip.setOnCloseIconClickListener(v -> {
                mMultiSelectChipGroup.removeView(chip);
                selectedItems.remove(text);
                multiSelectField.setValue(selectedItems.size() > 0 ? TextUtils.join(";", selectedItems) : null);
                if (mMultiSelectChipGroup.getChildCount() < 1) {
                    mMultiSelectChipGroup.removeAllViews();
                }
            });
            mMultiSelectChipGroup.addView(chip);
            id++;
        }

        // The more chip is added only when some values got no chip. Its id skips one: after chips
        // 1..5, id is 6 and the more chip gets 7.
        if (id - 1 < seen.size()) {
            mMultiSelectChipGroup.addView(createMoreChip(id + 1));
        }

        updateChipGroupVisibility();
    }

    /**
     * Clears every chip and sets the field value to null, then hides the empty group.
     */
    private Chip createClearChip() {
        Chip clearChip = (Chip) LayoutInflater.from(context)
                .inflate(2131559152, mMultiSelectChipGroup, false);
        clearChip.setId(0);
        clearChip.setText(ResourceHelper.getString(context, 2131886534));
        clearChip.setTextColor(context.getResources().getColor(2131100555));
        clearChip.setChipBackgroundColor(ColorStateLists.fromResource(context, 2131100565));
        clearChip.setCloseIconVisible(false);
        clearChip.setOnClickListener(v -> {
            mMultiSelectChipGroup.removeAllViews();
            multiSelectField.setValue((String) null);
            updateChipGroupVisibility();
        });
        return clearChip;
    }

    /**
     * The group is shown only when it has children and the field is editable; list-style fields
     * therefore never show chips.
     */
    private void updateChipGroupVisibility() {
        if (mMultiSelectChipGroup == null) {
            return;
        }

        if (mMultiSelectChipGroup.getChildCount() > 0 && isEditable()) {
            mMultiSelectChipGroup.setVisibility(View.VISIBLE);
        } else {
            mMultiSelectChipGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the same dropdown as the input, where the values without a chip can be seen.
     */
    private Chip createMoreChip(int moreChipId) {
        Chip moreChip = (Chip) LayoutInflater.from(context)
                .inflate(2131559152, mMultiSelectChipGroup, false);
        moreChip.setId(moreChipId);
        moreChip.setText(ResourceHelper.getString(context, 2131887461));
        moreChip.setTextColor(context.getResources().getColor(2131099744));
        moreChip.setCloseIconVisible(false);
        moreChip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleDropdownInput();
            }
        });
        return moreChip;
    }

    /**
     * Reduces to this: true only when the field is not list style and its data type is
     * "MultiSelect" or "23".
     */
    private boolean isEditable() {
        return (multiSelectField.getDataType().equals("MultiSelect")
                || (multiSelectField.getDataType().equals("23")
                && !MultiSelectUtils.isListStyle(multiSelectField)))
                && !MultiSelectUtils.isListStyle(multiSelectField);
    }

    /**
     * True for read-only fields, or for disabled fields that are either not editable, or editable
     * with an empty value.
     */
    private boolean canShowItems(FormField meta) {
        return meta.isReadOnly() || (meta.isDisabled()
                && (!isEditable() || (isEditable() && TextUtils.isEmpty(multiSelectField.getValue()))));
    }

    /**
     * Only a MultiSelectDropDownList is read; its selected option values are joined with ";" and
     * handed to the remote loader. Without a loader or controller nothing changes.
     */
    private void syncSelectedValues() {
        if(fieldDelegate != null && dropDownController != null){
            DropDownList controller = dropDownController.getDropDownList();
            List<String> list;
            if(controller instanceof MultiSelectDropDownList){
                List<DropDownOption> options = controller.getSelectedOptions();
                list = new ArrayList<>();
                for(DropDownOption option: options){
                    list.add(option.getValue());
                }
                fieldDelegate.setSelectedValues(TextUtils.join(";", list));
            }
        }
    }

    /**
     * Losing focus reports the field as changed to its listener, when one is set, and re-tints the
     * icon. Every focus change then restyles the field, because focus decides the resolved state.
     */
    class FocusListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus && multiSelectField.getChangeListener() != null) {
                multiSelectField.getChangeListener().onFieldChanged(multiSelectField);
                applyIconTint(2131099699);
            }
            updateInputState(multiSelectField);
        }
    }
}
