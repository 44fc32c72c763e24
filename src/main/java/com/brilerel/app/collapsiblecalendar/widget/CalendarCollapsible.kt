/*
 * Renders a calendar header that switches between a collapsed one-week strip and an expanded month
 * grid, both drawn from one CalendarModel. Prev/next buttons, swipes, the month-year picker and
 * the today button move the model's calendar, then call updateMonthView, which regenerates the
 * days and rebuilds both adapters. Taps on either recycler go through selectPosition, which marks
 * a Day as selected, notifies the DateSelectionCallBack and collapses the view. isCollapsed drives
 * both visibility and the title format, and firstVisiblePosition and lastVisiblePosition track the
 * week the strip shows. The agenda and map tabs only report a fragment type to the
 * FragmentListener.
 */
package com.brilerel.app.collapsiblecalendar.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilerel.app.R
import com.brilerel.app.collapsiblecalendar.CustomLinearLayoutManger
import com.brilerel.app.collapsiblecalendar.MonthAdapter
import com.brilerel.app.models.collapsiblecalendar.Day
import o.CalendarHeaderBinding
import o.CollapsibleCalendarModel as CalendarModel
import o.OnSwipeTouchListener as CalendarTouchListener
import o.DampedOscillationInterpolator as CalendarInterpolator
import common.AppUtils
import common.DateSelectionCallBack
import common.FragmentListener
import common.BaseActivity as JPActivity
import o.AppLogger as LSLog
import common.MonthYearPicker
import common.PickerCallbacks
import o.ViewMode
import common.WeekAdapter
import common.WeekDaysAdapter
import java.text.SimpleDateFormat
import java.util.Calendar

