/*
 * Two widget presenters share this file. WebViewWidgetPresenter settles on a URL in one of three
 * ways: it reuses a stored one, it sends a valid pendingUrl through a WidgetRequest and waits for
 * onResult, or it takes pendingUrl as it is. Every path ends in notifyResult, which pushes one
 * DataResult to the view. The nested KeyLeadMetricsPresenter loads MetricsInfo on an IO coroutine
 * and reports the outcome on the main thread. Its fetchResponse obtains a response string by
 * reflection, parses it, and opens LeadMetricsActivity with a link chosen by the user's role.
 */
package app

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.Toast
import com.google.gson.Gson
import com.brilerel.app.R
import com.brilerel.app.models.LSError
import com.brilerel.app.models.LSHttpResponse
import com.brilerel.app.models.homepages.DateRange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * WebView ウィジェットのプレゼンター
 */
class WebViewWidgetPresenter(widgetIdentifier: String) : WidgetPresenter(widgetIdentifier), ResultCallback {

    /**
     * Holds the resolved value that load reuses, and only the presenter can set it, through
     * showUrl or showError.
     */
    var url: String? = null
        private set
    /**
     * Set by showError and cleared by showUrl.
     */
    private var errorMessage: String? = null
    /**
     * Replaced with a new WidgetRequest each time requestUrl accepts pendingUrl.
     */
    private var request: WidgetRequest? = null

    /**
     * requestUrl reads this candidate URL. A null, empty or invalid value skips the request and
     * goes straight to showUrl.
     */
    var pendingUrl: String? = null
    var timeout: Int = AppUtils.millis(300)

    override fun widgetType(): WidgetType = WidgetType.WEB_VIEW_EXTENDED

    /**
     * A non-empty cached url is reported at once, without a new request.
     */
    override fun load() {
        setLoading(true)
        // 既に URL が設定済みならそのまま結果通知
        if (!url.isNullOrEmpty()) {
            notifyResult()
            return
        }
        val ctx = getContext()
        requestUrl(ctx!!)
    }

    /**
     * For example, a pendingUrl that passes UrlValidator.DEFAULT builds a LOCAL_AND_SERVER request
     * whose answer arrives later in onResult. A null or rejected value is stored as is, and
     * notifyResult then turns null or empty into the error result.
     */
    private fun requestUrl(context: Context) {
        pendingUrl?.let { u ->
            if (!TextUtils.isEmpty(u) && UrlValidator.DEFAULT.isValid(u)) {
                val req = WidgetRequest.Builder()
                    .refreshToken(FetchMode.LOCAL_AND_SERVER)
                    .url(u)
                    .build(context)
                    .also { request = it }
                request?.load(null, this)
                // This return leaves requestUrl itself, not just the let block, so showUrl is
                // skipped while the request is pending.
                return
            }
        }
        showUrl(pendingUrl)
    }

    private fun showUrl(value: String?) {
        url = value
        errorMessage = null
        notifyResult()
    }

    private fun showError(message: String?) {
        url = null
        errorMessage = message
        notifyResult()
    }

    private fun notifyResult() {
        // The choice rests only on whether url is empty. The error branch builds its text from a
        // fixed string resource, not from errorMessage.
        val data = if (!url.isNullOrEmpty()) DataResult<String>(url, null) else DataResult<String>(null, LSError(StringResources.getString(getContext(), 2131886879)))
        getView()?.showResult(data)
    }

    private fun setLoading(loading: Boolean) {
        getView()?.setLoading(loading)
    }

    /**
     * Unlike load, this ignores any cached url and always goes through requestUrl again.
     */
    fun reload() {
        setLoading(true)
        val ctx = getContext()
        requestUrl(ctx!!)
    }

    override fun onResult(result: DataResult<UrlResponse>) {
        val error = result.error
        // An error takes precedence over data. A data URL that is null still ends up as the error
        // result in notifyResult.
        if (error != null) showError(error.message) else showUrl(result.data!!.url)
    }

