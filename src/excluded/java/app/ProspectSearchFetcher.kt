/*
 * Pages through a server-side prospect search. Each fetchNext builds a JSON body from the search
 * text, quick filter, column list, sort column and paging values. It posts the body through the
 * HTTP client and turns the reply into a ProspectFetchResult with items, total, page index and a
 * per-prospect attribute map. pageIndex and hasNextPage are mutable state kept across calls. A
 * successful page advances pageIndex and recomputes hasNextPage, while any failure leaves both
 * unchanged, so the next call asks for the same page again.
 */
package app

import android.content.Context
import android.text.TextUtils
import android.view.ViewConfiguration
import com.brilerel.app.bl.Task.Fetcher
import com.brilerel.app.models.LSHttpResponse
import com.brilerel.app.models.Prospect
import com.brilerel.app.models.sort.SelectedSort
import org.json.JSONObject
import java.util.Date
import java.util.HashMap

class ProspectSearchFetcher(private val context: Context, private var pageSize: Int, private var pageIndex: Int, private val searchString: String, private val selectedSort: SelectedSort, private val quickFilterJson: String) : Fetcher<Prospect> {
    private var hasNextPage = true
    /**
     * The body is built by string concatenation with no escaping. filter is inserted verbatim
     * between two quotes, so it must already be a JSON fragment that completes a key/value pair.
     * The column list is default plus extra columns joined with nothing added between them.
     * Direction is always "1". For example, index 2 and size 25 give
     * "Paging":{"PageIndex":2,"PageSize":25}.
     */
    private fun buildSearchBody(size: Int, filter: String?, index: Int, search: String?): String {
        val encode: String = getLeadFormattedSearchText(context, search)
        val sortBy = selectedSort.sortColumn()
        val seedVs = LeadColumns.defaultColumns()
        val schemaId = CustomColumns.extraColumns(seedVs)
        return "{" +
                "\"SearchParameters\": {" +
                "\"SearchText\":" + (if (FormatUtils.isEmptyText(encode)) "\"\"" else "\"$encode\"") +
                ",\"DefinitionType\": \"1\"," +
                "\"" + filter + "\" }," + "\n" +
                "         \"Columns\":{" +
                "\"Include_CSV\":\"" + seedVs + schemaId + "\"" +
                "}," + "\n" +
                "          \"Sorting\":{" +
                "\"ColumnName\":\"" + sortBy + "\"," +
                "\"Direction\":\"" + "1" + "\"" +
                "}," + "\n" +
                "          \"Paging\":{" +
                "\"PageIndex\":" + index + "," +
                "\"PageSize\":" + size + "}" + "\n" +
                "         }"
    }

    override fun hasMore(): Boolean {
        return hasNextPage
    }

    @Throws(Fetcher.NoNextPageAvailableException::class)
    override fun fetchNext(): FetchResult<Prospect>? {
        // Once hasNextPage is false, this throws rather than returning null.
        return if (hasNextPage) fetchPage() as FetchResult<Prospect> else throw Fetcher.NoNextPageAvailableException()
    }

