/*
 * Builds smart-view content for one tab. refresh reads the tab's advanced-search JSON into an
 * AdvancedSearchConfig, builds a fetcher from it, then loads on an IO coroutine. Each load fetches
 * the next result and a token, and publishResult switches to the main dispatcher to publish either
 * adapted content or an LSError. The fetcher field is shared state: it is created on the first
 * refresh that has a usable config, then reused, and a load starts only while it reports hasNext.
 */
package common

import android.app.Application
import android.text.TextUtils
import com.brilerel.app.R
import com.brilerel.app.bl.Task.Fetcher
import com.brilerel.app.models.LSError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class SmartViewViewModel(
    val applicationContext: Application,
    private val mavisAdapterFactory: MavisAdapterFactory,
    private val tabId: String?
) : BaseViewModel(applicationContext) {

    val content = LiveValue<SmartViewContent>()
    val errors = LiveValue<LSError>()
    /**
     * Stays null while the tab has no usable search config, and then refresh starts no load.
     */
    var fetcher: Fetcher<SmartViewRecord>? = null

    /**
     * Appended after the selected columns in every non-empty column list that parseList builds.
     */
    private val rowIdColumn: String = "mv_RowId"

    fun refresh() {

        // The config is re-read on every call but shapes a new fetcher only while fetcher is still
        // null. A JSONException from malformed search JSON is thrown here, on the caller's thread.
        val searchConfig = loadSearchConfig()

        if (fetcher == null) {
            fetcher = createFetcher(searchConfig)
        }

        fetcher?.let {
            if (it.hasNext()) {
                launchLoad(searchConfig)
            }
        }
    }

    private fun launchLoad(searchConfig: AdvancedSearchConfig?) {
        // Any exception inside the try, including from the fetch or the token request, is caught
        // below and turned into code -1 results, so a failed load still ends in a published error.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                fetcher?.let {
                    val fetcherResult = it.fetchNext()
                    val tokenInfo = TokenRequest(applicationContext, searchConfig?.tableId(),
                        searchConfig?.databaseId(),
                        searchConfig?.selectedUserColumns())
                        .execute()
                    // The selected mobile columns string is what gets passed on as regionCode.
                    val regionCode = searchConfig?.selectedMobileColumns()
                    publishResult(fetcherResult, tokenInfo, regionCode)
                }
            } catch (ex: Exception) {
                val fetcher = FetchResult<SmartViewRecord>().apply {
                    setError(
                        FetchError(
                            -1, StringResources.getString(applicationContext, R.string.deals_settings_error_message_2)
                        )
                    )
                }
                val tokenInfo = DataResult<TokenData>(null, LSError(-1, StringResources.getString(applicationContext, R.string.deals_settings_error_message_2)))

                publishResult(fetcher, tokenInfo, null)
            }
        }
    }

    private suspend fun publishResult(fetcher: FetchResult<SmartViewRecord>,
                                      tokenInfo: DataResult<TokenData>,
                                      regionCode: String?) {
        withContext(Dispatchers.Main) {
            // Checks run in a fixed order. A fetch error wins first. Next, when items and token
            // data are both present, comes a token error, then the adapter's result. Anything
            // else, such as missing items or token data, falls to the generic message.
            if (fetcher.error() != null) {
                errors.publish(LSError(
                    fetcher.error().code(),
                    fetcher.error().message()
                ))
                return@withContext
            } else if (fetcher.items() != null && tokenInfo.data() != null) {
                if (tokenInfo.error() != null) {
                    errors.publish(tokenInfo.error())
                    return@withContext
                }
                // Only the first fetched item is adapted.
                val data = mavisAdapterFactory.createAdapter(
                    fetcher.items()?.get(0),
                    tokenInfo.data(),
                    regionCode
                ).adapt()

                if (data.data() != null && data.error() == null) {
                    content.publish(data.data())
                } else {
                    errors.publish(data.error())
                }
                return@withContext
            } else {
                errors.publish(LSError(StringResources.getString(applicationContext, R.string.deals_settings_error_message_2)))
            }
        }
    }

    fun createFetcher(searchConfig: AdvancedSearchConfig?): Fetcher<SmartViewRecord>? {

        if (searchConfig == null) {
            return null
        }

        // Without a table id no fetcher is made, so refresh does nothing.
        if (searchConfig.tableId() == null) {
            return null
        }

        return SmartViewFetcher(
            applicationContext,
            searchConfig.databaseId()!!,
            searchConfig.selectedUserColumns()!!,
            searchConfig.tableId()!!,
            createQuery(searchConfig)
        )
    }

    private fun loadSearchConfig(): AdvancedSearchConfig? {
        val restTokenData = TabsRepository.getInstance().getTab(applicationContext, tabId)

        if (restTokenData == null) {
            return null
        }

        val advancedSearch = restTokenData.tabSettings().searchSettings().advancedSearch()

        // An empty advanced-search string gives no config, the same result as a missing tab.
        if (TextUtils.isEmpty(advancedSearch)) {
            return null
        }

        return parseSearchConfig(advancedSearch)
    }

    private fun parseSearchConfig(str: String): AdvancedSearchConfig {
        return AdvancedSearchConfig().apply {
            val jsonObject = JSONObject(str)
            // optString returns an empty string for a missing key, so a missing "filter" sets no
            // filter.
            val jsonFilters = jsonObject.optString("filter")
            setDatabaseId(jsonObject.optString("DatabaseId"))
            setDbName(jsonObject.optString("dbName"))
            setTableId(jsonObject.optString("TableId"))
            setTableName(jsonObject.optString("tableName"))
            // optString yields "null" for a JSON null value
            if (jsonFilters != "null" && jsonFilters.isNotEmpty()) {
                setFilter(SmartViewFilter.fromJson(JSONObject(jsonFilters)))
            }

            setSmartViewToken(jsonObject.optString("smartviewToken"))
            setSelectedColumns(jsonObject.optString("selectedColumns"))
            setSelectedUserColumns(jsonObject.optString("selectedUserColumns"))
            setSelectedMobileColumns(jsonObject.optString("selectedMobileColumns"))
        }
    }

    private fun createQuery(searchConfig: AdvancedSearchConfig): SmartViewQuery {
        return SmartViewQuery().apply {
            setDbName(searchConfig.dbName())
            setPaging(defaultPaging())
            setColumns(parseList(searchConfig.selectedMobileColumns()))
        }
    }

    private fun parseList(columns: String?): ArrayList<String> {
        val list = ArrayList<String>()
        // Null or empty input gives an empty list with no row id column. Otherwise the text is
        // split on commas and spaces are not trimmed. For example, "a,b,c,d,e,f,g" becomes [a, b,
        // c, d, e, mv_RowId], and "a,b" becomes [a, b, mv_RowId].
        if (TextUtils.isEmpty(columns)) {
            return list
        }
        columns?.split(",")?.let {
            list.addAll(it)
        }
        return trimList(list).apply { add(rowIdColumn) }
    }

    // Keeps only the first five columns
    private fun trimList(list: ArrayList<String>): ArrayList<String> {
        val trimCount = 5
        // A list shorter than five comes back as the same instance. Five or more are copied into a
        // new list.
        if (list.isEmpty() || list.size < trimCount) {
            return list
        }
        val trimmedList = ArrayList<String>()
        for (i in 0 until trimCount) {
            trimmedList.add(list[i])
        }
        return trimmedList
    }

    fun defaultPaging(): Paging {
        return Paging()
            .apply {
                // Each new query starts on page 1 with 100 rows per page.
                setPageSize(100)
                setPageNumber(1)
            }
    }

}
