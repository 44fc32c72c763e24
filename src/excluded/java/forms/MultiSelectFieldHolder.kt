/*
 * Binds a multi-select form field to a text input with a row of chips and opens a drop-down
 * session for choosing options. bind stores the context and field, sets visibility, hint and
 * helper text, then sends the stored value through onValueSelected and refresh, which both rebuild
 * the chips by matching the field's selected values against its options. Tapping the input, the
 * end icon or the more chip calls startSession, which copies the options into the shared
 * dropDownHelper and starts a BrokerSession with this holder as its listener. The session reports
 * back through onValueSelected, onSearchText and onValueEntered. Most colour and chip helpers
 * return early while context is null, so bind must run before them.
 */
package forms

import android.content.Context
import android.text.TextUtils
import android.text.util.Linkify
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import com.google.android.material.chip.Chip
import com.brilerel.app.models.dropDown.DropDownOption
import o.setTagIfAbsent

/**
 * Holds one multi-select row and also acts as the listener for the sessions it starts.
 */
class MultiSelectFieldHolder(
    private val binding: FieldBinding,
    fragment: Fragment
) : FormFieldHolder(binding.root, fragment), BrokerSession.Listener {

    /**
     * Set in bind; helpers that need resources or inflation return early until it is non-null.
     */
    private var context: Context? = null
    private var pendingRequest: PendingRequest? = null
    /**
     * One helper is reused across sessions; bindDropDownItems rewrites its settings before every
     * session.
     */
    private val dropDownHelper = DropDownHelper()
    private var brokerSession: BrokerSession? = null
    /**
     * Index of the first option whose isSelected is true, found by loadOptions; it stays -1 when
     * no option is selected.
     */
    private var selectedIndex = -1
    /**
     * The bound field under its MultiSelectField type; almost every method reads it.
     */
    private var requestContext: MultiSelectField? = null

    override fun bind(i: Int, formField: FormField?, context: Context) {
        if (formField == null) return
        this.context = context
        // The cast throws ClassCastException if another FormField type is bound here.
        val c = formField as MultiSelectField
        requestContext = c
        currentField = formField

        // Hidden and invisible both map to GONE, so neither state keeps space in the layout.
        when {
            c.isHidden() -> setFieldVisibility(View.GONE)
            c.isInvisible() -> setFieldVisibility(View.GONE)
            else -> setFieldVisibility(View.VISIBLE)
        }
        updateLabel(formField)
        applyFieldState(formField)

        binding.editText.hint = if (!TextUtils.isEmpty(c.placeholder())) {
            c.placeholder()
        } else ""

        // A validation message takes priority over help text. The validation message is shown in
        // secondary colour through showHelperText, and help text is shown in red with web links
        // through showErrorText.
        when {
            !TextUtils.isEmpty(c.validationMessage()) -> showHelperText(c.validationMessage())
            !TextUtils.isEmpty(c.getHelpText()) -> showErrorText(c.getHelpText())
            else -> hideHelperText()
        }

        // Runs the stored value through the same path a session result takes, so the count text
        // and chips match the field after every bind.
        onValueSelected(c.selectedValue())
        refresh(formField)
        // Set on every bind, replacing any listener left from an earlier bind.
        bindChipClickListener()
        bindExtras(c.extras())
    }

    private fun bindChipClickListener() {
        binding.editText.setOnClickListener { startSession() }
    }

    private fun hideHelperText() {
        binding.helperText.visibility = View.GONE
        // Reapplies the field state because the helper line changed.
        applyFieldState(requestContext)
    }

    private fun showHelperText(html: String) {
        context?.let {
            binding.helperText.text = html
            binding.helperText.visibility = View.VISIBLE
            binding.helperText.setTextColor(ContextCompat.getColor(it, R.color.text_secondary))
            applyFieldState(requestContext)
        }
    }

    private fun showErrorText(html: String) {
        context?.let {
            binding.helperText.text = html
            // Turns web addresses in the text into clickable spans.
            Linkify.addLinks(binding.helperText, Linkify.WEB_URLS)
            binding.helperText.visibility = View.VISIBLE
            binding.helperText.setTextColor(ContextCompat.getColor(it, R.color.red_qe_normal))
            applyFieldState(requestContext)
        }
    }

    /**
     * Picks colours from the state FieldStates derives from the field and the current focus, then
     * rewrites the layout hint. Every branch gives the input text the same colour; only the
     * stroke, hint and end-icon colours differ. For example, a focused field gets the accent
     * colour on the stroke, hint and icon.
     */
    fun applyFieldState(baseFormField: FormField?) {
        if (baseFormField == null) return
        val state = FieldStates.stateOf(baseFormField, binding.editText.isFocused)
        when (state) {
            FieldState.DISABLED -> applyDisabledColors(state)
            FieldState.ERROR -> {
                applyBoxColors(R.color.text_secondary, R.color.text_secondary, state)
                setInputTextColor(R.color.red_qe_normal)
                setLabelColor(R.color.text_secondary)
            }
            FieldState.FOCUSED -> {
                applyBoxColors(R.color.theme_accent_highlighted, R.color.theme_accent_highlighted, state)
                setInputTextColor(R.color.red_qe_normal)
                setLabelColor(R.color.theme_accent_highlighted)
            }
            else -> {
                applyBoxColors(R.color.text_primary, R.color.text_secondary02, state)
                setInputTextColor(R.color.red_qe_normal)
                setLabelColor(R.color.theme_accent_highlighted)
            }
        }
        setErrorText(baseFormField)
    }

    private fun setErrorText(baseFormField: FormField) {
        // Clears the hint before replacing it with formatted text built from the field's hint,
        // error text, icon and read-only flag, with no_data_text passed as the fallback.
        binding.textInputLayout.hint = ""

        val hintHtml = FormText.format(
            baseFormField.hint(),
            baseFormField.errorText(),
            baseFormField.iconBitmap(),
            baseFormField.isReadOnly(),
            StringResources.fromXML(context, R.string.no_data_text)
        )

        binding.textInputLayout.hint = hintHtml
    }

    private fun applyDisabledColors(state: FieldState) {
        applyBoxColors(R.color.text_primary, R.color.grey_disabled_text, state)
        setInputTextColor(R.color.red_qe_normal)
        setLabelColor(R.color.red_qe_normal)
    }

    /**
     * Tints the layout's end icon rather than any text label, on both the drawable and the
     * layout's end-icon tint list.
     */
    private fun setLabelColor(color: Int) {
        val context = context ?: return
        // With no end icon the method returns, so the layout tint list is not set either.
        val drawable = binding.textInputLayout.endIconDrawable ?: return
        if (binding.textInputLayout.endIconDrawable != null) {
            DrawableCompat.setTintList(
                drawable,
                AppCompatResources.getColorStateList(context, color)
            )
        }
        binding.textInputLayout.setEndIconTintList(AppCompatResources.getColorStateList(context, color))
    }

    private fun setInputTextColor(color: Int) {
        val context = context ?: return
        binding.editText.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * Always sets the stroke and hint colours. In ERROR state it also turns on error mode, using
     * the stroke colour for the error stroke and the hint colour for the error text.
     */
    private fun applyBoxColors(boxStrokeColor: Int, hintTextColor: Int, state: FieldState) {
        val context = context ?: return
        binding.textInputLayout.setBoxStrokeColor(ContextCompat.getColor(context, boxStrokeColor))
        binding.textInputLayout.setHintTextColor(AppCompatResources.getColorStateList(context, hintTextColor))

        if (state == FieldState.ERROR) {
            binding.textInputLayout.setBoxStrokeErrorColor(AppCompatResources.getColorStateList(context, boxStrokeColor))
            binding.textInputLayout.setErrorTextColor(AppCompatResources.getColorStateList(context, hintTextColor))
            binding.textInputLayout.isErrorEnabled = true
            // A blank error keeps the error styling without showing a message
            binding.textInputLayout.error = " "
        } else {
            // Turning error mode off also removes the blank error set in the ERROR branch.
            binding.textInputLayout.isErrorEnabled = false
        }
    }

    override fun refresh(formField: FormField) {
        // Read-only or non-editable fields are disabled and lose the end-icon listener.
        if (hasValidationError(formField)) disableInput() else enableInput()

        // Chips are rebuilt only when a value is stored; an empty value leaves in place the chips
        // from the last onValueSelected.
        if (!TextUtils.isEmpty(requestContext?.selectedValue())) {
            showSelectedValues(FieldStates.splitValues(requestContext?.selectedValue()))
        }

        applyFieldState(formField)
    }

    /**
     * Null means no chips; otherwise the values are mapped to option labels first.
     */
    private fun showSelectedValues(selectedValues: Array<String?>?) {
        if (selectedValues == null)
            // The second argument is the field's read-only flag, which sets the chip limit in
            // chipsFromList.
            chipsFromList(null, requestContext?.isReadOnly() == true)
        else
            chipsFromList(matchingOptions(selectedValues), requestContext?.isReadOnly() == true)
    }

    /**
     * Rebuilds the group from scratch: an optional clear-all chip with id 0, option chips numbered
     * from 1, and a more chip when not all options fit. An empty list or a non-editable field
     * leaves the group empty.
     */
    private fun chipsFromList(selectedOptions: List<String>?, isMultiSelect: Boolean) {
        binding.chipGroup.removeAllViews()
        if (
            selectedOptions.isNullOrEmpty() ||
            requestContext?.isNonEditable() == true
        ) {
            updateChipGroupVisibility()
            return
        }
        // The clear-all chip is added only outside compact and text-only modes, and it counts
        // toward the child limit below.
        if (requestContext?.isCompactMode() != true && requestContext?.isTextOnly() != true) {
            binding.chipGroup.addView(createDefaultChip())
        }

        // Serves as both the next chip id and one more than the number of option chips added.
        var index = 1
        // With clear-all present and the flag false, five option chips fit, because the check
        // breaks once the group holds six children.
        for (option in selectedOptions) {
            // Only a limited number of chips is shown; the rest is reached through the "more" chip
            if ((binding.chipGroup.childCount > if (isMultiSelect) 4 else 5)) {
                break
            }

            binding.chipGroup.addView(
                (LayoutInflater.from(context).inflate(R.layout.layout_selected_option_chip, binding.chipGroup, false)
                        as Chip).apply {
                    // Ids start at 1 so they never clash with the clear-all chip's id 0.
                    id = index
                    text = option
                    isCloseIconVisible = false
                    this.gravity = Gravity.CENTER_HORIZONTAL
                }
            )
            index++
        }

        // The more chip is added only when some options did not fit. With 7
        // options, the flag true and clear-all present, option chips get ids 1 to 4, index ends at
        // 5, and the more chip gets id 6.
        if (index - 1 < selectedOptions.size) {
            binding.chipGroup.addView(createMoreChip(index + 1))
        }

        updateChipGroupVisibility()
    }

    /**
     * The more chip opens the same session that tapping the input does.
     */
    private fun createMoreChip(id: Int): Chip? {
        val context = context ?: return null
        return (LayoutInflater.from(context).inflate(R.layout.layout_selected_option_chip, binding.chipGroup, false)
                as Chip).apply {
            this.id = id
            text = StringResources.fromXML(this@MultiSelectFieldHolder.context, R.string.text_selected_options_more)
            setTextColor(ContextCompat.getColor(context, R.color.theme_on_primary))
            isCloseIconVisible = false
            setOnClickListener { startSession() }
        }
    }

    /**
     * Clearing only acts locally: it removes every chip, including itself, sets the field's value
     * to null and empties the input text.
     */
    private fun createDefaultChip(): Chip? {
        val context = context ?: return null
        return (LayoutInflater.from(context).inflate(R.layout.layout_selected_option_chip, binding.chipGroup, false)
                as Chip).apply {
            id = 0
            text = StringResources.fromXML(this@MultiSelectFieldHolder.context, R.string.action_clear_all)
            setTextColor(ContextCompat.getColor(context, R.color.text_secondary_02))
            chipBackgroundColor =
                ContextCompat.getColorStateList(context, R.color.theme_dark_bg_surface)
            isCloseIconVisible = false
            setOnClickListener {
                binding.chipGroup.removeAllViews()
                requestContext?.setSelectedValue(null)
                binding.editText.setText("")
                updateChipGroupVisibility()
            }
        }
    }

    /**
     * Hides the group when it is empty so it takes no space.
     */
    private fun updateChipGroupVisibility() {
        if (binding.chipGroup.childCount <= 0)
            binding.chipGroup.visibility = View.GONE
        else
            binding.chipGroup.visibility = View.VISIBLE
    }

    private fun enableInput() {
        binding.editText.isEnabled = true
        binding.editText.alpha = 1f
        bindEndIconClickListener()
    }

    private fun bindEndIconClickListener() {
        binding.textInputLayout.setEndIconOnClickListener { startSession() }
    }

    /**
     * A read-only field with no chips does not open. An empty option list shows a toast instead of
     * a session. The helper is configured before createSession because createSession may overwrite
     * its helper text.
     */
    private fun startSession() {
        if (binding.chipGroup.childCount == 0 && requestContext?.isReadOnly() == true)
            return
        val dropDownItems = loadOptions()
        if (!hasItems(dropDownItems)) {
            showToast()
            return
        }
        bindDropDownItems(dropDownItems)
        // Each call builds a new session and replaces the reference to the previous one.
        brokerSession = createSession()
        pendingRequest = null
        brokerSession?.start()
    }

    /**
     * The fragment manager comes from the context cast to setTagIfAbsent, and the field is cast to
     * BrokerSession.Request. Either cast throws if a non-null object is of the wrong type. The
     * first boolean is the read-only flag.
     */
    private fun createSession(): BrokerSession {
        val session =
            BrokerSession(
                context,
                (context as setTagIfAbsent?)?.getSupportFragmentManager(),
                dropDownHelper,
                this,
                requestContext?.isReadOnly() ?: false,
                true,
                SessionTag.create(),
                requestContext as BrokerSession.Request?
            )
        // Pre-selects options by label joined with ";", so stored values matching labels "Apple"
        // and "Cherry" give "Apple;Cherry". The helper text set in bindDropDownItems is then
        // replaced by the selected-options text.
        if (!TextUtils.isEmpty(requestContext?.selectedValue())) {
            session.setSelectedValues(matchingOptions(FieldStates.splitValues(requestContext?.selectedValue())).joinToString(";"))
            dropDownHelper.setHelperText(
                StringResources.formatFromXML(
                    context,
                    R.string.text_selected_options,
                    ResourceText.pluralOrDefault(context, PluralsHelper.Default)
                )
            )
        }
        return session
    }

    /**
     * Returns labels in option order, not in the order of the values, and skips options whose
     * value was not selected. With options (1,"One"), (2,"Two"), (3,"Three") and values ["3","1"],
     * it returns ["One","Three"]. If there are no options or no values, it returns an empty list.
     */
    private fun matchingOptions(selectedValues: Array<String?>?): List<String> {
        val dropDownItems = requestContext?.options()

        val selectedOptions = ArrayList<String>()
        if (dropDownItems.isNullOrEmpty() || selectedValues.isNullOrEmpty()) {
            return selectedOptions
        }
        for (item in dropDownItems) {
            if (!selectedValues.contains(item.value())) continue
            selectedOptions.add(item.label())
        }

        return selectedOptions
    }

    /**
     * Configures a searchable multi-choice list that stays open after each pick and offers no
     * add-new entry.
     */
    private fun bindDropDownItems(dropDownItems: List<DropDownOption>?) {
        dropDownHelper.setSingleChoice(false)
        dropDownHelper.setMultiChoice(true)
        dropDownHelper.setSearchable(true)
        dropDownHelper.setShowAddNew(false)
        dropDownHelper.setDismissOnSelect(false)
        dropDownHelper.setHelperText(StringResources.fromXML(context, R.string.action_select))
        dropDownHelper.setOptions(dropDownItems)
        // Uses the index loadOptions just computed in startSession.
        dropDownHelper.setSelectedIndex(selectedIndex)
    }

    private fun showToast() {
        Toast.makeText(context, StringResources.fromXML(context, R.string.text_error_something_went_wrong), Toast.LENGTH_LONG).show()
    }

    private fun hasItems(items: List<DropDownOption>?): Boolean {
        return items != null && items.isNotEmpty()
    }

    /**
     * Copies each option through the factory, keeping its label, value and selected flag, and
     * records the first selected position. Selected flags false, true, true give selectedIndex 1.
     */
    private fun loadOptions(): List<DropDownOption> {
        selectedIndex = -1
        val result = ArrayList<DropDownOption>()
        for (i in 0 until (requestContext?.options()?.size ?: 0)) {
            requestContext?.options()?.get(i)?.let { dropDownItem ->
                if (selectedIndex == -1 && dropDownItem.isSelected()) {
                    selectedIndex = i
                }
                result.add(
                    DropDownOptionFactory.create(
                        dropDownItem.label(),
                        dropDownItem.value(),
                        false,
                        dropDownItem.isSelected()
                    )
                )
            }
        }
        return result
    }

    private fun disableInput() {
        binding.editText.isEnabled = false
        binding.editText.alpha = 0.5f
        clearEndIconClickListener()
    }

    private fun clearEndIconClickListener() {
        binding.textInputLayout.setEndIconOnClickListener(null)
    }

    /**
     * Returns true for non-editable or read-only fields; refresh uses this to disable input.
     */
    private fun hasValidationError(baseFormField: FormField): Boolean {
        return baseFormField.isNonEditable() || baseFormField.isReadOnly()
    }

    /**
     * Does nothing on close; chips are updated through onValueSelected instead.
     */
    override fun onSessionClosed() {
    }

    override fun updateLabel(baseFormField: FormField) {
        setErrorText(baseFormField)
    }

    /**
     * A non-editable field shows the raw value and leaves the chips untouched. Otherwise the text
     * shows the count of distinct values and the chips are rebuilt; a count of zero clears both.
     */
    override fun onValueSelected(selectedValues: String?) {
        val isNonEditable = requestContext?.isNonEditable() ?: false
        if (isNonEditable) {
            binding.editText.setText(selectedValues)
            return
        }

        val selectedCount =
            if (!TextUtils.isEmpty(selectedValues)) countItems(selectedValues) else 0
        if (selectedCount > 0) {
            binding.editText.setText(
                String.format(
                    StringResources.fromXML(context, R.string.text_selected_items_count),
                    selectedCount,
                    ResourceText.pluralOrDefault(context, PluralsHelper.Default)
                )
            )

            showSelectedValues(FieldStates.splitValues(selectedValues))
        } else {
            binding.editText.setText("")

            showSelectedValues(null)
        }
    }

    /**
     * Counts distinct entries only, so if splitValues returns ["a","b","a"] the count is 2. A null
     * or empty split gives 0.
     */
    private fun countItems(value: String?): Int {
        val split = FieldStates.splitValues(value)
        return when {
            split.isNullOrEmpty() -> 0
            split.toMutableList().isEmpty() -> 0
            else -> HashSet(split.toMutableList()).size
        }
    }

    /**
     * Non-empty search text appears in the helper line in secondary colour. Clearing the search
     * restores the help text, or hides the line when there is none.
     */
    override fun onSearchText(searchText: String?) {
        if (!TextUtils.isEmpty(searchText))
            showHelperText(searchText!!)
        else {
            if (requestContext != null && !TextUtils.isEmpty(requestContext!!.getHelpText())) showErrorText(
                requestContext!!.getHelpText() ?: "")
            else hideHelperText()
        }
    }

    /**
     * Null until bind has stored a field.
     */
    override fun fieldKey(): String? {
            return requestContext?.key()
    }

    /**
     * Forwards a typed value to the current session's receiver and does nothing before the first
     * session starts.
     */
    override fun onValueEntered(value: String) {
        brokerSession?.valueReceiver()?.setValue(value)
    }
}