    private fun fetchPage(): ProspectFetchResult {
        // The request and the pageIndex update run under the instance lock. Concurrent calls are
        // serialized, and each successful one uses a distinct page index.
        synchronized(this) {
            var json = buildSearchBody(pageSize, quickFilterJson, pageIndex, searchString)
            val leadResult = ProspectFetchResult()
            // the request target is looked up reflectively at runtime
            val accessKey = try {
                (ClassResolver.resolve(9 - (ViewConfiguration.getLongPressTimeout() shr 16), TextUtils.getOffsetAfter("", 0).toChar(), 17 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>)
                    .getMethod("getNotifyChildrenChangedOptions", Context::class.java)
                    .invoke(null, context) as String
            } catch (e: Throwable) {
                // A reflective invocation wraps failures, so the underlying cause is rethrown when
                // present.
                throw e.cause ?: e
            }
            val httpResponse: LSHttpResponse = HttpClients.get(context, true).execute(accessKey, json)
            json = httpResponse.body()
            val requestResponse = httpResponse.error()
            // A transport error, a null body or an empty body all fall through to the generic
            // failure result below.
            if (requestResponse == null && json != null && !json.isEmpty()) {
                // A body that isn't a JSON object skips this status check and goes on to mapping.
                try {
                    val response = JSONObject(json)
                    // "Error" is matched case-insensitively. The result carries status 1 and an
                    // error chosen from ExceptionType.
                    if (response.optString("Status").equals("Error", ignoreCase = true)) {
                        val exceptionType = response.optString("ExceptionType")
                        leadResult.setStatus(1)
                        leadResult.setError(errorFor(exceptionType))
                        return leadResult
                    }
                } catch (ignored: Exception) {
                }
                val searchResultsResponse: LeadSearchResponse? = JsonMapper().parse(json, LeadSearchResponse::class.java)
                // An unparseable body is reported as a generic failure without advancing the page.
                if (searchResultsResponse == null) {
                    leadResult.setStatus(1)
                    leadResult.setError(errorFor(null))
                    return leadResult
                }
                val prospects = ProspectMapper.toProspects(searchResultsResponse)
                val totalRecords = searchResultsResponse.totalRecords()
                // Compares the reported total against the page size. For example, with pageSize
                // 25, a total of 25 allows another fetch and a total of 10 stops paging. A page
                // with no prospects also stops paging.
                hasNextPage = totalRecords >= pageSize && prospects.isNotEmpty()
                leadResult.setTotalCount(totalRecords)
                leadResult.setStatus(0)
                leadResult.setItems(prospects)
                leadResult.setPageIndex(pageIndex)
                leadResult.setExtraFields(parseLeads(prospects, json))
                trackSearch()
                // Incremented after setPageIndex, so the result reports the index that was just
                // fetched.
                pageIndex++
                return leadResult
            }
            leadResult.setStatus(1)
            leadResult.setError(errorFor(null))
            return leadResult
        }
    }

    private fun trackSearch() {
        // Records today's date as eight digits, day then month then year, each time a page
        // succeeds.
        KeyValueStore(context, StoreKeys.STORE_NAME).save(StoreKeys.SEARCH_DATE, FormatUtils.formatDate(Date(), "ddMMyyyy"))
    }

    /**
     * Every branch uses the same message text. Only the exception name matched below gets code
     * -10. Any other name, including null or empty, gets code 0.
     */
    private fun errorFor(error: String?): FetchError? {
        if (!TextUtils.isEmpty(error)) {
            return when (error) {
                "MXEntityDetailsNotFoundException" -> {
                    FetchError(-10, context.resources.getString(2131886879))
                }
                else -> {
                    FetchError(0, context.resources.getString(2131886879))
                }
            }
        }
        return FetchError(0, context.resources.getString(2131886879))
    }

    /**
     * Pairs the i-th "Leads" entry with the i-th prospect, up to the shorter of the two lists, and
     * keys each attribute map by prospectID. A duplicate ID overwrites the earlier map, and a JSON
     * null Value is stored as null. Any parse error stops the loop and returns the maps collected
     * so far. The result is never null.
     */
    private fun parseLeads(prospects: List<Prospect>, json: String): HashMap<String, HashMap<String, String?>>? {
        val leadsData = HashMap<String, HashMap<String, String?>>()
        try {
            val leads = JSONObject(json).getJSONArray("Leads")
            for (i in 0 until Math.min(prospects.size, leads.length())) {
                val row = leads.getJSONObject(i).getJSONArray("LeadPropertyList")
                val data = HashMap<String, String?>()
                for (j in 0 until row.length()) {
                    val property = row.getJSONObject(j)
                    data[property.getString("Attribute")] = if (property.isNull("Value")) null else property.optString("Value")
                }
                leadsData[prospects[i].prospectID] = data
            }
        } catch (ignored: Exception) {
        }
        return leadsData
    }

    companion object
}