    /**
     * The constructor context is used for the settings check and the error strings. Other calls
     * use getContext().
     */
    class KeyLeadMetricsPresenter(
        private val context: Context,
        widgetIdentifier: String,
        val label: String?
    ) : WidgetPresenter(widgetIdentifier) {
        var dateRange: DateRange? = null
        /**
         * Written by load and applyResult and read back by the view after a state change.
         */
        var result: DataResult<MetricsInfo>? = null
        var state: LoadState = LoadState.IDLE
        var flags: Int = 0
        private var job: Job? = null

        /**
         * fallbackTitle returns an empty string when no context is attached.
         */
        fun displayTitle(): String = proxyTitle() ?: fallbackTitle()

        private fun fallbackTitle(): String =
            if (getContext() == null) "" else StringResources.fromXML(getContext(), R.string.default_map_text, FormatArgs.of(getContext(), FormatDefaults.Default))

        private fun notifyState(s: LoadState) {
            (getView() as? KeyLeadMetricsView)?.setState(s)
        }

        override fun widgetType(): WidgetType = WidgetType.KEY_LEAD_METRICS

        override fun load() {
            // When the setting is missing, this reports FETCHED with an error result and never
            // starts the coroutine.
            if (AppUtils.isSettingMissing(context)) {
                val err = LSError(StringResources.getString(context, R.string.setting_not_found))
                result = DataResult<MetricsInfo>(null, err)
                notifyState(LoadState.FETCHED)
                return
            }

            notifyState(LoadState.FETCHING)
            // Any exception from the fetch is reported as a FETCHED error result.
            job = CoroutineScope(Dispatchers.IO).launch {
                try {
                    val info = MetricsSource.fetch(getContext())
                    result = DataResult(info, null)
                    applyResult(result)
                } catch (e: Exception) {
                    applyResult(DataResult<MetricsInfo>(null, LSError(StringResources.getString(context, R.string.default_error_message))))
                }
            }
        }

        /**
         * This switches to Main so that the view's setState runs on the main thread. Any exception
         * thrown there is swallowed.
         */
        private suspend fun applyResult(info: DataResult<MetricsInfo>?) {
            withContext(Dispatchers.Main) {
                try {
                    result = info
                    state = LoadState.FETCHED
                    notifyState(state)
                } catch (e: Exception) {
                    // ignore
                }
            }
        }

        /**
         * The view must be a KeyLeadMetricsView, because the cast is unchecked and fails
         * otherwise.
         */
        fun fetchResponse() {
            val view = getView() as KeyLeadMetricsView
            view.showProgress(true)
            CoroutineScope(Dispatchers.IO).launch {
                val ctx = getContext()
                // 反射でレスポンス文字列を取得
                val body = try {
                    (ReflectionHelper.resolveClass(
                        TextUtils.getOffsetAfter("", 0) + 9,
                        Color.green(0).toChar(),
                        17 - (ViewConfiguration.getScrollBarSize() shr 8)
                    ) as Class<*>)
                        .getMethod("MediaBrowserCompat\$MediaBrowserImplApi26", Context::class.java)
                        .invoke(null, ctx) as String?
                } catch (e: Throwable) {
                    // This rethrows the underlying cause, so an exception from the invoked method
                    // surfaces instead of its reflective wrapper.
                    throw e.cause ?: e
                }
                val result = ResponseParser().parse(body)
                showResponse(result)
            }
        }

        /**
         * A response error shows a toast. Otherwise the elvis operator falls through to parseLinks
         * with the response body.
         */
        private suspend fun showResponse(response: LSHttpResponse) {
            withContext(Dispatchers.Main) {
                val view = getView() as KeyLeadMetricsView
                view.showProgress(false)
                response.error?.let {
                    Toast.makeText(getContext(), it.message, Toast.LENGTH_SHORT).show()
                } ?: parseLinks(response.response)
            }
        }

        /**
         * This always returns null, so the elvis operator in showResponse accepts it. Empty input,
         * malformed JSON or no items each end in the default error toast.
         */
        fun parseLinks(response: String): Void? {
            if (response.isEmpty()) {
                Toast.makeText(getContext(), StringResources.getString(getContext(), R.string.default_error_message), Toast.LENGTH_SHORT).show()
                return null
            }
            val links: MetricLinksResponse? = try {
                Gson().fromJson(response, MetricLinksResponse::class.java)
            } catch (e: Exception) {
                null
            }
            if (links?.items?.isNotEmpty() == true) {
                val ld = HeaderData.current()
                // For example, the role "Sales_User" looks up "My Lead Metrics" with the sales
                // title. Any other role looks up "Key Lead Metrics" with the marketing title.
                val key = if (ld.role == "Sales_User") "My Lead Metrics" else "Key Lead Metrics"
                val title = if (ld.role == "Sales_User") StringResources.fromXML(getContext(), R.string.link_page_auth_fetch_link_sales, FormatArgs.of(getContext(), FormatDefaults.Default)) else StringResources.fromXML(getContext(), R.string.link_page_auth_fetch_link_marketing, FormatArgs.of(getContext(), FormatDefaults.Default))
                // This takes the first item whose key matches. If no item matches, the user gets
                // the error toast and no activity starts.
                val url = links.items.firstOrNull { it.key() == key }?.url()
                if (url == null) {
                    Toast.makeText(getContext(), StringResources.getString(getContext(), R.string.default_error_message), Toast.LENGTH_SHORT).show()
                    return null
                }
                // LeadMetricsActivity receives the URL and title under these extra keys.
                val intent = Intent(getContext(), LeadMetricsActivity::class.java).apply {
                    putExtra("lead_metrics_url", url)
                    putExtra("title", title)
                }
                getContext()?.startActivity(intent)
            } else {
                Toast.makeText(getContext(), StringResources.getString(getContext(), R.string.default_error_message), Toast.LENGTH_SHORT).show()
            }
            return null
        }

        companion object
    }
}