@SuppressLint("SetTextI18n")
class CalendarCollapsible(
    context: Context?, attrs: AttributeSet?, defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private var binding: CalendarHeaderBinding
    private lateinit var collapseCalendarAdapter: WeekAdapter
    private lateinit var expandCalendarAdapter: MonthAdapter
    private var calendarModel: CalendarModel

    private val monthNames = context!!.resources.getStringArray(R.array.calendar_month)
    private val weekDays = context!!.resources.getStringArray(R.array.week_days).toList()
    private var dateSelectionCallBack: DateSelectionCallBack? = null
    /**
     * Index into the model's days of the selected cell, or -1 when there is none. updateMonthView
     * resets it to -1 because an index from the previous month's day list would point at an
     * unrelated cell.
     */
    private var selectedPosition = -1
    /**
     * Navigation bounds set by setMaxDay and setMinDay. canGoNext and canGoPrevious stop at the
     * month and year these hold. showMonthYearPicker dereferences both with !!, so both must be
     * set before the picker button is tapped.
     */
    private var maxDay: Day? = null
    private var minDay: Day? = null
    private var fragmentListener: FragmentListener? = null
    /**
     * When true, the tab, toggle, picker, prev, next, today and tap-to-select handlers return
     * early. Swipes and the navigation-row listener do not check it.
     */
    private var isTapDisabled = false
    private var isCollapsed = false
    /**
     * Adapter positions of the first and last cells of the week shown in the collapsed strip.
     * updateTitle reads them to choose between a one-month and a two-month title.
     */
    private var firstVisiblePosition = -1
    private var lastVisiblePosition = -1
    private var isSelectedInRange = false

    init {
        val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.expand_collapse_calendar_header, this, false)
        calendarModel = CalendarModel(context)


        binding.pickerButton.apply {
            isClickable = false
            isEnabled = false
        }
        setRecycler(calendarModel)

        // WEEK_OF_MONTH is 1-based, so week 3 gives 3*7-7 = 14, the first cell of the third row of
        // seven in the model's day list.
        val currentWeekPosition = Calendar.getInstance().get(Calendar.WEEK_OF_MONTH) * 7 - 7
        binding.weekRecycler.scrollToPosition(currentWeekPosition)
        firstVisiblePosition = currentWeekPosition
        lastVisiblePosition = firstVisiblePosition + 7

        // The week strip is built before the month grid. toggleCollapse runs last with isCollapsed
        // false, so the widget starts collapsed with the picker disabled.
        setupMonthRecycler(calendarModel)
        setupWeekDays(weekDays)
        addView(binding.root)
        updateTitle()
        setupClickListeners()
        toggleCollapse()
    }

    fun setFragmentListener(fragmentListener: FragmentListener) {
        this.fragmentListener = fragmentListener
    }

    private fun setupClickListeners() {
        binding.agendaTab.setOnClickListener { onAgendaClick(it) }
        binding.mapTab.setOnClickListener { onMapClick(it) }
        binding.expandToggle.setOnClickListener { onExpandToggleClick(it) }
        binding.pickerButton.setOnClickListener { showMonthYearPicker(it) }
        binding.prevButton.setOnClickListener { onPrevClick(it) }
        binding.nextButton.setOnClickListener { onNextClick(it) }
        binding.todayButton.setOnClickListener { onTodayClick(it) }

        // Navigation row clicks
        binding.navigationRow.setOnClickListener {
            collapseIfAllowed(it)
        }
        binding.navigationRow.setOnClickListener {
            collapseIfAllowed(it)
        }
        binding.navigationRow.setOnClickListener {
            collapseIfAllowed(it)
        }
        binding.navigationRow.setOnClickListener {
            collapseForced(it)
        }
    }

    /**
     * Highlights the tapped tab and bolds its label, clears the other tab's background and bold
     * label, then reports the agenda fragment type. onMapClick does the same for the map tab.
     */
    private fun onAgendaClick(view: View) {
        if (isTapDisabled) return
        binding.mapTab.background = null
        view.background = ContextCompat.getDrawable(context, R.drawable.selected_tab)
        binding.agendaLabel.setTypeface(null, Typeface.BOLD)
        binding.mapLabel.setTypeface(null, Typeface.NORMAL)
        fragmentListener?.onViewModeChanged(ViewMode.AGENDA_VIEW.fragmentType)
    }

    private fun onMapClick(view: View) {
        if (isTapDisabled) return
        binding.agendaTab.background = null
        view.background = ContextCompat.getDrawable(context, R.drawable.selected_tab)
        binding.agendaLabel.setTypeface(null, Typeface.NORMAL)
        binding.mapLabel.setTypeface(null, Typeface.BOLD)
        fragmentListener?.onViewModeChanged(ViewMode.MAP_VIEW.fragmentType)
    }

    private fun onExpandToggleClick(view: View) {
        if (isTapDisabled) return
        toggleCollapse()
    }

    /**
     * Opens the picker at the model's current month and year, bounded by the first day of minDay's
     * and maxDay's months. The context must be the hosting JPActivity for the cast to succeed.
     */
    private fun showMonthYearPicker(tappedView: View) {
        if (isTapDisabled) return
        val currentCalendar = calendarModel.calendar
        val picker = MonthYearPicker.newInstance(
            currentCalendar.get(Calendar.MONTH),
            currentCalendar.get(Calendar.YEAR),
            dayToMillis(minDay),
            dayToMillis(maxDay)
        )
        picker.show(
            (context as JPActivity).supportFragmentManager,
            "MonthYearPicker"
        )
        // onDateSet moves the calendar to day 1 of the chosen month, with month 0-based as from
        // Calendar.MONTH. updateMonthView then rebuilds both recyclers from the model.
        picker.setOnDateSetListener(object : PickerCallbacks.OnDateSetListener {
            override fun onDateSet(year: Int, month: Int) {
                currentCalendar.set(year, month, 1)
                updateMonthView(calendarModel)
            }
        })
    }

    /**
     * canGoPrevious both checks the bound and moves the calendar back a month, so updateMonthView
     * runs only when it returns true; on false nothing changes.
     */
    private fun onPrevClick(view: View) {
        if (isTapDisabled) return
        if (canGoPrevious()) {
            updateMonthView(calendarModel)
        }
    }

    private fun onNextClick(view: View) {
        if (isTapDisabled) return
        if (canGoNext()) {
            updateMonthView(calendarModel)
        }
    }

    private fun onTodayClick(view: View) {
        if (isTapDisabled) return
        val calendar = Calendar.getInstance()
        // The model is moved to today before the lookup so that indexOfDay searches the month that
        // contains today.
        calendarModel.calendar = calendar
        updateMonthView(calendarModel)
        // Also select today if available
        val today = Calendar.getInstance()
        val todayIndex = calendarModel.indexOfDay(
            today.get(Calendar.DAY_OF_MONTH),
            today.get(Calendar.MONTH),
            today.get(Calendar.YEAR)
        )
        selectPosition(todayIndex, calendarModel)
    }

    /**
     * Setting isCollapsed to false before toggleCollapse makes the toggle take the collapse branch
     * whatever the current state.
     */
    private fun collapseIfAllowed(view: View) {
        if (isTapDisabled) return
        isCollapsed = false
        toggleCollapse()
    }

    private fun collapseForced(view: View) {
        // Always collapse regardless of tap state
        isCollapsed = false
        toggleCollapse()
    }

    /**
     * Flips isCollapsed and swaps the visibility of the expanded header, navigation row and
     * collapsed row. isCollapsed changes before updateTitle because the title format depends on
     * it.
     */
    private fun toggleCollapse() {
        if (isCollapsed) {
            // expand
            isCollapsed = false
            binding.collapsedRow.visibility = View.GONE
            binding.expandedHeader.visibility = View.VISIBLE
            binding.navigationRow.visibility = View.VISIBLE
            binding.headerBackground.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.md_theme_surface
                )
            )
            binding.expandToggle.setImageResource(R.drawable.ic_expand_less)
            setPickerEnabled(true)
            updateTitle()
        } else {
            // collapse
            isCollapsed = true
            binding.expandedHeader.visibility = View.GONE
            binding.navigationRow.visibility = View.GONE
            binding.expandToggle.setImageResource(R.drawable.ic_expand_more)
            binding.collapsedRow.visibility = View.VISIBLE
            binding.headerBackground.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.collapsebuttoncolor
                )
            )
            setPickerEnabled(false)
            updateTitle()
        }
        updateCollapsedControls()
    }

    private fun updateCollapsedControls() {
        if (isCollapsed) {
            binding.collapsedControls.visibility = View.VISIBLE
            binding.todayButton.visibility = View.GONE
            binding.nextButton.visibility = View.GONE
            binding.prevButton.visibility = View.GONE
        } else {
            binding.collapsedControls.visibility = View.GONE
            binding.todayButton.visibility = View.VISIBLE
            binding.nextButton.visibility = View.VISIBLE
            binding.prevButton.visibility = View.VISIBLE
        }
    }

    /**
     * The picker is usable only while expanded: toggleCollapse passes true when expanding and
     * false when collapsing.
     */
    private fun setPickerEnabled(enabled: Boolean) {
        if (enabled) {
            // show the clickable picker button background
            binding.pickerButton.background = ContextCompat.getDrawable(context, R.drawable.month_picker_button_bg)
        } else {
            binding.pickerButton.background = null
        }
        binding.pickerButton.isClickable = enabled
        binding.pickerButton.isEnabled = enabled
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        this.setMeasuredDimension(Integer.MAX_VALUE, 400)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Rebuilds the week strip with a new horizontal layout manager, a new WeekAdapter over the
     * given model and a new touch listener. selectPosition and updateMonthView call it after the
     * model's days or selection change.
     */
    private fun setRecycler(token: CalendarModel) {
        try {
            // Disable Pull-to-Swipe in RecyclerView
            val layoutManager =
                object : CustomLinearLayoutManger(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                ) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }

            binding.weekRecycler.setHasFixedSize(true)
            binding.weekRecycler.layoutManager = layoutManager
            binding.weekRecycler.suppressLayout(true)

            collapseCalendarAdapter = WeekAdapter(context, token)
            binding.weekRecycler.adapter = collapseCalendarAdapter

            // Swipes and taps on the strip are read by this touch listener. A left swipe moves one
            // week forward and a right swipe one week back.
            binding.weekRecycler.setOnTouchListener(object :
                CalendarTouchListener(context) {

                override fun onSwipeLeft() {
                    val rvScroll = AnimationUtils.loadAnimation(context, R.anim.rv_scroll)
                    rvScroll.interpolator = CalendarInterpolator(0.1, 10.0)
                    binding.weekRecycler.startAnimation(rvScroll)
                    onRecyclerScrolled(1, layoutManager)
                }

                override fun onSwipeRight() {
                    val rvScroll = AnimationUtils.loadAnimation(context, R.anim.rv_scroll)
                    rvScroll.interpolator = CalendarInterpolator(0.1, 10.0)
                    binding.weekRecycler.startAnimation(rvScroll)
                    onRecyclerScrolled(-1, layoutManager)
                }

                override fun onTap(e: MotionEvent) {
                    try {
                        val child =
                            binding.weekRecycler.findChildViewUnder(e.x, e.y)
                        // findChildViewUnder returns null between cells, so child!! throws and the
                        // catch below turns such taps into a log entry.
                        val position = binding.weekRecycler.getChildAdapterPosition(child!!)
                        selectPosition(position, calendarModel)
                    } catch (e: Exception) {
                        LSLog.d(e.message.toString(), "CalendarCollapsible")
                    }
                }

            })
        } catch (e: Exception) {
            // If building fails, the previous adapter and listener stay in place and the failure
            // is only logged.
            LSLog.d("Exception in calendar Collapsible ${e.message}", "CalendarCollapsible")
        }
    }

    /**
     * Selects the cell at position if its day lies inside the allowed window. It updates the Day
     * flags, rebuilds both recyclers, scrolls the strip to that week and notifies the callback.
     * Out-of-window or null days are ignored.
     */
    private fun selectPosition(position: Int, token: CalendarModel) {
        if (isTapDisabled) return
        val day: Day? = calendarModel.getDay(position)

        // These locals shadow the minDay and maxDay fields, so selection is bounded by the ranges
        // AppUtils returns for these labels, not by setMinDay or setMaxDay. Both bounds are
        // exclusive.
        val minDay = AppUtils.getDateRange("Last 7 Days")
        val maxDay = AppUtils.getDateRange("Next 7 Days")

        if (day != null) {
            if (day.startMillis > minDay.from && day.startMillis < maxDay.to) {
                if (selectedPosition != position) {
                    // The new cell is marked before the old one is cleared. Both recyclers are
                    // then rebuilt so their adapters draw the changed selection.
                    calendarModel.getDay(position)?.setSelected(true)
                    if (selectedPosition != -1) calendarModel.getDay(selectedPosition)
                        ?.setSelected(false)
                    selectedPosition = position
                    setRecycler(token)
                    setupMonthRecycler(token)
                    // scroll the week recycler to the week containing the selected date
                    val rowStart = (position / 7) * 7
                    binding.weekRecycler.scrollToPosition(rowStart)
                    firstVisiblePosition = rowStart
                    lastVisiblePosition = rowStart + 7
                    dateSelectionCallBack?.onDateSelected(
                        calendarModel.getDay(position),
                        position
                    )
                }
                // Any in-window tap collapses the view, including a tap on the day already
                // selected, which fires no callback.
                isCollapsed = false
                toggleCollapse()
            }

        }
    }

    /**
     * Builds the expanded grid with seven columns over the given model, and attaches its own swipe
     * and tap handling.
     */
    private fun setupMonthRecycler(token: CalendarModel) {
        val layoutManager = GridLayoutManager(context, 7, GridLayoutManager.VERTICAL, false)
        binding.monthRecycler.layoutManager = layoutManager
        expandCalendarAdapter = MonthAdapter(context, token)
        binding.monthRecycler.adapter = expandCalendarAdapter
        binding.monthRecycler.setOnTouchListener(object : CalendarTouchListener(context) {

            override fun onSwipeLeft() {
                val rvScroll = AnimationUtils.loadAnimation(context, R.anim.rv_scroll)
                rvScroll.interpolator = CalendarInterpolator(0.1, 10.0)
                binding.monthRecycler.startAnimation(rvScroll)
                // In the grid, a left swipe goes to the next month and a right swipe to the
                // previous, each only when the bound allows.
                if (canGoNext()) {
                    updateMonthView(calendarModel)
                }
            }

            override fun onSwipeRight() {
                val rvScroll = AnimationUtils.loadAnimation(context, R.anim.rv_scroll)
                rvScroll.interpolator = CalendarInterpolator(0.1, 10.0)
                binding.monthRecycler.startAnimation(rvScroll)
                if (canGoPrevious()) {
                    updateMonthView(calendarModel)
                }
            }

            override fun onTap(event: MotionEvent?) {
              try {
                  // A tap outside any cell, or a null event, makes child!! throw, and the empty
                  // catch drops it.
                  val child = if (event != null) binding.monthRecycler.findChildViewUnder(event.x, event.y) else null
                  val position = binding.monthRecycler.getChildAdapterPosition(child!!)
                  selectPosition(position, calendarModel)
              } catch (e:Exception){

              }
            }
        })
    }

    /**
     * Moves the strip one week, or into the adjacent month when the current month runs out, and
     * records the new visible range for updateTitle. A negative dx means back, anything else means
     * forward. If the month bound blocks the move, the positions stay unchanged.
     */
    fun onRecyclerScrolled(dx: Int, layoutManager: LinearLayoutManager) {
        if (dx < 0) {   // ← Swipe RIGHT → Previous Week
            val firstPos = layoutManager.findFirstVisibleItemPosition()
            // Going back needs firstPos above 7. For example, firstPos 14 scrolls to 7 and records
            // cells 7 to 13, while firstPos 7 fails the test and falls through to the previous
            // month.
            if (firstPos > 0 && firstPos - 7 > 0) {
                binding.weekRecycler.scrollToPosition(firstPos - 7)
                firstVisiblePosition = firstPos - 7
                lastVisiblePosition = firstPos - 1
            } else if (canGoPrevious()) {
                updateMonthView(calendarModel)
                // After the month change the strip jumps to the last cell; with 42 days it records
                // cells 34 to 41.
                binding.weekRecycler.scrollToPosition(calendarModel.getDayCount() - 1)
                firstVisiblePosition = calendarModel.getDayCount() - 8
                lastVisiblePosition = calendarModel.getDayCount() - 1
            }
        } else { // ← Swipe LEFT → Next Week
            val lastPos = layoutManager.findLastVisibleItemPosition()
            // Example with 42 days: lastPos 20 gives 27 < 42, so cells 21 to 27 are recorded.
            // lastPos 35 gives 42, which is not below 42, so the next month is loaded and cells 7
            // to 14 are recorded.
            if (lastPos < calendarModel.getDayCount() && lastPos + 7 < calendarModel.getDayCount()) {

                binding.weekRecycler.scrollToPosition(lastPos + 7)

                firstVisiblePosition = lastPos + 1
                lastVisiblePosition = lastPos + 7
            } else if (canGoNext()) {
                updateMonthView(calendarModel)
                binding.weekRecycler.scrollToPosition(7)
                firstVisiblePosition = 7
                lastVisiblePosition = 14
            }
        }
        updateTitle()
    }

    private fun setupWeekDays(weekDays: List<String>) {
        binding.weekDaysRecycler.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.weekDaysRecycler.layoutManager = layoutManager
        binding.weekDaysRecycler.adapter = WeekDaysAdapter(context, weekDays)
    }

    /**
     * Returns false when the calendar is already in minDay's month and year. Otherwise it moves
     * the calendar to day 1 of the previous month as a side effect and returns true.
     */
    private fun canGoPrevious(): Boolean {
        val calendar = calendarModel.calendar
        if (minDay != null && minDay?.month == calendar.get(Calendar.MONTH)
            && minDay?.year == calendar.get(Calendar.YEAR)
        ) {
            return false
        }
        // January (0) wraps to December (11) of the year before, so January 2024 becomes December
        // 1, 2023. Setting day 1 keeps the shift from overflowing into another month, as it could
        // from March 31.
        if (calendar.get(Calendar.MONTH) == 0) {
            calendar.set(calendar.get(Calendar.YEAR) - 1, 11, 1)
        } else {
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) - 1, 1)
        }
        return true
    }

    /**
     * Mirrors canGoPrevious: returns false in maxDay's month and year, otherwise moves the
     * calendar to day 1 of the next month, with December (11) wrapping to January of the next
     * year.
     */
    private fun canGoNext(): Boolean {
        val calendar = calendarModel.calendar
        if (maxDay != null && maxDay?.month == calendar.get(Calendar.MONTH) && maxDay?.year == calendar.get(
                Calendar.YEAR
            )
        ) {
            return false
        }
        if (calendar.get(Calendar.MONTH) == 11) {
            calendar.set(calendar.get(Calendar.YEAR) + 1, 0, 1)
        } else {
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, 1)
        }
        return true
    }

    /**
     * Regenerates the model's days for its current calendar, clears the selection index and
     * rebuilds both adapters. It leaves firstVisiblePosition and lastVisiblePosition to its
     * callers.
     */
    private fun updateMonthView(token: CalendarModel) {
        token.generateDays()
        selectedPosition = -1
        expandCalendarAdapter = MonthAdapter(context, token)
        binding.monthRecycler.adapter = expandCalendarAdapter
        setRecycler(token)
        updateTitle()
    }

    private fun currentMonth(): Int {
        return calendarModel.calendar[Calendar.MONTH]
    }

    private fun currentYear(): Int {
        return calendarModel.calendar[Calendar.YEAR]
    }


    /**
     * Sets the title from the model's month and year, the collapsed state and whether the recorded
     * week lies within one month. An out-of-range position counts as crossing a month.
     */
    private fun updateTitle() {
        val currentMonth = currentMonth()
        val currentYear = currentYear()
        val dayCount = calendarModel.getDayCount()

        val hasValidRange =
            firstVisiblePosition in 0..<dayCount && lastVisiblePosition in 0..<dayCount

        // Compares the day fields of the first and last recorded cells. A week inside one month,
        // such as 8 to 15, passes; a week crossing a month end, such as 28 to 4, fails.
        isSelectedInRange = if (hasValidRange) {
            val startSortKey = calendarModel.getDay(firstVisiblePosition)!!.day
            val endSortKey = calendarModel.getDay(lastVisiblePosition)!!.day
            startSortKey < endSortKey
        } else false

        // Collapsed titles use the first three characters of each month name, so every name in
        // R.array.calendar_month needs at least three. nextMonth wraps 11 to 0, and expanded
        // titles append the year.
        val title = if (isCollapsed) {
            if (isSelectedInRange) {
                monthNames[currentMonth].substring(0..2)
            } else {
                val nextMonth = (currentMonth + 1) % 12
                monthNames[currentMonth].substring(0..2) +
                        " - " +
                        monthNames[nextMonth].substring(0..2)
            }
        } else {
            monthNames[currentMonth].substring(0..2) +
                    " " +
                    currentYear
        }

        binding.titleText.text = title
    }


    fun setDateSelectionCallBack(calendarDateSelectionCallBack: DateSelectionCallBack) {
        this.dateSelectionCallBack =
            calendarDateSelectionCallBack
    }

    /**
     * month is compared directly with Calendar.MONTH and dayToMillis adds one to it, so it is
     * 0-based. day is stored but only month and year are read in this class.
     */
    fun setMaxDay(day: Int, month: Int, year: Int) {
        maxDay = Day(year, month, day, false)
    }

    fun setMinDay(day: Int, month: Int, year: Int) {
        minDay = Day(year, month, day, false)
    }

    /**
     * Builds the first day of the bound's month as text and parses it in the default time zone.
     * For example, year 2024 and month 2 give "2024-3-01". A null day throws at !!.
     */
    private fun dayToMillis(day: Day?): Long {
        val date = day!!.year.toString() + "-" + (day.month + 1) + "-01"
        val simpleDate = SimpleDateFormat("yyyy-MM-dd")
        return simpleDate.parse(date)!!.time
    }

    /**
     * Affects only the handlers that check isTapDisabled, starting with the next event.
     */
    fun setEnableDisableTap(tapDisabled: Boolean){
        isTapDisabled = tapDisabled
    }

    companion object
}
