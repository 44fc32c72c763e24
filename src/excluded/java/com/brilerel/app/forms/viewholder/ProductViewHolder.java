/*
 * Binds one form field to a boxed text input that opens a dropdown dialog, and for multi-select
 * fields shows the chosen labels as removable chips. onBind stores the FieldStatus, also cast to
 * FormField, then sets visibility, label, hint, message row, shown value, enabled state and
 * loading state, and most of these steps end in applyFieldState, which recolours the box and
 * rebuilds the label. Taps on the input, its end icon or the "more" chip build options from the
 * field's choices or option list and open DropDownDialog with this holder as callback.
 * onOptionsSelected writes the pick back into the field. Chips are rebuilt from the field's
 * selected values, and removing a chip writes the shortened ';'-joined list back.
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
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;
import com.brilerel.app.models.dropDown.DropDownOption;
import com.brilerel.app.models.forms.DropdownOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import o.BaseFieldViewHolder;
import o.ChoiceItem;
import o.ColorHelper;
import o.ColorListHelper;
import o.DropDownDialog;
import o.DropDownDialogArgs;
import o.DropDownOptionFactory;
import o.FieldState;
import o.FieldStateHelper;
import o.FieldStatus;
import o.FormField;
import o.HintFormatter;
import o.ResourceHelper;
import o.TintHelper;

/**
 * The dialog reports picks through onOptionsSelected and typed search text through
 * onSearchTextChanged.
 */
public class ProductViewHolder extends BaseFieldViewHolder implements DropDownDialog.Callback {
    @BindView
    EditText mFieldInput;
    @BindView
    RelativeLayout fetchingDataLayout;
    @BindView
    ChipGroup mMultiSelectProdcutChipGroup;
    @BindView
    TextView mErrorTv;
    @BindView
    TextInputLayout mTextInputLayout;

    /**
     * This is the same object as fieldStatus, cast, and it stays null until the first onBind.
     */
    private FormField formField;
    private final Context context;
    /**
     * Index of the first option flagged selected in the list last built by loadOptions, or -1 if
     * there is none; it is handed to the dialog as its selected id.
     */
    private int selectedIndex = -1;

    /**
     * Created lazily on the first bind and reused on every rebind, so rebinding does not create
     * new listeners.
     */
    private FieldFocusListener focusListener;

    public ProductViewHolder(final View itemView, final Fragment fragment) {
        super(itemView, fragment);
        context = itemView.getContext();
        // Binding must run before initErrorView, because mErrorTv is null until ButterKnife
        // assigns it.
        ButterKnife.bind(this, itemView);
        initErrorView(context, mErrorTv);
    }

    @Override
    public String getFieldId() {
        // Before the first bind there is no field, so the id is null.
        if (formField == null) return null;
        return formField.getFieldId();
    }

    @Override
    public void onBind(int position, FieldStatus status, Context context) {
        // A null status leaves the previous binding on screen unchanged.
        if (status == null) return;
        this.fieldStatus = status;
        // The cast assumes that every status bound here is a FormField, and any other type throws
        // ClassCastException.
        this.formField = (FormField) status;

        // Hidden and gone both collapse the container in the same way.
        if (status.isHidden()) {
            setContainerVisibility(View.GONE);
        } else if (status.isGone()) {
            setContainerVisibility(View.GONE);
        } else {
            setContainerVisibility(View.VISIBLE);
        }

        onStatusBound(status);
        applyFieldState(status);

        if (!TextUtils.isEmpty(status.getHint()))
            mFieldInput.setHint(status.getHint());
        else
            mFieldInput.setHint("");

        // An explicit error message takes precedence. If there is none, a warning or display text
        // is shown in warning colour, and only when all three are empty is the row hidden.
        if (!TextUtils.isEmpty(status.getErrorMessage())) {
            showError(status.getErrorMessage());
        } else if (!TextUtils.isEmpty(status.getWarningMessage()) || !TextUtils.isEmpty(formField.getDisplayText())) {
            showDefaultError();
        } else {
            hideError();
        }

        // The argument is ignored, because onValueChanged redraws from the field's own selected
        // values.
        onValueChanged(null);

        onStatusChanged(status);

        // When not loading, this calls onStatusChanged a second time, so the enable/disable step
        // and chip refresh run twice per bind.
        onLoadingChanged(status.isLoading());

        mFieldInput.setLongClickable(false);

        attachFocusListener(mFieldInput);
    }

