/*
 * Binds a multi-select drop-down form row to its views: the input shows how many values are
 * selected, a chip group shows the labels of the selected options, and a text view below shows
 * error or help text. onFieldChanged is the entry point. It caches the FormField, then sets
 * visibility, hint, placeholder, message, value and lock state, and most of these steps end in
 * updateFieldState, which recolours the row from the state FormFieldUtils computes. Tapping the
 * input, the end icon or the More chip runs submitDropDown, which rebuilds the options from
 * formField and opens a DropDownDialog with this holder as its host. Most methods read formField,
 * so they do nothing useful until onFieldChanged has run.
 */
package com.brilerel.app.forms.viewholder

import android.content.Context
import android.text.TextUtils
import android.text.util.Linkify
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import com.brilerel.app.R
import com.brilerel.app.models.dropDown.DropDownOption
import core.BaseFormField
import core.BaseFormViewHolder
import core.ColorResources
import core.DrawableTint
import core.DropDownDialog
import core.DropDownOptions
import core.DropDownSettings
import core.FieldState
import core.FormField
import core.FormFieldUtils
import core.FragmentHostActivity
import core.HintBuilder
import core.OptionsCallback
import core.ResourceUtils
import core.ThemeColors
import java.util.ArrayList
import java.util.HashSet

/**
 * As DropDownDialog.Host this holder receives onSelectionChanged and onDropDownDismissed, and
 * createDropDownDialog passes it to the dialog.
 */
