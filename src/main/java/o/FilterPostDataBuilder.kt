package o

import com.brilerel.app.models.homepages.DateRange
import com.brilerel.app.models.homepages.OpportunityWidgetField
import common.AppUtils
import java.util.Date

/**
 * The opportunity list's filter request for a home page widget's figure: the figure's fields and
 * the widget's date range, under "FilterPostData" (the keys the list's own filter sends); the
 * type (eventCode) goes to the list's fetcher beside it.
 */
class FilterPostDataBuilder(eventCode: Int, private val dateRange: DateRange?,
                            private val fields: List<OpportunityWidgetField>) {
    fun build(): String {
        val filter = JsonBuilder()
        for (field in fields) {
            when (field.key) {
                FieldKey.STATUS -> filter.put("Status", field.valueId)
                FieldKey.STAGE -> filter.put("Stage", field.valueId)
                FieldKey.OWNER_ID -> filter.put("OwnerUserId", field.valueId)
                else -> {}
            }
        }
        val label = dateRange?.label
        if (!label.isNullOrEmpty() && label != "All Time") {
            val range = AppUtils.getDateRange(label)
            filter.put("DatePickerFrom", AppUtils.formatDate(Date(range.from), "yyyy-MM-dd HH:mm:ss a"))
            filter.put("DatePickerTo", AppUtils.formatDate(Date(range.to), "yyyy-MM-dd HH:mm:ss a"))
        }
        return JsonBuilder().put("FilterPostData", filter).toString()
    }
}
