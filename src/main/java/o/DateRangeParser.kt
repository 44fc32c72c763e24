package o

import com.brilerel.app.models.homepages.DateRange

/**
 * Keeps each home page widget's date range label in the "home_page_settings" store, under the
 * widget's id.
 */
class DateRangeParser {
    private fun store() = FieldReflector(AppContextHolder.getContext(), "home_page_settings")

    /** The widget's kept range, or one with the given label where none is kept. */
    fun parse(widgetId: String, defaultLabel: String): DateRange? {
        val range = DateRange()
        range.widgetId = widgetId
        range.label = store().getStringOrDefault(KEY + widgetId, defaultLabel)
        return range
    }

    fun save(range: DateRange) {
        store().putString(KEY + range.widgetId, range.label)
    }

    fun format(range: DateRange?): String? = range?.label

    private companion object {
        const val KEY = "widget_date_range_"
    }
}