class BulkOpportunityViewHolder(
    private val itemView: View,
    private val fragment: Fragment
) : BaseFormViewHolder(itemView, fragment), DropDownDialog.Host {

    @JvmField
    @BindView(R.id.layout_opportunity_bulk_dd_field_input)
    var mFieldInput: EditText? = null

    @JvmField
    @BindView(R.id.layout_opportunity_bulk_dd_text_input_layout)
    var mTextInputLayout: TextInputLayout? = null

    @JvmField
    @BindView(R.id.layout_opportunity_bulk_dd_label)
    var mLabel: TextView? = null

    @JvmField
    @BindView(R.id.layout_opportunity_bulk_dd_error_tv)
    var mErrorTv: TextView? = null

    @JvmField
    @BindView(R.id.layout_opportunity_bulk_dd_loading_layout)
    var fetchingDataLayout: RelativeLayout? = null

    @JvmField
    @BindView(R.id.layout_opportunity_bulk_dd_multi_select_chip_group)
    var mMultiSelectChipGroup: ChipGroup? = null

    /**
     * Typed copy of mBaseFormField, set in onFieldChanged. Every null-safe read of it quietly does
     * nothing before the first bind.
     */
    private var formField: FormField? = null
    private var optionsCallback: OptionsCallback? = null
    private var dropDownDialog: DropDownDialog? = null
    /**
     * Index of the first selected option as found by buildOptions, or -1 when none is selected. It
     * is copied into dropDownSettings each time the dialog opens.
     */
    private var selectedIndex: Int = -1
    /**
     * One settings object reused for every dialog this holder opens, and overwritten in full by
     * setOptionsList before each open.
     */
    private val dropDownSettings: DropDownSettings = DropDownSettings()
    /**
     * Taken from the item view once. The colour, toast and chip helpers return early or skip work
     * while it is null.
     */
    private var context: Context? = itemView.context

    init {
        // Binding must come before initErrorView, because mErrorTv is still null until ButterKnife
        // fills the @BindView fields.
        ButterKnife.bind(this, itemView)
        initErrorView(context, mErrorTv)
    }

    /**
     * While loading, the input is disabled and greyed. When loading ends, the lock state comes
     * from mBaseFormField again rather than simply re-enabling, so a read-only or required field
     * stays locked.
     */
    override fun showLoading(show: Boolean) {
        if (show) {
            fetchingDataLayout?.visibility = View.VISIBLE
            disableInput()
            applyDisabledColors(FieldState.DISABLED)
        } else {
            fetchingDataLayout?.visibility = View.GONE
            applyFieldState(mBaseFormField)
        }
    }

    override fun getSelectedValue(): String? {
        return formField?.selectedValue
    }

    /**
     * Order matters here: the value is set before applyFieldState, which renders chips again from
     * formField.value, and setDropDownSource comes last. The fields are cached first because every
     * later step reads them.
     */
    override fun onFieldChanged(fieldListPosition: Int, baseFormField: BaseFormField?, context: Context?) {
        if (baseFormField == null) return
        val f = baseFormField as FormField
        formField = f
        mBaseFormField = baseFormField
        // A disabled field is hidden exactly like a hidden one; only a field that is neither is
        // shown.
        if (f.isHidden) {
            setItemVisibility(View.GONE)
        } else if (f.isDisabled) {
            setItemVisibility(View.GONE)
        } else {
            setItemVisibility(View.VISIBLE)
        }
        setFieldStatus(baseFormField)
        updateFieldState(baseFormField)
        if (!TextUtils.isEmpty(f.placeholder)) {
            mFieldInput?.hint = f.placeholder
        } else {
            mFieldInput?.hint = ""
        }
        // A non-empty error message is shown in the error style, and it takes precedence over the
        // help text.
        if (!TextUtils.isEmpty(f.errorMessage)) {
            showErrorText(f.errorMessage)
        } else if (!TextUtils.isEmpty(f.helpText)) {
            showHelpText(f.helpText)
        } else {
            clearErrorText()
        }
        setFieldValue(f.value)
        applyFieldState(baseFormField)
        setDropDownSource(f.dropDownSource)
    }

    /**
     * A locked field loses the end-icon click handler, and an unlocked one gets it back. Chips are
     * redrawn only when a stored value exists, so an empty value leaves whatever chips are already
     * there.
     */
    override fun applyFieldState(baseFormField: BaseFormField) {
        if (isInputLocked(baseFormField)) {
            disableInput()
        } else {
            enableInput()
        }
        if (!TextUtils.isEmpty(formField?.value)) {
            applySelection(FormFieldUtils.splitValues(formField?.value))
        }
        updateFieldState(baseFormField)
    }

    private fun enableInput() {
        // Installs the click handler that opens the dropdown from the end icon, despite the method
        // name on the next call.
        mFieldInput?.isEnabled = true
        mFieldInput?.alpha = 1.0f
        clearEndIconListener()
    }

    private fun disableInput() {
        mFieldInput?.isEnabled = false
        mFieldInput?.alpha = 0.5f
        removeEndIconListener()
    }

    override fun setFieldStatus(baseFormField: BaseFormField) {
        updateHint(baseFormField)
    }

    private fun updateHint(baseFormField: BaseFormField) {
        // The hint is blanked and then rebuilt from the label, required marker and
        // mandatory/required flags. The required text resource is handed to HintBuilder.
        mTextInputLayout?.hint = ""
        mTextInputLayout?.hint = HintBuilder.build(
            baseFormField.label,
            baseFormField.requiredMarker,
            baseFormField.isMandatory,
            baseFormField.isRequired,
            ResourceUtils.fromXML(context, R.string.pnl_required)
        )
    }

    private fun showHelpText(helpText: String) {
        val errorTv = mErrorTv ?: return
        val c = context ?: return
        errorTv.text = helpText
        // Web URLs in help text become clickable links. Error text does not get this treatment.
        Linkify.addLinks(errorTv, Linkify.WEB_URLS)
        mErrorTv?.visibility = View.VISIBLE
        mErrorTv?.setTextColor(c.resources.getColor(R.color.dark_gray))
        updateFieldState(formField)
    }

    private fun showErrorText(errorText: String?) {
        val c = context ?: return
        mErrorTv?.text = errorText
        mErrorTv?.visibility = View.VISIBLE
        mErrorTv?.setTextColor(c.resources.getColor(R.color.extra_dark_red))
        updateFieldState(formField)
    }

    private fun clearErrorText() {
        mErrorTv?.visibility = View.GONE
        updateFieldState(formField)
    }

    /**
     * For editable fields the input never shows the raw value: it shows a formatted count of
     * distinct selected values, and the chips list the matching option labels. An empty value
     * clears both.
     */
    override fun setFieldValue(value: String?) {
        // Read-only fields show the raw value instead of a selection count
        if (formField?.isReadOnly == true) {
            mFieldInput?.setText(value)
            applySelection(null)
            return
        }
        // The count ignores repeats. For example, a value that splits into a, b, a counts as 2.
        val selectedCount = if (!TextUtils.isEmpty(value)) countSelectedValues(value) else 0
        if (selectedCount > 0) {
            mFieldInput?.let { input ->
                val format = ResourceUtils.fromXML(context, 2131887694)
                // The count is passed into a format string loaded from a resource, so the format
                // must hold exactly one integer placeholder.
                input.setText(String.format(format, selectedCount))
            }
            applySelection(FormFieldUtils.splitValues(value))
        } else {
            mFieldInput?.setText("")
            applySelection(null)
        }
    }

    private fun showNoOptionsToast() {
        Toast.makeText(
            context, ResourceUtils.fromXML(context, R.string.cpe_closed_unfiltered_empty_msg),
            Toast.LENGTH_LONG
        ).show()
    }

    private fun hasOptions(value: List<DropDownOption>?): Boolean {
        return !value.isNullOrEmpty()
    }

    // Number of distinct values in the stored selection
    private fun countSelectedValues(value: String?): Int {
        // Duplicates are removed through a HashSet, so the count is the number of unique strings.
        // Both a null split and an empty split give 0.
        val values = FormFieldUtils.splitValues(value)
        if (values != null && values.isNotEmpty()) {
            val list = ArrayList(listOf(*values))
            if (list.isEmpty()) {
                return 0
            }
            return HashSet(list).size
        }
        return 0
    }

    /**
     * A non-empty validation error wins. Otherwise the field's help text is shown if it has one,
     * and the message area is hidden only when there is neither.
     */
    override fun showValidationError(error: String?) {
        if (!TextUtils.isEmpty(error)) {
            showErrorText(error)
        } else {
            if (formField != null) {
                if (!TextUtils.isEmpty(formField?.helpText)) {
                    showHelpText(formField?.helpText ?: "")
                    return
                }
            }
            clearErrorText()
        }
    }

    @OnClick(R.id.layout_opportunity_bulk_dd_field_input)
    fun handleDropdownInput() {
        submitDropDown()
    }

    /**
     * If the chip group is empty and the field is required, the tap does nothing. If the field has
     * no options, the user gets a toast and no dialog opens.
     */
    private fun submitDropDown() {
        if (mMultiSelectChipGroup?.childCount == 0 && formField?.isRequired == true) return

        if (!hasOptions(buildOptions())) {
            showNoOptionsToast()
            return
        }

        // buildOptions runs a second time here. Each run resets selectedIndex and recomputes it,
        // so the value copied into the settings matches the list passed in.
        setOptionsList(buildOptions())

        dropDownDialog = createDropDownDialog()
        optionsCallback = null
        dropDownDialog?.show()
    }

    private fun setOptionsList(opts: List<DropDownOption>) {
        // The dialog is multi-select and cancelable, with no search, header or footer. The title
        // comes from a string resource.
        dropDownSettings.showSearch = false
        dropDownSettings.isMultiSelect = true
        dropDownSettings.isCancelable = true
        dropDownSettings.showHeader = false
        dropDownSettings.showFooter = false
        dropDownSettings.title = ResourceUtils.fromXML(context, R.string.cpe_select)
        dropDownSettings.options = opts
        dropDownSettings.selectedIndex = selectedIndex
    }

    private fun createDropDownDialog(): DropDownDialog {
        // The host activity's fragment manager is handed to the dialog. The nullable cast only
        // allows a null context; any other context type would fail the cast.
        val activity = context as FragmentHostActivity?
        val dd = DropDownDialog(
            context, activity?.supportFragmentManager,
            dropDownSettings,
            this, // DropDownDialog.Host
            formField != null && formField!!.isRequired,
            true,
            mBaseFormField.value,
            formField as DropDownDialog.OptionSource?
        )
        // Labels of the options already chosen are joined with semicolons and preset as the
        // dialog's selection text, so reopening it shows the current choice.
        if (!TextUtils.isEmpty(formField?.value)) {
            dd.setSelectionText(matchOptionLabels(FormFieldUtils.splitValues(formField?.value)).joinToString(";"))
        }
        return dd
    }

    /**
     * Each FormField option is copied into a DropDownOption, keeping its text, id and selected
     * flag. For example, with three options where the second and third are selected, selectedIndex
     * ends at 1, the first match.
     */
    private fun buildOptions(): List<DropDownOption> {
        selectedIndex = -1
        val options = mutableListOf<DropDownOption>()
        val opts = formField?.options ?: return options
        var i = 0
        val size = opts.size
        while (i < size) {
            val option = formField?.options?.get(i)
            option?.let {
                if (selectedIndex == -1 && it.isSelected) selectedIndex = i
                options.add(
                    DropDownOptions.create(
                        it.text,
                        it.id,
                        false,
                        it.isSelected
                    )
                )
            }
            i++
        }
        return options
    }

    /**
     * State depends on the field and on whether the input has focus. Error state uses red for
     * border, hint and end icon. Focused state uses the highlight colour. Any other non-disabled
     * state uses grey with a highlighted end icon. The input text always stays dark grey, and the
     * hint is rebuilt afterwards.
     */
    fun updateFieldState(baseFormField: BaseFormField?) {
        if (baseFormField == null) return
        val fieldState =
            FormFieldUtils.stateFor(baseFormField, mFieldInput != null && mFieldInput!!.isFocused)
        when (fieldState) {
            FieldState.DISABLED -> applyDisabledColors(fieldState)
            FieldState.ERROR -> {
                setFieldColors(R.color.extra_dark_red, R.color.extra_dark_red, fieldState)
                setLabelColor(R.color.dark_gray)
                setBackground(R.color.extra_dark_red)
            }
            FieldState.FOCUSED -> {
                setFieldColors(
                    R.color.highlighted_color,
                    R.color.highlighted_color,
                    fieldState
                )
                setLabelColor(R.color.dark_gray)
                setBackground(R.color.highlighted_color)
            }
            else -> {
                setFieldColors(R.color.background_grey, R.color.dark_grey, fieldState)
                setLabelColor(R.color.dark_gray)
                setBackground(R.color.highlighted_color)
            }
        }
        updateHint(baseFormField)
    }

    private fun applyDisabledColors(fieldState: FieldState) {
        setFieldColors(R.color.background_grey, R.color.extra_dark_grey, fieldState)
        setLabelColor(R.color.dark_gray)
        setBackground(R.color.dark_gray)
    }

    private fun setFieldColors(
        fieldBorder: Int,
        hintColor: Int,
        fieldState: FieldState
    ) {
        val c = context ?: return
        mTextInputLayout?.boxStrokeColor = c.resources.getColor(fieldBorder)
        mTextInputLayout?.setHintTextColor(ThemeColors.getColorStateList(c, hintColor))
        // An error string of a single space turns on the layout's error styling without showing a
        // message under the box. The visible message lives in mErrorTv instead.
        if (fieldState == FieldState.ERROR) {
            mTextInputLayout?.setBoxStrokeErrorColor(
                ThemeColors.getColorStateList(
                    c,
                    fieldBorder
                )
            )
            mTextInputLayout?.setErrorTextColor(ThemeColors.getColorStateList(c, hintColor))
            mTextInputLayout?.isErrorEnabled = true
            mTextInputLayout?.error = " "
        } else {
            mTextInputLayout?.isErrorEnabled = false
        }
    }

    private fun setLabelColor(textColor: Int) {
        val c = context ?: return
        mFieldInput?.setTextColor(c.resources.getColor(textColor))
    }

    /**
     * Despite its name, this only tints the end icon, both through the drawable and through the
     * layout's tint list. Nothing happens when the layout has no end icon.
     */
    private fun setBackground(background: Int) {
        val c = context ?: return
        val endIcon = mTextInputLayout?.endIconDrawable
        if (endIcon != null) {
            if (mTextInputLayout?.endIconDrawable != null) {
                DrawableTint.setTintList(
                    endIcon,
                    ThemeColors.getColorStateList(c, background)
                )
            }
            mTextInputLayout?.endIconTintList =
                ThemeColors.getColorStateList(c, background)
        }
    }

    private fun onEndIconClicked(view: View) {
        submitDropDown()
    }

    private fun clearEndIconListener() {
        if (mTextInputLayout != null) {
            mTextInputLayout?.setEndIconOnClickListener { view: View ->
                onEndIconClicked(
                    view
                )
            }
        }
    }

    private fun removeEndIconListener() {
        mTextInputLayout?.setEndIconOnClickListener(null)
    }

    /**
     * Forwards the chosen key to the listener of the dialog opened last. Nothing happens if no
     * dialog has been opened yet.
     */
    override fun onSelectionChanged(selectedKey: String?) {
        dropDownDialog?.getListener()?.onSelected(selectedKey)
    }

    private fun applySelection(values: Array<String?>?) {
        if (values == null) {
            renderChips(null, formField?.isRequired == true)
        } else {
            val labels: List<String?> = matchOptionLabels(values)
            renderChips(labels, formField?.isRequired == true)
        }
    }

    /**
     * Labels follow the order of formField.options, not the order of the selected values. Each
     * option appears at most once, and selected ids with no matching option are dropped.
     */
    private fun matchOptionLabels(selectedValues: Array<String?>?): List<String?> {
        val options = formField?.options ?: emptyList()
        val labels = mutableListOf<String?>()
        if (options.isNotEmpty() && !selectedValues.isNullOrEmpty()) {
            options.forEach { option ->
                if (selectedValues.contains(option.id)) {
                    labels.add(option.text)
                }
            }
        }
        return labels
    }

    /**
     * Nothing is drawn for read-only fields or an empty label list, and the group is hidden. The
     * Clear chip counts toward the child limit. For example, with Clear present on a non-required
     * field, label chips are added until there are 6 children, so 5 labels show. On a required
     * field the loop stops at 5 children, so 4 labels show.
     */
    private fun renderChips(labels: List<String?>?, isRequired: Boolean) {
        mMultiSelectChipGroup?.removeAllViews()
        if (labels.isNullOrEmpty() || formField?.isReadOnly == true) {
            updateChipGroupVisibility()
            return
        }

        // Add a Clear chip unless the field forbids clearing the selection.
        if (formField?.isLocked != true && formField?.isNonClearable != true) {
            mMultiSelectChipGroup?.addView(createClearChip())
        }

        // Label chips get ids counting up from 1, and the Clear chip has id 0.
        var chipCount = 1
        for (label in labels) {
            if ((mMultiSelectChipGroup?.childCount ?: 0) > if (isRequired) 4 else 5) {
                break
            }

            val chip = LayoutInflater.from(context)
                .inflate(R.layout.chip_layout, mMultiSelectChipGroup, false) as Chip
            chip.id = chipCount
            chip.text = label
            chip.isCloseIconVisible = false
            chip.gravity = Gravity.CENTER_HORIZONTAL
            mMultiSelectChipGroup?.addView(chip)
            chipCount++
        }

        // The More chip is added only when there are more than five labels, whatever the required
        // limit was. Its id skips one past the last label chip's id plus one.
        if (labels.size > 5) {
            mMultiSelectChipGroup?.addView(createMoreChip(chipCount + 1))
        }

        updateChipGroupVisibility()
    }

    private fun createClearChip(): Chip? {
        val c = context ?: return null
        val chip = LayoutInflater.from(c)
            .inflate(R.layout.chip_layout, mMultiSelectChipGroup, false) as Chip
        chip.id = 0
        chip.text = ResourceUtils.fromXML(context, R.string.cpe_clear)
        chip.setTextColor(c.resources.getColor(R.color.secondary_blue))
        chip.chipBackgroundColor =
            ColorResources.getColorStateList(c, R.color.clear_chip_background_color)
        chip.isCloseIconVisible = false
        // Clearing removes every chip, including this one, and clears the field value through the
        // FormField. The input text is not reset here.
        chip.setOnClickListener { view: View? ->
            mMultiSelectChipGroup?.removeAllViews()
            formField?.clearValue(null)
            updateChipGroupVisibility()
        }
        return chip
    }

    private fun updateChipGroupVisibility() {
        if ((mMultiSelectChipGroup?.childCount ?: 0) <= 0) {
            mMultiSelectChipGroup?.visibility = View.GONE
        } else {
            mMultiSelectChipGroup?.visibility = View.VISIBLE
        }
    }

    private fun createMoreChip(id: Int): Chip? {
        val c = context ?: return null
        val chip = LayoutInflater.from(c)
            .inflate(R.layout.chip_layout, mMultiSelectChipGroup, false) as Chip
        chip.id = id
        chip.text = ResourceUtils.fromXML(context, R.string.cpe_more)
        chip.setTextColor(c.resources.getColor(R.color.brilerelPink))
        chip.isCloseIconVisible = false
        chip.setOnClickListener { view: View? -> handleDropdownInput() }
        return chip
    }

    // Read-only and required fields do not accept direct input
    private fun isInputLocked(field: BaseFormField): Boolean {
        return field.isReadOnly || field.isRequired
    }

    override fun onDropDownDismissed() {}
}
