/*
 * Builds and runs a bottom-sheet filter dialog with three selectors: a date range (with optional
 * custom start and end fields), a lead type, and a sort order. Each selector is a text field that
 * toggles a RecyclerView list of options. showDialog inflates the binding, wires the views and
 * lists, then shows the sheet. The lists report picks through the OptionSelectListener callbacks,
 * which update the fields and the held criteria. Apply copies the date inputs into the DateRange,
 * saves it along with the display and sort values keyed by widgetId, then notifies the
 * ApplyListener; Cancel only dismisses.
 */
package o

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputEditText
import com.brilerel.app.R
import com.brilerel.app.models.homepages.DateRange
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Holds one dialog session's state: dateRange is changed in place, while displayCriteria and
 * sortCriteria are replaced as picks arrive. The binding and sheet are lateinit, so showDialog
 * must run before any other member touches them.
 */
class StringUtil(
  private val mContext: Context,
  private val widgetId: String,
  private val dateRange: DateRange,
  private var displayCriteria: FilterOption,
  private var sortCriteria: FilterOption,
  private val listener: ApplyListener?,
  private val dismissListener: CancelListener?
) : OptionSelectListener {

  private lateinit var bottomSheetDialog: ActionDialog
  private lateinit var binding: LeadSearchBinding
  /**
   * Tracks typeList, which is opened from displayInput.
   */
  private var isTypeListShown = false
  /**
   * Tracks displayList, the date-range options, which is opened from typeInput.
   */
  private var isDisplayListShown = false
  /**
   * Reassigned by each setup*List call, so after setupViews it refers to the sort list's adapter;
   * each RecyclerView keeps its own adapter.
   */
  private var adapter: FilterAdapter? = null
  private var isSortListShown = false
  /**
   * Shared by every layout listener that adjustHeightOnLayout registers; the first listener to
   * fire after a call clears it, so the rest return until the next call.
   */
  private var awaitingLayout = false
  /**
   * Holds the most recently built picker; each picker method replaces it.
   */
  private var datePickerDialog: DatePickerDialog? = null


  /**
   * The binding must be inflated before setupViews reads it, and the height listener is armed
   * before show so the shown sheet's first layout can be capped.
   */
  fun showDialog() {

    bottomSheetDialog = ActionDialog(mContext, R.style.BottomSheetDialog)
    val inflater = LayoutInflater.from(mContext)
    binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_dashboard_menu, null, false)

    bottomSheetDialog.setContentView(binding.root)
    bottomSheetDialog.setCancelable(true)

    setupViews()
    // Arms the height cap again after setupViews did; because the flag is shared, only one of the
    // two listeners resizes on the next layout.
    adjustHeightOnLayout()
    bottomSheetDialog.show()
  }

  /**
   * Each setup*List call ends by hiding its list, so the sheet opens with every option list
   * collapsed.
   */
  private fun setupViews() {
    bindTexts()
    setupClickListeners()




    setupDisplayList()
    setupTypeList()
    setupSortList()


    // Fills the date inputs even while the custom container is hidden, so applying without
    // choosing Custom still saves whatever dates these fields hold.
    updateDates()
    // Every state reachable here maps to color_black, so a focus change always sets black text.
    binding.typeInput.setOnFocusChangeListener { _, hasFocus -> updateTextColor(binding.typeInput) }

    adjustHeightOnLayout()
  }

  private fun bindTexts() {
    binding.typeLayout.hint =
      HintUtils.formatHint(ResourceUtils.getString(mContext, R.string.menu_date), true, false, false, "")

    binding.startLayout.hint =
      HintUtils.formatHint(ResourceUtils.getString(mContext, R.string.start_date), true, false, false, "")
    binding.endLayout.hint =
      HintUtils.formatHint(ResourceUtils.getString(mContext, R.string.end_date), true, false, false, "")
    binding.displayLayout.hint =
      HintUtils.formatHint(ResourceUtils.getString(mContext, R.string.type), true, false, false, "")
    binding.sortLayout.hint =
      HintUtils.formatHint(ResourceUtils.getString(mContext, R.string.sort), true, false, false, "")


    // Shows the raw type value; because date option labels equal their values, this matches the
    // text a later pick would show.
    binding.typeInput.setText(dateRange.type)
    binding.displayInput.setText(displayCriteria.label)
    binding.sortInput.setText(sortCriteria.label)
    // Only a stored type of exactly "Custom" opens the start and end fields; setCustomDateVisible
    // also refreshes their text.
    if (dateRange.type == "Custom") {
      setCustomDateVisible(isVisible = true)
    }
  }


  /**
   * typeInput toggles displayList, displayInput toggles typeList, and sortInput toggles sortList.
   */
  private fun setupClickListeners() {
    binding.typeInput.setOnClickListener {
      // Arms the height cap only when the list is about to open, since an opening list can grow
      // the sheet past the cap.
      if (! isDisplayListShown) adjustHeightOnLayout()
      setDisplayListVisible(! isDisplayListShown)
      // Opening or closing the date list always hides the custom fields; onTypeSelected shows them
      // again when Custom is picked.
      setCustomDateVisible(false)
    }
    binding.sortInput.setOnClickListener {
      if (! isSortListShown) adjustHeightOnLayout()
      setSortListVisible(! isSortListShown)
    }
    binding.displayInput.setOnClickListener {
      if (! isTypeListShown) adjustHeightOnLayout()
      setTypeListVisible(! isTypeListShown)
    }
    // Dismisses without saving, but a type already picked has been written to dateRange and stays
    // there.
    binding.cancelButton.setOnClickListener {

      bottomSheetDialog.dismiss()
    }
    binding.applyButton.setOnClickListener {
      applySelection()
      bottomSheetDialog.dismiss()
    }
    // Opening either picker also collapses the date option list.
    binding.startDateInput.setOnClickListener {
      showStartDatePicker()
      setDisplayListVisible(false)
    }
    binding.endDateInput.setOnClickListener {
      showEndDatePicker()
      setDisplayListVisible(false)
    }
  }


  /**
   * Only DEFAULT or FOCUSED can be chosen here; among all states only DISABLED maps to a different
   * color.
   */
  private fun updateTextColor(editText: TextInputEditText?) {
    val state = when {
      editText?.isFocused == true -> FieldState.FOCUSED
      else -> FieldState.DEFAULT
    }
    when (state) {
      FieldState.DEFAULT -> setTextColorFor(R.color.color_black, editText)
      FieldState.FOCUSED -> setTextColorFor(R.color.color_black, editText)
      FieldState.DISABLED -> setTextColorFor(R.color.color_black20, editText)
      FieldState.ERROR -> setTextColorFor(R.color.color_black, editText)
    }
  }

  private fun setTextColorFor(colorRes: Int, editText: TextInputEditText?) {

    // A null field is ignored.
    if (editText == null) {
      return
    }
    editText.setTextColor(ContextCompat.getColor(mContext, colorRes))
  }

  /**
   * Keeps the flag, the typeLayout styling and the displayList visibility in step.
   */
  private fun setDisplayListVisible(isVisible: Boolean) {
    isDisplayListShown = isVisible
    updateTypeLayout(isVisible)

    binding.displayList.visibility = if (isVisible) View.VISIBLE else View.GONE
  }

  /**
   * Marks the open state by putting typeLayout into error state, which draws the box with the
   * error_red_dark stroke. Closing restores the drop-down icon and turns the error off, leaving
   * the outline color set above. displayList's adapter is refreshed on every call.
   */
  private fun updateTypeLayout(isVisible: Boolean) {
    binding.displayList.adapter?.notifyDataSetChanged()
    binding.typeLayout.setBoxStrokeColor(
        ContextCompat.getColor(
            mContext, R.color.color_outline
        )
    )
    if (isVisible) {
      // Visible state (e.g., list is shown)
      binding.typeLayout.endIconDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_drop_up)
      binding.typeLayout.setBoxStrokeErrorColor(
          AppCompatResources.getColorStateList(
              mContext, R.color.error_red_dark
          )
      )
      binding.typeLayout.setErrorTextColor(
          AppCompatResources.getColorStateList(
              mContext, R.color.error_red_dark
          )
      )
      binding.typeLayout.isErrorEnabled = true
      // The layout shows an error state only for a non-empty message; a single space keeps the
      // message blank.
      binding.typeLayout.error = " "
    } else {
      // Not visible state
      binding.typeLayout.endIconDrawable =
        ContextCompat.getDrawable(mContext, R.drawable.drop_down_icon)
      binding.typeLayout.isErrorEnabled = false
    }

  }

  /**
   * Toggling the sort list also restyles startLayout, through setStartDateError.
   */
  private fun setSortListVisible(isVisible: Boolean) {
    isSortListShown = isVisible
    setStartDateError(isVisible)
    binding.sortList.visibility = if (isVisible) View.VISIBLE else View.GONE

  }

  /**
   * Applies the same open and closed styling as updateTypeLayout to startLayout; only the open
   * branch refreshes sortList's adapter.
   */
  private fun setStartDateError(isVisible: Boolean) {
    binding.startLayout.setBoxStrokeColor(
        ContextCompat.getColor(
            mContext, R.color.color_outline
        )
    )
    if (isVisible) {
      // Visible state (e.g., list is shown)
      binding.sortList.adapter?.notifyDataSetChanged()
      binding.startLayout.endIconDrawable =
        ContextCompat.getDrawable(mContext, R.drawable.ic_drop_up)
      binding.startLayout.setBoxStrokeErrorColor(
          AppCompatResources.getColorStateList(
              mContext, R.color.error_red_dark
          )
      )
      binding.startLayout.setErrorTextColor(
          AppCompatResources.getColorStateList(
              mContext, R.color.error_red_dark
          )
      )
      binding.startLayout.isErrorEnabled = true
      binding.startLayout.error = " "
    } else {
      // Not visible state
      binding.startLayout.endIconDrawable =
        ContextCompat.getDrawable(mContext, R.drawable.drop_down_icon)
      binding.startLayout.isErrorEnabled = false
    }
  }

  /**
   * Applies the same styling to endLayout, driven by typeList visibility; typeList's adapter is
   * refreshed on every call.
   */
  private fun setEndDateError(isVisible: Boolean) {
    binding.typeList.adapter?.notifyDataSetChanged()
    binding.endLayout.setBoxStrokeColor(ContextCompat.getColor(mContext, R.color.color_outline))
    if (isVisible) {
      // Visible state (e.g., list is shown)
      binding.endLayout.endIconDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_drop_up)
      binding.endLayout.setBoxStrokeErrorColor(
          AppCompatResources.getColorStateList(
              mContext, R.color.error_red_dark
          )
      )
      binding.endLayout.setErrorTextColor(
          AppCompatResources.getColorStateList(
              mContext, R.color.error_red_dark
          )
      )
      binding.endLayout.isErrorEnabled = true
      binding.endLayout.error = " "
    } else {
      // Not visible state
      binding.endLayout.endIconDrawable =
        ContextCompat.getDrawable(mContext, R.drawable.drop_down_icon)
      binding.endLayout.isErrorEnabled = false
    }
  }

  /**
   * Showing re-runs updateDates, so each time the container opens the inputs are reset from
   * dateRange or today, and unsaved picks are dropped.
   */
  private fun setCustomDateVisible(isVisible: Boolean) {
    if (isVisible) {
      updateDates()
      binding.customDateContainer.visibility = View.VISIBLE
    } else {
      binding.customDateContainer.visibility = View.GONE
    }
  }

  /**
   * Writes today's date to both inputs first, then overwrites them only when both stored ends are
   * set; a range with one end missing shows today in both. Stored yyyy-MM-dd text is turned into
   * the dd-MM-yyyy form the pickers write, so the year moves from the front to the end.
   */
  private fun updateDates() {
    val format = SimpleDateFormat("dd-MM-yyyy", LocaleUtils.locale)
    val today = Calendar.getInstance().time
    val month = format.format(today)
    binding.startDateInput.setText(month)
    binding.endDateInput.setText(month)
    if (dateRange.startDate == null || dateRange.endDate == null) {
      return
    }

    val startDate = DateUtils.convertFormat("yyyy-MM-dd", "dd-MM-yyyy", dateRange.startDate)
    val endDate = DateUtils.convertFormat("yyyy-MM-dd", "dd-MM-yyyy", dateRange.endDate)
    binding.startDateInput.setText(startDate)
    binding.endDateInput.setText(endDate)
  }

  /**
   * Toggles displayInput's list; this also restyles endLayout via setEndDateError.
   */
  private fun setTypeListVisible(isVisible: Boolean) {
    isTypeListShown = isVisible
    setEndDateError(isVisible)
    binding.typeList.visibility = if (isVisible) View.VISIBLE else View.GONE
  }

  /**
   * Lists the date-range options with the stored type marked as selected; the adapter reports
   * picks back to this class.
   */
  private fun setupDisplayList() {
    binding.displayList.setHasFixedSize(true)
    binding.displayList.layoutManager = LinearLayoutManager(mContext)

    val options = buildDisplayOptions()
    adapter = FilterAdapter(mContext, options, this)
    adapter?.setSelectedType(dateRange.type)
    binding.displayList.adapter = adapter
    setDisplayListVisible(false)
  }

  /**
   * Marks the stored display value, and hides typeFilterGroup when the adapter's selected label is
   * "Starred Leads"; onDisplaySelected does the same later, but by value.
   */
  private fun setupTypeList() {
    binding.typeList.setHasFixedSize(true)
    binding.typeList.layoutManager = LinearLayoutManager(mContext)

    val options = buildTypeOptions()
    adapter = FilterAdapter(mContext, options, this)
    adapter?.setSelectedDisplay(displayCriteria.value)
    if (adapter?.selectedLabel == "Starred Leads") {
      setTypeFilterVisible(false)
    } else {
      setTypeFilterVisible(true)
    }
    binding.typeList.adapter = adapter
    setTypeListVisible(false)
  }

  /**
   * Lists the sort options with the stored sort value preselected.
   */
  private fun setupSortList() {
    binding.sortList.setHasFixedSize(true)
    binding.sortList.layoutManager = LinearLayoutManager(mContext)

    val options = buildSortOptions(mContext)

    adapter = FilterAdapter(mContext, options, this)
    adapter?.setSelectedSort(sortCriteria.value)
    binding.sortList.adapter = adapter
    setSortListVisible(false)
  }

  /**
   * Opens on today's date. After a pick, the start input is set and compared with the current end
   * input, which is read into startDateStr.
   */
  private fun showStartDatePicker() {
    try {
      val dateFormat = SimpleDateFormat("dd-MM-yyyy", LocaleUtils.locale)
      val calendar = Calendar.getInstance()

      datePickerDialog = DatePickerDialog(mContext, { _, year, month, dayOfMonth ->
        val selectedDate = Calendar.getInstance().apply {
          set(year, month, dayOfMonth, 0, 0)
        }
        val displayedDate = dateFormat.format(selectedDate.time)
        binding.startDateInput.setText(displayedDate)
        val startDateStr = binding.endDateInput.text.toString()
        val startDate = DateUtils.parseDate(startDateStr, "dd-MM-yyyy")

        val selectedDateMillis = DateUtils.parseDate(displayedDate, "dd-MM-yyyy")
        // When the new start is after the end, the end is moved to the same day, so start never
        // stays after end. For example, an end two days before the picked start becomes the picked
        // day.
        if (selectedDateMillis > startDate) {
          binding.endDateInput.setText(displayedDate)
        }
      }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))

      datePickerDialog?.show()
    } catch (_: Exception) {
    }
  }

  /**
   * Opens on today's date, with minDate set to the parsed start input so days before the start
   * cannot be picked.
   */
  private fun showEndDatePicker() {
    try {
      val dateFormat = SimpleDateFormat("dd-MM-yyyy", LocaleUtils.locale)
      val calendar = Calendar.getInstance()

      datePickerDialog = DatePickerDialog(mContext, { _, year, month, dayOfMonth ->
        val selectedDate = Calendar.getInstance().apply {
          set(year, month, dayOfMonth, 0, 0)
        }
        binding.endDateInput.setText(dateFormat.format(selectedDate.time))
      }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
      val startDateStr = binding.startDateInput.text.toString()
      val startDate = DateUtils.parseDate(startDateStr, "dd-MM-yyyy")
      // Set after the dialog is built but before it is shown; if parsing the start text throws,
      // the catch below swallows it and no picker is shown.
      datePickerDialog?.datePicker?.minDate = startDate.time
      datePickerDialog?.show()
    } catch (_: Exception) {
    }
  }

  private fun setTypeFilterVisible(visibility: Boolean) {
    binding.typeFilterGroup.visibility = if (visibility) View.VISIBLE else View.GONE
  }

  /**
   * Registers a global layout listener on the root. On the first layout after the flag is set, it
   * caps the sheet at 75% of the screen height when the content is taller, setting both the root
   * height and the peek height. On a 2000 px screen the cap is 1500, so an 1800 px sheet is cut to
   * 1500 and a 1200 px one is left alone. Listeners are never removed, so each call adds one more.
   */
  private fun adjustHeightOnLayout() {
    try {
      // mContext must be an Activity, or the cast throws and nothing is registered; the height is
      // read once and captured by the listener.
      val height = ScreenUtils.getScreenHeight(mContext as Activity)
      awaitingLayout = true
      binding.root.viewTreeObserver.addOnGlobalLayoutListener {
        if (! awaitingLayout) return@addOnGlobalLayoutListener
        awaitingLayout = false


        val maxHeight = (height * 0.75).toInt()

        if (binding.root.height > maxHeight) {

          binding.root.layoutParams.height = maxHeight
          bottomSheetDialog.behavior.peekHeight = maxHeight
        }
      }

    } catch (_: Exception) {
    }
  }

  /**
   * Saves first, then notifies; onApply runs even if saving failed, because saveDateRange swallows
   * its own exceptions.
   */
  private fun applySelection() {
    saveDateRange()
    listener?.onApply()

  }

  /**
   * Copies the inputs into dateRange, then stores it, the display value and the sort value, the
   * last two keyed by widgetId. An exception at any step silently skips the remaining saves.
   */
  private fun saveDateRange() {
    try {
      val dateRangeStore = DateRangeStore()

      updateDateRangeFromInputs()

      dateRangeStore.save(dateRange)
      val storage = DisplayCriteriaStore()
      storage.save(displayCriteria.value, widgetId)
      TriFunction().save(sortCriteria.value, widgetId)
    } catch (_: Exception) {
    }
  }

  /**
   * Converts dd-MM-yyyy input text back to yyyy-MM-dd; it reads the inputs whatever the type, so
   * non-custom ranges also get the dates held in the hidden fields.
   */
  private fun updateDateRangeFromInputs() {
    val startDate = DateUtils.convertFormat("dd-MM-yyyy", "yyyy-MM-dd", binding.startDateInput.text.toString())
    val endDate = DateUtils.convertFormat("dd-MM-yyyy", "yyyy-MM-dd", binding.endDateInput.text.toString())

    dateRange.startDate = startDate
    dateRange.endDate = endDate
  }

  /**
   * Labels equal values; "Custom" is the value that opens the start and end fields.
   */
  private fun buildDisplayOptions(): ArrayList<FilterOption> {
    return ArrayList<FilterOption>().apply {
      add(FilterOption("All Time", "All Time"))
      add(FilterOption("Today", "Today"))
      add(FilterOption("Yesterday", "Yesterday"))
      add(FilterOption("This Week", "This Week"))
      add(FilterOption("This Month", "This Month"))
      add(FilterOption("This Year", "This Year"))
      add(FilterOption("Last 7 Days", "Last 7 Days"))
      add(FilterOption("Last 30 Days", "Last 30 Days"))
      add(FilterOption("Last Month", "Last Month"))
      add(FilterOption("Custom", "Custom"))
    }
  }

  /**
   * The saved values are the fixed keys ModifiedOn and CreatedOn; only the labels come from
   * resources.
   */
  private fun buildSortOptions(context: Context) = ArrayList<FilterOption>().apply {
    add(
        FilterOption(
            "ModifiedOn", ResourceUtils.getString(
            context, R.string.modified_on
        )
        )
    )
    add(
        FilterOption(
            "CreatedOn", ResourceUtils.getString(
            context, R.string.created_on
        )
        )
    )
  }

  /**
   * The saved values "All Leads" and "Starred Leads" are fixed; the labels are formatted with the
   * default entity name.
   */
  private fun buildTypeOptions(): ArrayList<FilterOption> {
    return ArrayList<FilterOption>().apply {
      add(
          FilterOption(
              "All Leads",
              ResourceUtils.getFormattedString(
                  mContext, R.string.AllLeads,
                  Utf8.getEntityName(mContext, EntityType.Default)
              )
          )
      )
      add(
          FilterOption(
              "Starred Leads",
              ResourceUtils.getFormattedString(
                  mContext, R.string.StarredLeads,
                  Utf8.getEntityName(mContext, EntityType.Default)
              )
          )
      )
    }
  }

  /**
   * Writes the value into dateRange at once rather than on apply, closes the list, and shows the
   * custom fields only for "Custom".
   */
  override fun onTypeSelected(selectedValue: FilterOption) {
    dateRange.type = selectedValue.value
    binding.typeInput.setText(selectedValue.label)
    setDisplayListVisible(false)
    setCustomDateVisible(selectedValue.value == "Custom")
  }

  /**
   * Only the picked value decides whether typeFilterGroup is hidden.
   */
  override fun onDisplaySelected(selectedValue: FilterOption) {
    displayCriteria = selectedValue
    binding.displayInput.setText(selectedValue.label)
    if (selectedValue.value == "Starred Leads") {
      setTypeFilterVisible(false)
    } else {
      setTypeFilterVisible(true)
    }
    setTypeListVisible(false)
  }

  /**
   * Replaces the held sort criteria and closes the sort list; the choice is saved only on apply.
   */
  override fun onSortSelected(selectedValue: FilterOption) {
    sortCriteria = selectedValue
    binding.sortInput.setText(selectedValue.label)
    setSortListVisible(false)
  }

  /**
   * For callers without a cancel listener; dismissListener is passed as null.
   */
  constructor(
    mContext: Context,
    widgetId: String,
    dateRange: DateRange,
    displayCriteria: FilterOption,
    sortCriteria: FilterOption,
    leadShortcutWidgetPreferenceListener: ApplyListener
  ) : this(
      mContext, widgetId, dateRange, displayCriteria, sortCriteria, leadShortcutWidgetPreferenceListener, null
  )

}