    /**
     * Both branches install the same single instance, and only the first bind creates it.
     */
    private void attachFocusListener(EditText editText) {
        if (focusListener == null) {
            focusListener = new FieldFocusListener();
            editText.setOnFocusChangeListener(focusListener);
        } else {
            editText.setOnFocusChangeListener(focusListener);
        }
    }

    @Override
    public void onStatusChanged(FieldStatus status) {
        // Disabling also removes the end-icon click handler, so a disabled field cannot open the
        // dropdown from the icon.
        if (isFieldDisabled(status)) {
            disableInput();
        } else {
            enableInput();
        }

        // Chips are refreshed only for non-empty values, so an empty value here leaves the
        // existing chips in place.
        if (!TextUtils.isEmpty(formField.getSelectedValues()))
            applyValues(FieldStateHelper.splitValues(formField.getSelectedValues()));

        applyFieldState(status);
    }

    private void enableInput() {
        mFieldInput.setEnabled(true);
        mFieldInput.setAlpha(1.0f);
        bindEndIcon();
    }

    private void disableInput() {
        mFieldInput.setEnabled(false);
        mFieldInput.setAlpha(0.5f);
        clearEndIcon();
    }

    @Override
    public void onStatusBound(FieldStatus status) {
        updateLabel(status);
    }

    /**
     * The hint is cleared before the formatted one is set. The formatter gets the required-star
     * string and the required flag so that it can mark required fields.
     */
    private void updateLabel(FieldStatus fieldStatus) {
        mTextInputLayout.setHint("");
        CharSequence hint = HintFormatter.format(
                fieldStatus.getTitle(),
                fieldStatus.getSubtitle(),
                fieldStatus.getIcon(),
                fieldStatus.isRequired(),
                ResourceHelper.getString(context, R.string.leadsquare_form_required_star)
        );
        mTextInputLayout.setHint(hint);
    }

    /**
     * The method returns early when an error message is set, so warning text never overwrites an
     * error. For example, warning "A" and display text "B" are shown as "A" and "B" on two lines.
     * Web URLs in the text become clickable links.
     */
    public void showDefaultError() {
        if (!TextUtils.isEmpty(fieldStatus.getErrorMessage())) return;

        String textMessage = formField.getWarningMessage();
        if (TextUtils.isEmpty(textMessage)) {
            textMessage = formField.getDisplayText();
        } else if (!TextUtils.isEmpty(formField.getDisplayText())) {
            textMessage += "\n" + formField.getDisplayText();
        }
        if (TextUtils.isEmpty(textMessage)) return;

        mErrorTv.setText(textMessage);
        Linkify.addLinks(mErrorTv, Linkify.WEB_URLS);
        mErrorTv.setVisibility(View.VISIBLE);
        mErrorTv.setTextColor(context.getResources().getColor(R.color.leadsquare_form_warning_text_opacity));

        applyFieldState(formField);
    }

    private void showError(String text) {
        mErrorTv.setText(text);
        mErrorTv.setVisibility(View.VISIBLE);
        mErrorTv.setTextColor(context.getResources().getColor(R.color.leadsquare_form_error_color));
        applyFieldState(formField);
    }

    private void hideError() {
        mErrorTv.setVisibility(View.GONE);
        applyFieldState(formField);
    }

    /**
     * For field type "23" the input shows a count summary, and for other types it shows the raw
     * value. Chips are rebuilt for every type afterwards, but updateChipGroupVisibility keeps them
     * hidden unless the field is multi-select.
     */
    @Override
    public void onValueChanged(final String formattedValue) {
        if (formField.getFieldType().equals("23")) {
            showMultiSelectValues();
        } else {
            showSingleValue();
        }
        applyValues(FieldStateHelper.splitValues(formField.getSelectedValues()));
    }

    private void showSingleValue() {
        if (formField.getSelectedValues() != null) {
            mFieldInput.setText(formField.getSelectedValues());
        } else {
            mFieldInput.setText("");
        }
    }

