package o

import android.content.Context
import com.brilerel.app.models.LSError
import com.brilerel.app.models.homepages.DateRange
import com.brilerel.app.models.homepages.OpportunityWidgetField
import com.brilerel.app.opportunity.list.factories.AbstractOpportunityListFetcherFactory
import common.FetcherType
import common.NetworkUtils
import org.json.JSONObject
import java.util.HashMap

/**
 * Counts the owner's opportunities of a type in a date range by the values of the given fields
 * (e.g. "Status"): it reads them through the opportunity list's filter fetcher, page by page, and
 * gives one figure per value of each counted field, or the fetcher's error.
 */
class OpportunityQuery(private val fieldNames: List<String>, private val params: Params) {

    class Params(val context: Context, val owner: String?, val eventCode: Int,
                 fields: List<String>, val dateRange: String?)

    fun execute(): ApiResult<HashMap<FieldKey, MutableList<OpportunityWidgetField>>> {
        val context = params.context
        val range = DateRange().apply { label = params.dateRange }
        val ownerField = OpportunityWidgetField().apply {
            key = FieldKey.OWNER_ID
            value = params.owner
            valueId = HeaderData.getInstance().accountId
        }
        val filter = JSONObject(FilterPostDataBuilder(params.eventCode, range, listOf(ownerField)).build())
            .getJSONObject("FilterPostData").toString()
        val fetcher = AbstractOpportunityListFetcherFactory(FetcherType.FILTER, 0, params.eventCode.toString(),
            1, filter, false, null).createFetcherFactory(context)
            .createFetcher(context, NetworkUtils.isNetworkAvailable(context))
        val counts = LinkedHashMap<FieldKey, LinkedHashMap<String, Int>>()
        while (fetcher.hasNextPage() == true) {
            val page = fetcher.fetchNextPage() ?: break
            if (page.error != null) {
                return ApiResult(null, LSError(page.error.message))
            }
            for (record in page.data ?: emptyList()) {
                for (name in fieldNames) {
                    val key = FieldKey.forField(name) ?: continue
                    val value = record[name] ?: continue
                    val values = counts.getOrPut(key) { LinkedHashMap() }
                    values[value] = (values[value] ?: 0) + 1
                }
            }
        }
        val result = HashMap<FieldKey, MutableList<OpportunityWidgetField>>()
        for ((key, values) in counts) {
            result[key] = values.map { (value, count) ->
                OpportunityWidgetField().apply {
                    this.key = key
                    title = value
                    valueId = value
                    this.value = count.toString()
                }
            }.toMutableList()
        }
        return ApiResult(result, null)
    }
}
