/*
 * A collapsible calendar widget built on LinearLayout that inflates a data-bound layout, keeps its
 * days in a CalendarModel and shows them in a seven-column grid under a horizontal row of week-day
 * names. Each way of changing month (the previous and next buttons, swipes, the month-year picker,
 * the today button, resetToToday and setPreSelectedDate) changes the model's calendar and then
 * calls resetAdapter, which rebuilds the model, swaps in a new adapter and refreshes the header.
 * Taps on a cell go through selectDay, which accepts only days from minDay to maxDay that are not
 * after now, moves the selected flag and notifies the callback. minDay and maxDay are dereferenced
 * with !! in the picker and in selectDay, so callers set them before those paths run.
 */
package com.brilerel.app.myteams.lists.views.collapsibleCalendar

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilerel.app.R
import com.brilerel.app.models.collapsiblecalendar.Day
import o.CalendarAdapter
import o.CalendarModel
import o.CollapsibleCalendarBinding
import o.DateSelectionCallback
import o.ElasticInterpolator
import o.MonthYearPickerDialog
import o.SwipeTouchListener
import o.WeekDayAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Calendar view in which a week row display is shown, and user can toggle to expanded mode that
 * shows a month grid. User can navigate between months, click on a day, and update current display
 */
class CustomFilterCalendar(context: Context, private val fragmentManager: FragmentManager) :
    LinearLayout(context, null, 0) {

    /**
     * When true, the guarded buttons, the month-year picker, day selection and setPreSelectedDate
     * do nothing; swipes and the last expand listener are not guarded.
     */
    private var enableDisableTap = false

    /**
     * Indexed by the Calendar.MONTH value (0 for January), and the header takes substring(0..2) of
     * an entry, so every entry needs at least three characters.
     */
    private val monthNames: Array<String>
    private val weekDays: List<String>

    // Data
    private val dayModel: CalendarModel

    // View bindings
    private val binding: CollapsibleCalendarBinding
    /**
     * Replaced by a new instance on every grid setup or month change rather than updated in place.
     */
    private var adapter: CalendarAdapter? = null

    //max day in calendar
    private var maxDay: Day? = null
    //min day in calendar
    private var minDay: Day? = null

    /**
     * Recomputed by updateHeader from the day numbers at pageStart and pageEnd.
     */
    private var rangeSelected: Boolean = false

    // State
    private var collapsed = false
    /**
     * Adapter position of the selected day, or -1 when nothing is selected; used to clear the old
     * day's selected flag before a new one is set.
     */
    private var selectedPosition = -1

    //startPosition and endPosition of the week shown currently in collapsed mode
    private var pageStart: Int = -1
    /**
     * One past the last cell of the tracked week, so it is the first cell of the next row.
     */
    private var pageEnd: Int = -1

    private var dateSelectionCallback: DateSelectionCallback? = null

    companion object {
        const val VISIBLE_CELLS = 8
    }

    /**
     * The binding must be inflated before the grid, week-day row and listeners are set up; the
     * header is disabled first and then enabled again by expand().
     */
    init {
        monthNames = context.resources.getStringArray(R.array.months)
        weekDays = context.resources.getStringArray(R.array.week_days).toList()
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.collapsible_calendar, this, false)
        dayModel = CalendarModel(context)

        //header is not clickable until the calendar is expanded
        binding.headerLayout.isClickable = false
        binding.headerLayout.isEnabled = false

        // WEEK_OF_MONTH starts at 1, so in week 3 todayPos is 21, the scroller goes to 14, and the
        // tracked week is cells 14 up to 21.
        val today = Calendar.getInstance()
        val currentWeek = today.get(Calendar.WEEK_OF_MONTH)
        val todayPos = currentWeek * 7
        binding.daysScroller.scrollToPosition(todayPos - 7)
        pageStart = todayPos - 7
        pageEnd = todayPos

        setupDayGrid(dayModel)
        setupWeekDays(weekDays)
        addView(binding.root)
        updateHeader()
        setupNavigation()
        expand()
    }

    /**
     * Handlers on the header and the arrow buttons run only while enableDisableTap is false.
     */
    private fun setupNavigation() {
        binding.headerLayout.setOnClickListener {
            openMonthYearPicker()
        }

        // moveToPreviousMonth returns false when the current month is minDay's month, and then the
        // grid is left as it is.
        binding.prevButton.setOnClickListener {
            if (!enableDisableTap) {
                val moved = moveToPreviousMonth()
                if (moved) {
                    resetAdapter(dayModel)
                }
            }
        }

        binding.nextButton.setOnClickListener {
            if (!enableDisableTap) {
                val moved = moveToNextMonth()
                if (moved) {
                    resetAdapter(dayModel)
                }
            }
        }

        // Points the model at the current moment, rebuilds, then selects today's cell; the
        // callback fires because selectDay's flag defaults to true.
        binding.todayButton.setOnClickListener {
            if (!enableDisableTap) {
                val calendar = Calendar.getInstance()
                dayModel.setCalendar(calendar)
                resetAdapter(dayModel)
                val today = Calendar.getInstance()
                val todayPosition =
                    dayModel.positionOf(
                        today.get(Calendar.DAY_OF_MONTH),
                        today.get(Calendar.MONTH),
                        today.get(Calendar.YEAR)
                    )
                selectDay(todayPosition, dayModel)
            }
        }

        binding.expandButton.setOnClickListener {
            if (!enableDisableTap) {
                collapsed = false
                expand()
            }
        }
        binding.expandButton.setOnClickListener {
            if (!enableDisableTap) {
                collapsed = false
                expand()
            }
        }
        binding.expandButton.setOnClickListener {
            if (!enableDisableTap) {
                collapsed = false
                expand()
            }
        }
        // setOnClickListener replaces any earlier listener, so this handler, which does not check
        // enableDisableTap, is the one that runs.
        binding.expandButton.setOnClickListener {
            collapsed = false
            expand()
        }
    }

    /**
     * The picker's bounds are the first day of minDay's month and of maxDay's month, in
     * milliseconds from dayToMillis.
     */
    private fun openMonthYearPicker() {
        if (!enableDisableTap){
            val calendar = dayModel.currentCalendar()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)

            val monthYearPickerDialog = MonthYearPickerDialog.newInstance(
                month,
                year,
                dayToMillis(minDay!!),
                dayToMillis(maxDay!!)
            )
            monthYearPickerDialog.show(fragmentManager, "MonthYearPicker")
            monthYearPickerDialog.setOnMonthYearSetListener(object :
                MonthYearPickerDialog.OnMonthYearSetListener {
                override fun onMonthYearSet(year: Int, month: Int) {
                    // Moves the model's calendar to day 1 of the picked month, and resetAdapter
                    // then rebuilds the grid and header from it.
                    calendar.set(year, month, 1)
                    this@CustomFilterCalendar.resetAdapter(dayModel)
                }
            })
        }
    }

    /**
     * Displays the collapsible calendar in expanded mode (showing a month grid at a time)
     */
    private fun expand() {
        // Shows the expanded title and expand button, colours the header bar, makes the month
        // header tappable and refreshes the header text and arrows.
        collapsed = false
        binding.collapsedTitle.visibility = View.GONE
        binding.expandedTitle.visibility = View.VISIBLE
        binding.expandButton.visibility = View.VISIBLE
        binding.headerBar.setBackgroundColor(ContextCompat.getColor(this.context, R.color.lsq_primary))
        setTapEnabled(true)
        updateHeader()
        updateArrows()
    }

    /**
     * The today, next and previous buttons show only while collapsed is false.
     */
    private fun updateArrows() {
        if (collapsed) {
            binding.todayButton.visibility = View.GONE
            binding.nextButton.visibility = View.GONE
            binding.prevButton.visibility = View.GONE
        } else {
            binding.todayButton.visibility = View.VISIBLE
            binding.nextButton.visibility = View.VISIBLE
            binding.prevButton.visibility = View.VISIBLE
        }
    }

    /**
     * Enables or disables clicks on the month header
     */
    private fun setTapEnabled(mode: Boolean) {
        // The circular background is the visual hint that the header opens the month-year picker.
        if (mode) {
            binding.headerLayout.background = ContextCompat.getDrawable(this.context, R.drawable.circular_button)
        } else {
            binding.headerLayout.background = null
        }
        binding.headerLayout.isClickable = mode
        binding.headerLayout.isEnabled = mode
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.setMeasuredDimension(Int.MAX_VALUE, 400)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Returns at once for -1, the value RecyclerView gives for a tap with no adapter position; the
     * callback fires only when disableCallBack is true, and setPreSelectedDate passes false.
     */
    private fun selectDay(layoutPosition: Int, dayModel: CalendarModel, disableCallBack: Boolean = true) {
        if (layoutPosition == -1) return

        val today = Calendar.getInstance()
        val todayMillis = today.timeInMillis

        if (!enableDisableTap) {

            val day = dayModel.dayAt(layoutPosition)
            val dayMillis = day!!.timeInMillis

            // A day is accepted only when it is not after now, not after maxDay and not before
            // minDay; a day after now is ignored even if it is inside the bounds.
            if (dayMillis <= todayMillis) {
                if (dayMillis <= maxDay!!.timeInMillis) {
                    if (dayMillis >= minDay!!.timeInMillis) {
                        if (selectedPosition != -1) {
                            dayModel.dayAt(selectedPosition)?.setSelected(false)
                        }

                        // Set new selection
                        dayModel.dayAt(layoutPosition)?.setSelected(true)
                        selectedPosition = layoutPosition


                        // Rebuilds the grid adapter so that the changed selected flags are drawn;
                        // this also installs a new touch listener.
                        setupDayGrid(dayModel)

                        // Rounds down to the start of the row, so position 17 gives 14, the
                        // tracked week becomes cells 14 up to 21, and the scroller moves there.
                        val weekPosition = (layoutPosition / 7) * 7
                        binding.daysScroller.scrollToPosition(weekPosition)
                        pageStart = weekPosition
                        pageEnd = weekPosition + 7

                        dateSelectionCallback?.let {
                            if (disableCallBack)
                                it.onDateSelected(dayModel.dayAt(layoutPosition), layoutPosition)
                        }
                        collapsed = false
                        expand()
                    }
                }
            }
        }
    }

    /**
     * Builds day grid calendar
     *
     * @param dayModel Model holding calendar data
     */
    private fun setupDayGrid(dayModel: CalendarModel) {
        // Seven columns, so position / 7 is the row of a cell in selectDay.
        binding.daysGrid.layoutManager = GridLayoutManager(context, 7, GridLayoutManager.VERTICAL, false)
        adapter = CalendarAdapter(context, dayModel, minDay = minDay, maxDay = maxDay)
        binding.daysGrid.adapter = adapter
        // Swipes call the month moves directly and are not checked against enableDisableTap.
        binding.daysGrid.setOnTouchListener(object : SwipeTouchListener(context) {
            override fun onSwipeRight() {
                val aniSlideIn = AnimationUtils.loadAnimation(this@CustomFilterCalendar.context, R.anim.slide_in_left)
                aniSlideIn.interpolator = ElasticInterpolator(0.1, 10.0)
                binding.daysGrid.startAnimation(aniSlideIn)
                val moved = moveToPreviousMonth()
                if (moved) { resetAdapter(this@CustomFilterCalendar.dayModel) }
            }

            override fun onSwipeLeft() {
                val aniSlideIn = AnimationUtils.loadAnimation(this@CustomFilterCalendar.context, R.anim.slide_in_left)
                aniSlideIn.interpolator = ElasticInterpolator(0.1, 10.0)
                binding.daysGrid.startAnimation(aniSlideIn)
                val moved = moveToNextMonth()
                if (moved) { resetAdapter(this@CustomFilterCalendar.dayModel) }
            }

            override fun onTap(event: MotionEvent?) {
                // A null event, or a tap between cells where findChildViewUnder returns null,
                // throws inside the try, and the exception is dropped, so the tap is ignored.
                try {
                    val item = binding.daysGrid.findChildViewUnder(event!!.x, event.y)
                    val position = binding.daysGrid.getChildAdapterPosition(item!!)
                    selectDay(position, this@CustomFilterCalendar.dayModel)
                } catch (ex: Exception) {
                }
            }
        })
    }

    /**
     * Creates the adapter for the week days list
     *
     * @param days Calendar week days
     */
    private fun setupWeekDays(days: List<String>) {
        // Fixed size is allowed because the week-day list does not change after setup.
        binding.weekDaysRecycler.setHasFixedSize(true)
        val daysLayoutManager = LinearLayoutManager(context)
        daysLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.weekDaysRecycler.layoutManager = daysLayoutManager
        binding.weekDaysRecycler.adapter = WeekDayAdapter(context, days)
    }

    /**
     * Navigates to the previous month
     */
    private fun moveToPreviousMonth(): Boolean {
        // Day.month is compared with Calendar.MONTH, so it is read here as 0-based; being in
        // minDay's month stops the move and returns false.
        val startCalendar = dayModel.currentCalendar()

        if (minDay!= null) {
            if (minDay!!.month == startCalendar.get(Calendar.MONTH)
                && minDay!!.year == startCalendar.get(Calendar.YEAR)
            ) return false
        }

        // January of year Y goes to day 1 of December of Y - 1; any other month goes to day 1 of
        // the month before in the same year.
        if (startCalendar.get(Calendar.MONTH) == Calendar.JANUARY) {
            // The indexed assignment maps to Calendar.set(year, month, date), so the date part is
            // 1.
            startCalendar[startCalendar.get(Calendar.YEAR) - 1, Calendar.DECEMBER] = 1
        } else {
            startCalendar[startCalendar.get(Calendar.YEAR), startCalendar.get(
                Calendar.MONTH
            ) - 1] = 1
        }
        return true
    }

    /**
     * Navigates to the next month
     */
    private fun moveToNextMonth(): Boolean {
        // Same rule as moveToPreviousMonth with maxDay: being in maxDay's month returns false and
        // the month does not change.
        val startCalendar: Calendar = dayModel.currentCalendar()

        if (maxDay!= null) {
            if (maxDay!!.month == startCalendar.get(Calendar.MONTH)
                && maxDay!!.year == startCalendar.get(Calendar.YEAR)
            ) return false
        }

        // December of year Y goes to January of Y + 1; other months go to the next month in the
        // same year.
        if (startCalendar.get(Calendar.MONTH) == Calendar.DECEMBER) {
            startCalendar[startCalendar.get(Calendar.YEAR) + 1, Calendar.JANUARY] = 1
        } else {
            startCalendar[startCalendar.get(Calendar.YEAR), startCalendar.get(
                Calendar.MONTH
            ) + 1] = 1
        }
        return true
    }

    /**
     * Resets the adapter (used when navigating to a new month)
     *
     * @param dayModel Model holding calendar data
     */
    private fun resetAdapter(dayModel: CalendarModel) {
        // rebuild() has to run before the new adapter is made so that the adapter reads the new
        // month's days.
        dayModel.rebuild()
        adapter = CalendarAdapter(context, dayModel, minDay = minDay, maxDay = maxDay)
        binding.daysGrid.adapter = adapter
        updateHeader()
    }

    /**
     * Retrieves the current month
     *
     * @return 0 if January, 1 if February, ...
     */
    private fun currentMonth(): Int {
        return dayModel.currentCalendar()[Calendar.MONTH]
    }

    /**
     * Retrieves the current year
     *
     * @return integer value, e.g. 2003, 2015...
     */
    private fun currentYear(): Int {
        return dayModel.currentCalendar()[Calendar.YEAR]
    }

    /**
     * Changes the header text with respect to the current month being displayed
     */
    private fun updateHeader() {
        val month: Int = currentMonth()
        val year: Int = currentYear()
        val count = dayModel.dayCount()

        // Both ends must be valid cell indices, so a pageEnd equal to the day count gives false;
        // when the row after the tracked week wraps into the next month, as when the start cell is
        // day 28 and pageEnd's cell is day 4, the result is false.
        rangeSelected =
            if (pageStart in 0 until count && pageEnd in 0 until count) {
                dayModel.dayAt(pageStart)!!.day < dayModel.dayAt(pageEnd)!!.day
            } else {
                false
            }

        // Expanded mode shows the short month name and year; in collapsed mode (month + 1) % 12
        // makes December pair with January.
        val headerText: String = if (collapsed) {
            if (rangeSelected) {
                monthNames[month].substring(0..2)
            } else {
                "${monthNames[month].substring(0..2)} - ${monthNames[(month + 1) % 12].substring(0..2)}"
            }
        } else {
            monthNames[month].substring(0..2) + " " + year
        }

        binding.monthLabel.text = headerText
    }


    /**
     * Sets the callback listener for when a date is selected from the calendar
     *
     * @param dateSelectionCallback Listener that is called when a calendar date is tapped
     */
    fun setDateSelectionCallBack(dateSelectionCallback: DateSelectionCallback) {
        this.dateSelectionCallback = dateSelectionCallback
    }

    /**
     * Day takes year, month and date in that order, the reverse of this method's parameters; month
     * is read as 0-based by the month checks.
     */
    fun setMaxDay(date: Int, month: Int, year: Int) {
        this.maxDay = Day(year, month, date)
    }

    fun setMinDay(date: Int, month: Int, year: Int) {
        this.minDay = Day(year, month, date)
    }

    /**
     * Only the year and month are used: month 2 gives "Y-3-01", which is parsed in the default
     * time zone to midnight at the start of that month.
     */
    private fun dayToMillis(day: Day): Long {
        val monthStr = "${day.year}-${(day.month + 1)}-01"
        val date: Date? = SimpleDateFormat("yyyy-MM-dd").parse(monthStr)
        return date!!.time
    }

    /**
     * true blocks the guarded actions, false allows them.
     */
    fun setEnableDisableTap(enable: Boolean) {
        enableDisableTap = enable
    }

    /**
     * Moves the display to the current month without selecting a day or calling the callback.
     */
    fun resetToToday() {
        val calendar = Calendar.getInstance()
        dayModel.setCalendar(calendar)
        resetAdapter(dayModel)
    }

    /**
     * Shows the given day's month, then selects that day without calling the callback; the day is
     * still checked against now, minDay and maxDay in selectDay.
     */
    fun setPreSelectedDate(date: Int, month: Int, year: Int) {
        if (!enableDisableTap) {
            val todayDate = Calendar.getInstance()
            todayDate.set(year, month, date)
            dayModel.setCalendar(todayDate)
            resetAdapter(dayModel)

            val preSelectedDatePosition =
                dayModel.positionOf(
                    date,
                    month,
                    year
                )
            selectDay(preSelectedDatePosition, dayModel,false)
        }
    }
}