    private void showMultiSelectValues() {
        // A read-only field shows the raw joined string and no chips.
        if (formField.isReadOnly()) {
            mFieldInput.setText(formField.getSelectedValues());
            return;
        }
        // The count is taken by splitting on ';', so "a;b;c" gives 3, which is formatted into the
        // "multiple options selected" string.
        int selectedCount = !TextUtils.isEmpty(formField.getSelectedValues()) ? formField.getSelectedValues().split(";").length : 0;
        if (selectedCount > 0) {
            mFieldInput.setText(String.format(ResourceHelper.getString(context, R.string.leadsquare_form_hint_multiple_options_selected), selectedCount));
            applyValues(FieldStateHelper.splitValues(formField.getSelectedValues()));
        } else {
            mFieldInput.setText("");
            applyValues(null);
        }
    }

    private void showNoOptionsToast() {
        Toast.makeText(context, ResourceHelper.getString(context, R.string.leadsquare_form_no_options_available), Toast.LENGTH_LONG).show();
    }

    private boolean hasOptions(List<DropDownOption> options) {
        return options != null && !options.isEmpty();
    }

    @Override
    public void onSearchTextChanged(String searchText) {
        // Non-empty search text is shown in the error style. Clearing the search falls back to the
        // warning or display text, or hides the row.
        if (!TextUtils.isEmpty(searchText)) {
            showError(searchText);
        } else if (fieldStatus != null && formField != null && (!TextUtils.isEmpty(fieldStatus.getWarningMessage()) || !TextUtils.isEmpty(formField.getDisplayText()))) {
            showDefaultError();
        } else {
            hideError();
        }
    }

    @OnClick
    public void handleDropdownInput() {
        // This is also wired to clicks on the input by the view binding, and the "more" chip calls
        // it too.
        openDropDown();
    }

    private void openDropDown() {
        // Options are loaded before the early-return checks, so selectedIndex is refreshed even
        // when no dialog opens.
        List<DropDownOption> options = loadOptions();
        // A required multi-select field with an empty chip group never opens the dialog.
        if (mMultiSelectProdcutChipGroup.getChildCount() == 0 && isMultiSelect() && formField.isRequired())
            return;
        if (!hasOptions(options)) {
            showNoOptionsToast();
            return;
        }

        DropDownDialogArgs args = new DropDownDialogArgs();
        args.setCancelable(false);
        args.setFullScreen(true);
        // The value passed is true only for field type "23".
        args.setSingleChoice(formField.getFieldType().equals("23"));
        args.setTitle(formField.getTitle());
        args.setOptions(options);
        args.setSelectedId(selectedIndex);

        Context activityContext = context;
        // The item view's context is cast to FragmentActivity, so a view inflated with any other
        // context throws ClassCastException here.
        FragmentManager fragmentManager = ((FragmentActivity) activityContext).getSupportFragmentManager();
        // Search is enabled when the field is either searchable or autocomplete.
        boolean searchable = formField.isSearchable() || formField.isAutoComplete();
        new DropDownDialog(activityContext, fragmentManager, args, this, searchable, isMultiSelect(), formField.getSelectedId(), formField.getCacheKey()).show();
    }

    private List<DropDownOption> loadOptions() {
        // Type "23" draws from choices and other types from the option list. Both paths then
        // recompute selectedIndex from the built list.
        if (formField.getFieldType().equals("23")) {
            List<DropDownOption> options = buildOptionsFromChoices();
            selectFirstSelectedIndex(options);
            return options;
        } else {
            List<DropDownOption> options = buildOptionsFromList();
            selectFirstSelectedIndex(options);
            return options;
        }
    }

    /**
     * Only the first flagged option counts. Because disabled entries were skipped, the index
     * refers to the filtered list and not to the field's raw list.
     */
    private void selectFirstSelectedIndex(List<DropDownOption> dropDownOptions) {
        selectedIndex = -1;
        if (dropDownOptions == null) return;
        for (int index = 0; index < dropDownOptions.size(); index++) {
            if (dropDownOptions.get(index).isSelected()) {
                selectedIndex = index;
                break;
            }
        }
    }

    /**
     * Disabled entries are skipped. An option is flagged selected when its value equals the
     * field's selected id.
     */
    private List<DropDownOption> buildOptionsFromList() {
        List<DropDownOption> options = new ArrayList<>();
        if (formField.getOptionsList() == null) return options;
        for (DropdownOptions optionItem : formField.getOptionsList()) {
            if (!optionItem.isEnabled()) continue;
            DropDownOption option = DropDownOptionFactory.create(
                    optionItem.getValue(),
                    optionItem.getLabel(),
                    false,
                    false
            );
            if (formField.getSelectedId() != null && formField.getSelectedId().equals(option.getValue())) {
                option.setSelected(true);
            }
            options.add(option);
        }
        return options;
    }

    /**
     * Disabled choices are skipped. Each choice passes its own default flag where the list variant
     * passes false.
     */
    private List<DropDownOption> buildOptionsFromChoices() {
        List<DropDownOption> options = new ArrayList<>();
        if (formField.getChoices() == null) return options;
        for (ChoiceItem choiceItem : formField.getChoices()) {
            if (!choiceItem.isEnabled()) continue;
            options.add(
                    DropDownOptionFactory.create(
                            choiceItem.getValue(),
                            choiceItem.getLabel(),
                            false,
                            choiceItem.isDefault()
                    )
            );
        }
        return options;
    }

    @Override
    public void onOptionsSelected(List<DropDownOption> selectedOptions) {
        // Type "23" stores the joined labels of all picks, and other types store the value of the
        // first pick only.
        if (formField.getFieldType().equals("23")) {
            writeJoinedLabels(selectedOptions);
        } else {
            writeFirstId(selectedOptions);
        }
        applyFieldState(formField);
    }

    /**
     * Style handling using XML colour resources.
     */
    private void applyFieldState(FieldStatus status) {
        // The visual state is resolved from the status and from whether the input currently has
        // focus. Each branch sets the stroke, label, text and end-icon colours, and the label is
        // rebuilt at the end.
        if (status == null) return;
        FieldState state = FieldStateHelper.resolveState(status, mFieldInput.isFocused());

        switch (state) {
            case ERROR:
                setStateColors(R.color.leadsquare_form_error_color,
                        R.color.leadsquare_form_error_color,
                        state);
                setTextColor(R.color.leadsquare_form_warning_text_opacity);
                setEndIconColor(R.color.leadsquare_form_error_color);
                break;
            case DISABLED:
                applyDisabledState(state);
                break;
            case FOCUSED:
                setStateColors(R.color.leadsquare_form_focused_color,
                        R.color.leadsquare_form_focused_color,
                        state);
                setTextColor(R.color.leadsquare_form_warning_text_opacity);
                setEndIconColor(R.color.leadsquare_form_focused_color);
                break;
            // Any state other than ERROR, DISABLED or FOCUSED uses the default stroke and label
            // colours.
            default:
                setStateColors(R.color.leadsquare_form_default_stroke_color,
                        R.color.leadsquare_form_default_label_color,
                        state);
                setTextColor(R.color.leadsquare_form_warning_text_opacity);
                setEndIconColor(R.color.leadsquare_form_focused_color);
                break;
        }
        updateLabel(status);
    }

    /**
     * Also called directly while loading, with DISABLED forced regardless of the field's own
     * state.
     */
    private void applyDisabledState(FieldState fieldState) {
        setStateColors(R.color.leadsquare_form_default_stroke_color,
                R.color.leadsquare_form_disabled_label_color,
                fieldState);
        setTextColor(R.color.leadsquare_form_disabled_color);
        setEndIconColor(R.color.leadsquare_form_disabled_color);
    }

    private void setStateColors(int strokeColorRes, int labelColorRes, FieldState fieldState) {
        mTextInputLayout.setBoxStrokeColor(context.getResources().getColor(strokeColorRes));
        mTextInputLayout.setHintTextColor(ColorHelper.getColorStateList(context, labelColorRes));
        // In ERROR the layout's error mode is enabled with a single-space error text. This makes
        // the layout draw its error colours, while the readable message stays in mErrorTv.
        if (fieldState == FieldState.ERROR) {
            mTextInputLayout.setBoxStrokeErrorColor(ColorHelper.getColorStateList(context, strokeColorRes));
            mTextInputLayout.setErrorTextColor(ColorHelper.getColorStateList(context, labelColorRes));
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
     * The drawable is tinted directly when present, and the tint list is set in every case.
     */
    private void setEndIconColor(int colorRes) {
        if (mTextInputLayout.getEndIconDrawable() != null) {
            TintHelper.applyTint(mTextInputLayout.getEndIconDrawable(), ColorHelper.getColorStateList(context, colorRes));
        }
        mTextInputLayout.setEndIconTintList(ColorHelper.getColorStateList(context, colorRes));
    }

    private void bindEndIcon() {
        // The end icon opens the same dropdown as tapping the input.
        mTextInputLayout.setEndIconOnClickListener(view -> openDropDown());
    }

    private void clearEndIcon() {
        mTextInputLayout.setEndIconOnClickListener(null);
    }

    /**
     * An empty or null selection clears the value. Labels, not values, are joined, so picks "A"
     * and "B" are stored as "A;B".
     */
    private void writeJoinedLabels(List<DropDownOption> selectedOptions) {
        if (selectedOptions == null || selectedOptions.isEmpty()) {
            formField.setValue(null);
            return;
        }
        List<String> values = new ArrayList<>();
        for (DropDownOption selectedOption : selectedOptions) {
            values.add(selectedOption.getLabel());
        }
        formField.setValue(TextUtils.join(";", values));
    }

    /**
     * An empty selection leaves the value unchanged. The value is written only when the first
     * pick's value differs from the current selected id.
     */
    private void writeFirstId(List<DropDownOption> selectedOptions) {
        if (selectedOptions == null || selectedOptions.isEmpty()) {
            return;
        }
        DropDownOption selected = selectedOptions.get(0);
        if (!selected.getValue().equals(formField.getSelectedId())) {
            formField.setValue(selected.getValue());
        }
    }

    /**
     * The array is copied into an ArrayList because Arrays.asList returns a fixed-size list, and
     * the chip close handler removes items from it.
     */
    private void applyValues(String[] labels) {
        if (labels == null) {
            renderChips(null, formField.isRequired());
        } else {
            renderChips(new ArrayList<>(Arrays.asList(labels)), formField.isRequired());
        }
    }

    private void renderChips(List<String> labels, boolean isRequired) {
        mMultiSelectProdcutChipGroup.removeAllViews();
        // Empty labels or a read-only field leave the group empty, and then hidden.
        if (labels == null || labels.isEmpty() || formField.isReadOnly()) {
            updateChipGroupVisibility();
            return;
        }
        // A clear chip is added at position 0 only when the field is neither searchable nor
        // autocomplete.
        if (!formField.isSearchable() && !formField.isAutoComplete()) {
            mMultiSelectProdcutChipGroup.addView(createClearChip());
        }
        int index = 1;
        final List<String> finalLabels = labels;
        for (String label : labels) {
            // The cap counts every child, including the clear chip. For example, a non-required
            // field with a clear chip and 8 labels stops when the count reaches 6, so 5 label
            // chips are shown. A required field with a clear chip shows 4 label chips, and a
            // non-required field without a clear chip shows 6.
            if (mMultiSelectProdcutChipGroup.getChildCount() > (isRequired ? 4 : 5)) {
                break;
            }
            final Chip chip = (Chip) LayoutInflater.from(context).inflate(R.layout.leadsquare_form_base_chip_layout, mMultiSelectProdcutChipGroup, false);
            // Label chips get 1-based ids matching their position in labels; the close handler
            // uses the chip's current position in the group as the list index. The clear chip uses
            // id 0.
            chip.setId(index);
            chip.setText(label);
            // Required fields get no close icon, so their chips cannot be removed one by one.
            chip.setCloseIconVisible(!isRequired);
            chip.setOnCloseIconClickListener(view -> {
                // When a clear chip sits at position 0, one is subtracted. For example, the label
                // chip at group index 2 maps to list index 1.
                int labelIndex = mMultiSelectProdcutChipGroup.indexOfChild(chip)
                        - (formField.isSearchable() || formField.isAutoComplete() ? 0 : 1);
                mMultiSelectProdcutChipGroup.removeView(chip);
                finalLabels.remove(labelIndex);
                // Removing the last label sets the value to null rather than to an empty string.
                formField.setValue(finalLabels.size() > 0 ? TextUtils.join(";", finalLabels) : null);
                if (mMultiSelectProdcutChipGroup.getChildCount() < (isRequired ? 4 : 5))
                    mMultiSelectProdcutChipGroup.removeAllViews();
            });
            mMultiSelectProdcutChipGroup.addView(chip);
            index++;
        }
        // The check looks at the total number of labels, not at how many chips were shown. For the
        // 8-label example the "more" chip gets id 7, since index is 6 after five chips.
        if (labels.size() > 5)
            mMultiSelectProdcutChipGroup.addView(createMoreChip(index + 1));
        updateChipGroupVisibility();
    }

    /**
     * The clear chip uses id 0 and a transparent background. Tapping it empties the group and the
     * field value together.
     */
    private Chip createClearChip() {
        final Chip clearChip = (Chip) LayoutInflater.from(context).inflate(R.layout.leadsquare_form_base_chip_layout, mMultiSelectProdcutChipGroup, false);
        clearChip.setId(0);
        clearChip.setText(ResourceHelper.getString(context, R.string.leadsquare_form_clear));
        clearChip.setTextColor(context.getResources().getColor(R.color.leadsquare_form_title_color));
        clearChip.setChipBackgroundColor(ColorListHelper.getColorStateList(context, R.color.leadsquare_form_transparent));
        clearChip.setCloseIconVisible(false);
        clearChip.setOnClickListener(view -> {
            mMultiSelectProdcutChipGroup.removeAllViews();
            formField.setValue(null);
            updateChipGroupVisibility();
        });
        return clearChip;
    }

    /**
     * The group is visible only when it holds chips and the field type is "MultiSelect" or "23".
     */
    private void updateChipGroupVisibility() {
        if (mMultiSelectProdcutChipGroup == null) return;
        if (mMultiSelectProdcutChipGroup.getChildCount() > 0 && isMultiSelect()) {
            mMultiSelectProdcutChipGroup.setVisibility(View.VISIBLE);
        } else {
            mMultiSelectProdcutChipGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Tapping the "more" chip reopens the full dropdown.
     */
    private Chip createMoreChip(int index) {

        Chip moreChip = (Chip) LayoutInflater.from(context).inflate(R.layout.leadsquare_form_base_chip_layout, mMultiSelectProdcutChipGroup, false);
        moreChip.setId(index);
        moreChip.setText(ResourceHelper.getString(context, R.string.leadsquare_form_more));
        moreChip.setTextColor(context.getResources().getColor(R.color.leadsquare_form_blue_for_credits_100p));
        moreChip.setCloseIconVisible(false);
        moreChip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleDropdownInput();
            }
        });
        return moreChip;
    }

    private boolean isMultiSelect() {
        return formField.getFieldType().equals("MultiSelect")
                || formField.getFieldType().equals("23");
    }

    /**
     * A field is disabled when it is read-only, or when it is required and is either single-select
     * or multi-select with no selected values.
     */
    private boolean isFieldDisabled(FieldStatus fieldStatus) {
        return fieldStatus.isReadOnly()
                || (fieldStatus.isRequired() && (!isMultiSelect() || (isMultiSelect() && TextUtils.isEmpty(formField.getSelectedValues()))));
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // While loading, the loader is shown and the input is disabled and greyed whatever the
        // field's state is.
        if (isLoading) {
            fetchingDataLayout.setVisibility(View.VISIBLE);
            disableInput();
            applyDisabledState(FieldState.DISABLED);
        } else {
            fetchingDataLayout.setVisibility(View.GONE);
            // When loading ends, onStatusChanged recomputes the enabled state, chips and colours
            // from the stored status.
            onStatusChanged(fieldStatus);
        }
    }

    /**
     * Reinstalled on the input at each bind and reused across rebinds.
     */
    class FieldFocusListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The field's change callback fires only when focus is lost and a callback is set.
            if (!hasFocus) {
                if (formField.getOnChange() != null) {
                    formField.getOnChange().onChange(formField);
                    setEndIconColor(R.color.leadsquare_form_disabled_color);
                }
            }
            // State is reapplied on every focus change, so the focused colours follow the input's
            // focus.
            applyFieldState(formField);
        }
    }
}
