/*
 * Hosts a WebView that signs the user into an external web app with access and refresh tokens and
 * then opens a session page. On view creation it restores stored tokens and mail-merges the
 * configured return URL with key values through MailMergeHelper. On success it loads the authorize
 * URL when there is no token, or checks token expiry in a coroutine and then loads the home URL or
 * refreshes the token. The WebViewClient watches navigation: the callback URL yields tokens that
 * are persisted, and the login URL clears the session and, once the page finishes, reopens the
 * authorize URL. Config URL templates are filled by replacing @{key} placeholders with current
 * values, and load failures show bundled asset error pages.
 */
package o

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.brilerel.app.R
import com.brilerel.app.models.KeyValue
import com.brilerel.app.models.LSHttpResponse
import com.brilerel.app.models.externalApps.ExternalAppConfig
import common.NetworkUtils
import core.ResourceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.regex.Pattern

/**
 * Takes the key values used to mail merge the return URL; they can become null after restoring
 * from a bundle that lacks them, and are written back in onSaveInstanceState.
 */
class SalesForceExternalAppFragment(private var keyValues: ArrayList<KeyValue>?) :
    BaseFragment(), MailMergeListener {

    private lateinit var binding: FragmentExternalAppBinding
    private var appContext: Context? = null

    /**
     * Token fields mirror the preference file: filled by restoreSession, replaced by extractTokens
     * or a refresh result, and set to null by clearSession.
     */
    private var accessToken: String? = null
    private var refreshToken: String? = null
    private var instanceUrl: String? = null
    private var returnUrl: String? = null
    /**
     * Last URL the WebView tried to navigate to, recorded in shouldOverride; refreshPage reloads
     * it once a mail merge has completed.
     */
    private var currentUrl: String? = null
    /**
     * Becomes true only in onMailMergeSuccess with a non-empty URL; refreshPage uses it to choose
     * between reloading currentUrl and rerunning the merge.
     */
    private var isMailMerged = false
    private var externalAppConfig: ExternalAppConfig? = null
    private var mailMergeHelper: MailMergeHelper? = null
    /**
     * Set when navigation reaches the login URL; onPageLoadFinished consumes it once to send the
     * user to the authorize URL.
     */
    private var loggedOut = false
    private var chromeClient: ExternalChromeClient? = null


    /**
     * Fragments recreated by the system go through this empty constructor, so the key values start
     * empty until onViewCreated reads them from saved state.
     */
    constructor() : this(arrayListOf())


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without a parent; the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.external_app_fragment, null, false)
        Logger.debug("inside onCreateView ", CLASS_NAME)
        // Arguments are read here, before onViewCreated, so returnUrl and the config are set by
        // the time loadInitialPage runs.
        readArguments(arguments)
        return binding.root
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This callback runs after onViewCreated, so values restored here reach later calls such
        // as refreshPage rather than the first load.
        savedInstanceState?.let {
            Logger.debug("inside onViewStateRestored", CLASS_NAME)
            returnUrl = it.getString("external_app_url")
            keyValues = it.getParcelableArrayList("external_app_key_value_map")
            externalAppConfig = it.getParcelable("external_app_config")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is handed on unfiltered; matching on requestCode is left to the chrome
        // client.
        chromeClient?.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.debug("inside onViewCreated", CLASS_NAME)
        // Both clients are installed before any load so the first navigation already passes
        // through shouldOverride and the progress listener.
        setupWebChromeClient()
        setupWebViewClient()
        // Stored tokens must be loaded before loadInitialPage, because onMailMergeSuccess picks
        // the authorize or expiry-check path by whether accessToken is empty.
        restoreSession()
        // Saved key values replace the constructor ones before the merge starts, which matters
        // after recreation through the empty constructor.
        savedInstanceState?.let {
            keyValues = it.getParcelableArrayList("external_app_key_value_map")
        }
        setProgressVisible(true)
        loadInitialPage()
    }

    override fun onDestroy() {
        // Stops a merge still running so it does not report back to a destroyed fragment.
        mailMergeHelper?.let {
            if (!it.isCancelled()) mailMergeHelper?.cancel(true)
        }
        super.onDestroy()
    }

    // Starts mail merging the return url with the key values.
    private fun startMailMerge() {
        // Each call builds a fresh helper and overwrites the previous reference; the outcome
        // arrives through onMailMergeSuccess or onMailMergeFailure.
        mailMergeHelper = MailMergeHelper(
            listener = this,
            url = returnUrl,
            keyValueMap = keyValues,
            context = appContext,
            null
        )
        mailMergeHelper?.start()
    }

    /**
     * Ignores null or empty URLs, which is what the template helpers return when a config URL is
     * missing; such a call leaves the current page as it is.
     */
    fun loadUrl(url: String?) {
        if (url.isNullOrEmpty()) {
            Logger.debug("loadUrl url is null or empty", CLASS_NAME)
            return
        }
        binding.webView.loadUrl(url)
    }


    private fun setupWebViewClient() {
        binding.webView.webViewClient = object : WebViewClient() {
            // Returning true from shouldOverride cancels the navigation; false lets the WebView
            // load the URL itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return shouldOverride(url)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                onPageLoadFinished()
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                // Only main-frame failures replace the page with an error asset; failing
                // subresources leave the page shown.
                if (request.isForMainFrame) handleError(request, error)
                else super.onReceivedError(view, request, error)
            }
        }
    }

    private fun setupWebChromeClient() {
        chromeClient = ExternalChromeClient(this).apply {
            // The bar is made visible on every progress event and hidden once progress reaches
            // 100.
            setOnProgressChangedListener { _, progress ->
                binding.progressBar.visibility = View.VISIBLE
                if (progress == 100) {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
        binding.webView.webChromeClient = chromeClient
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for preference, network and resource calls; it stays null until the fragment is
        // attached.
        appContext = context
    }

    private fun readArguments(arguments: Bundle?) {
        // Without arguments the config and returnUrl keep their current values.
        if (arguments == null) return
        externalAppConfig = arguments.getParcelable("external_app_config")
        returnUrl = externalAppConfig?.urlToLoad
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        // Keys here match those read back in onViewStateRestored and onViewCreated; after a
        // successful merge returnUrl holds the merged URL.
        savedInstanceState.putParcelable("external_app_config", externalAppConfig)
        savedInstanceState.putString("external_app_url", returnUrl)
        savedInstanceState.putParcelableArrayList("external_app_key_value_map", keyValues)
    }

    private fun restoreSession() {
        val preferenceStore =
            PreferenceStore(appContext, "ls_sp_external_app_integration_file")
        // Missing entries default to an empty string, which the later isNullOrEmpty and
        // TextUtils.isEmpty checks treat like no token.
        accessToken = preferenceStore.getString("sfdc_access_token", "")
        refreshToken = preferenceStore.getString("sfdc_refresh_token", "")
        instanceUrl = preferenceStore.getString("sfdc_instance_url", "")
    }

    // Reloads the content, checking connectivity and the session first.
    private fun refreshPage() {
        Logger.debug("inside refreshPage", CLASS_NAME)
        // The spinner is hidden first; the WebView progress listener shows it again once a load
        // starts.
        setProgressVisible(false)
        if (NetworkUtils.isOffline(appContext)) {
            Logger.debug("inside refreshPage, internet is off", CLASS_NAME)
            binding.errorView.text = ResourceUtils.getString(appContext, R.string.error_message_for_no_internet)
            setErrorVisible(true)
            setWebViewVisible(false)
        } else {
            setErrorVisible(false)
            setWebViewVisible(true)
            // After a merge, a stored token is validated before reloading currentUrl and without a
            // token currentUrl reloads directly; before a merge the whole startup sequence runs
            // again.
            if (isMailMerged) {
                if (externalAppConfig == null) {
                    Logger.debug("inside refreshPage, external app setting is null", CLASS_NAME)
                    loadUrl("file:///android_asset/loading_error.html")
                } else {
                    if (!accessToken.isNullOrEmpty()) {
                        Logger.debug("inside refreshPage, checking if token expired", CLASS_NAME)
                        checkTokenExpiry(tokenExpiryUrl(), currentUrl)
                    }
                    else {
                        loadUrl(currentUrl)
                    }
                }
            } else {
                Logger.debug("inside refreshPage, calling mail merge api", CLASS_NAME)
                loadInitialPage()
            }
        }
    }

    private fun loadInitialPage() {
        // An empty return URL shows a bundled notice instead of starting a merge.
        if (!returnUrl.isNullOrEmpty()) {
            startMailMerge()
        } else {
            Logger.debug("inside onViewCreated, custom tab url is empty", CLASS_NAME)
            loadUrl("file:///android_asset/url_unavailable.html")
        }
    }


    private fun checkTokenExpiry(url: String?, callbackUrl: String?) {
        // An empty check URL is handled like a failed response, so the flow falls through to the
        // authorize URL.
        if (url.isNullOrEmpty()) {
            handleTokenExpiryResult(null, callbackUrl)
            return
        }

        // The request runs on the IO dispatcher and the handler is switched back to Main because
        // it drives the WebView.
        CoroutineScope(Dispatchers.IO).launch {
            val response = HttpClient.getInstance().fetch(url, "")
            withContext(Dispatchers.Main) {
                handleTokenExpiryResult(response, callbackUrl)
            }
        }
    }


    private fun handleTokenExpiryResult(response: LSHttpResponse?, callbackUrl: String?) {
        // Expects a JSON body with a boolean active and an exp in seconds. Example: exp 30 seconds
        // ahead gives remainingTime near 30000 ms, under the 60000 ms margin, so the token is
        // refreshed; 5 minutes ahead gives 300000 and callbackUrl loads. A missing active field
        // throws and leads to the authorize URL, as does an empty body.
        if (response != null && !response.body.isNullOrEmpty()) {
            try {
                val jsonObject = JSONObject(response.body)

                // An error field is only logged; the outcome is still decided by active and exp
                // below.
                if (jsonObject.optString("error").isNotEmpty()) {
                    Logger.debug(
                        "Error from TokenExpiry API- ${jsonObject.optString("error_description")}",
                        CLASS_NAME
                    )
                }

                // check if access token has expired
                val isActive = jsonObject.getBoolean("active")
                // optLong yields 0 when exp is absent, making remainingTime negative and forcing a
                // refresh.
                val expiryTime = jsonObject.optLong("exp")
                // if token stays active for the next minute then load the url, otherwise refresh token.
                val remainingTime = expiryTime.times(1000) - System.currentTimeMillis()
                if (isActive && remainingTime > 60000L) {
                    loadUrl(callbackUrl)
                } else {
                    refreshAccessToken()
                }
            } catch (e: Exception) {
                Logger.error(
                    "exception occurred inside handleTokenExpiredResult- ${e.message}, calling refresh token api",
                    CLASS_NAME
                )
                loadUrl(authorizeUrl())
            }
        } else {
            Logger.debug("handleTokenExpiredResult response is null or empty", CLASS_NAME)
            loadUrl(authorizeUrl())
        }
    }

    private fun extractTokens(url: String) {
        try {
            Logger.debug("inside extract data", CLASS_NAME)
            // Tokens arrive in the URL fragment, which Uri does not read as a query, so every #
            // becomes ?: cb#access_token=A&instance_url=B becomes
            // cb?access_token=A&instance_url=B. Absent parameters come back null and are stored as
            // null.
            val uri = Uri.parse(Regex("#").replace(url, "?"))
            accessToken = uri.getQueryParameter("access_token")
            instanceUrl = uri.getQueryParameter("instance_url")
            refreshToken = uri.getQueryParameter("refresh_token")
            saveTokens(accessToken, instanceUrl, refreshToken)
        } catch (e: Exception) {
            Logger.error("exception occurred inside extractData ${e.describe()}", CLASS_NAME)
        }
    }

    /**
     * Writes all three values to the same preference file restoreSession reads, overwriting
     * earlier entries.
     */
    private fun saveTokens(accessToken: String?, instanceUrl: String?, refreshToken: String?) {
        val preferenceStore =
            PreferenceStore(appContext, "ls_sp_external_app_integration_file")
        preferenceStore.putString("sfdc_access_token", accessToken)
        preferenceStore.putString("sfdc_refresh_token", refreshToken)
        preferenceStore.putString("sfdc_instance_url", instanceUrl)
    }

    override fun onMailMergeSuccess(url: String?, showActionBar: MailMergeResponse?, flags: Int) {
        if (url.isNullOrEmpty()) {
            Logger.debug("Mail merged url is null or empty", CLASS_NAME)
            loadUrl("file:///android_asset/loading_error.html")
            return
        }

        // The merged URL replaces returnUrl, so later saves and the returnUrl placeholder use the
        // merged form.
        isMailMerged = true
        returnUrl = url
        // checking after Completion of mail merging.
        if (externalAppConfig == null) {
            Logger.debug("inside onMailMergeSuccess, external app setting is null", CLASS_NAME)
            loadUrl("file:///android_asset/loading_error.html")
        } else {
            if (TextUtils.isEmpty(accessToken)) {
                Logger.debug("inside onMailMergeSuccess, loading login url", CLASS_NAME)
                loadUrl(authorizeUrl())
            } else {
                // With a token present its expiry is checked first, then either the home URL loads
                // or the token is refreshed.
                checkTokenExpiry(tokenExpiryUrl(), homeUrl())
            }
        }

    }


    private fun refreshAccessToken() {
        Logger.debug("inside callRefreshTokenApi", CLASS_NAME)
        // A missing refresh URL template becomes an empty string, which requestRefreshToken treats
        // as a failed response.
        requestRefreshToken(mailMerge(externalAppConfig?.refreshTokenUrl ?: ""))
    }

    private fun requestRefreshToken(url: String) {
        if (url.isEmpty()) {
            Logger.debug("inside refreshToken, url is null", CLASS_NAME)
            handleRefreshTokenResult(null)
            return
        }

        CoroutineScope(Dispatchers.IO).launch {
            val response = HttpClient.getInstance().fetch(url, "")
            withContext(Dispatchers.Main) {
                handleRefreshTokenResult(response)
            }
        }
    }

    /**
     * Reads access_token and instance_url from the JSON; getString throws when either is missing,
     * which sends the user to the authorize URL. The stored refreshToken is saved back unchanged
     * with the new values before the home URL loads.
     */
    private fun handleRefreshTokenResult(response: LSHttpResponse?) {
        if (response != null && !response.body.isNullOrEmpty()) {
            try {
                val jsonObject = JSONObject(response.body)

                if (jsonObject.optString("error").isNotEmpty()) {
                    Logger.debug("Error from Refresh Token API- ${jsonObject.optString("error_description")}", CLASS_NAME)
                }

                accessToken = jsonObject.getString("access_token")
                instanceUrl = jsonObject.getString("instance_url")

                saveTokens(accessToken, instanceUrl, refreshToken)
                loadUrl(homeUrl())
            } catch (e: Exception) {
                Logger.error(
                    "exception occurred inside handleRefreshTokenResult ${e.describe()}",
                    CLASS_NAME
                )
                loadUrl(authorizeUrl())
            }
        } else {
            Logger.debug("inside handleRefreshTokenResult result is null or empty", CLASS_NAME)
            loadUrl(authorizeUrl())
        }
    }

    fun shouldOverride(url: String): Boolean {
        currentUrl = url
        // Requires externalAppConfig to be set, since !! throws otherwise; every URL is recorded
        // in currentUrl before it is classified.
        val callbackUrl: String = externalAppConfig!!.callbackUrl
        // The callback URL carries the tokens, so it is consumed here and never loaded; the home
        // URL loads instead.
        if (isCallbackUrl(url, callbackUrl)) {
            Logger.debug("inside shouldOverrideUrlLoading, user got logged in", CLASS_NAME)
            extractTokens(url)
            loadUrl(homeUrl())
            return true
        } else if (loginUrl().let { it.isNotEmpty() && url.startsWith(it, true) }) {
            Logger.debug("inside shouldOverrideUrlLoading, user got logged out", CLASS_NAME)
            loggedOut = true
            clearSession()
        }
        return false
    }

    private fun isCallbackUrl(url: String, callbackUrl: String): Boolean {
        if (callbackUrl.isEmpty()) return false
        val target = Uri.parse(url)
        val expected = Uri.parse(callbackUrl)
        return target.scheme.equals(expected.scheme, ignoreCase = true) &&
            target.encodedAuthority.equals(expected.encodedAuthority, ignoreCase = true) &&
            (target.encodedPath ?: "") == (expected.encodedPath ?: "")
    }

    /**
     * Memory is cleared first so the fields are empty even if clearing the preference file throws.
     */
    private fun clearSession() {
        accessToken = null
        refreshToken = null
        instanceUrl = null
        try {
            val preferenceStore =
                PreferenceStore(appContext, "ls_sp_external_app_integration_file")
            preferenceStore.clear()

        } catch (e: Exception) {
            Logger.error("exception while clearing data ${e.message}", CLASS_NAME)
        }
    }

    /**
     * Maps placeholder names to current values; unknown names and null values both become an empty
     * string, so no placeholder is left in the merged text.
     */
    private fun getConfigValue(key: String): String {
        val value: String? = when (key) {
            "instanceUrl" -> instanceUrl
            "returnUrl" -> returnUrl
            "accessToken" -> accessToken
            "refreshToken" -> refreshToken
            "clientId" -> externalAppConfig?.clientId
            "secretId" -> externalAppConfig?.secretId
            "callbackUrl" -> externalAppConfig?.callbackUrl
            else -> null
        }
        return value ?: ""
    }

    private fun mailMerge(template: String): String {
        if (template.isEmpty()) return ""
        var result = template
        try {
            val pattern = Pattern.compile("\\@\\{([\\w-]+)\\}")
            val matcher = pattern.matcher(template)
            while (matcher.find()) {
                // The matcher scans the original template, so inserted values are never matched
                // again; replace also removes repeats of the same placeholder at once.
                val key = matcher.group()
                // extracting actual key name, means- if key is @{key} then it will return 'key'
                val replacement = key.substring(2, key.length - 1)
                val configValue = getConfigValue(replacement)
                // replacing with value for each placeholder
                result = result.replace(key, configValue)
            }
        } catch (e: Exception) {
            Logger.error(
                "exception occurred inside mailMergeQueryParams ${e.describe()}",
                CLASS_NAME
            )
            // On an exception the error page loads, yet the partly merged string is still returned
            // to the caller.
            setProgressVisible(false)
            loadUrl("file:///android_asset/loading_error.html")
        }
        return result
    }

    /**
     * Each URL helper merges its template with the current token state, so results change after a
     * login or refresh; a missing config gives an empty string, which loadUrl ignores.
     */
    private fun tokenExpiryUrl(): String {
        return mailMerge(externalAppConfig?.tokenExpiryCheckUrl ?: "")
    }

    private fun homeUrl(): String {
        return mailMerge(externalAppConfig?.sessionTransferUrl ?: "")
    }

    private fun loginUrl(): String {
        return mailMerge(externalAppConfig?.loginUrl ?: "")
    }

    private fun authorizeUrl(): String {
        return mailMerge(externalAppConfig?.authorizeUrl ?: "")
    }

    /**
     * Any merge failure, whatever its code, ends on the generic loading error page.
     */
    override fun onMailMergeFailure(url: String?, resultCode: Int, responseMode: MailMergeError?, flags: String?) {
        Logger.debug("inside onMailMergeFailure", CLASS_NAME)
        setProgressVisible(false)
        loadUrl("file:///android_asset/loading_error.html")
    }

    private fun handleError(request: WebResourceRequest, error: WebResourceError) {
        Logger.debug("inside handleError, error occurred ", CLASS_NAME)
        val url = request.url?.toString()
        setProgressVisible(false)
        // From Android M the error code and description are read; otherwise only the request
        // scheme is inspected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val errorCode = error.errorCode
            val errorDesc = error.description.toString()
            showError(errorCode, errorDesc, url)
        } else {
            checkScheme(request.url, url)
        }
    }

    private fun showError(errorCode: Int, errorDesc: String?, url: String?) {
        // An empty description is reported as code -1 with no description or URL.
        if (TextUtils.isEmpty(errorDesc)) {
            reportError(WebViewError(-1, null, null))
        } else {
            reportError(WebViewError(errorCode, errorDesc, url))
        }
    }

    private fun checkScheme(uri: Uri?, url: String?) {
        val scheme = uri?.scheme
        if (!scheme.isNullOrEmpty()) {
            // Plain http is reported as a cleartext error, any other non-empty scheme as a generic
            // one, and a missing scheme reports nothing.
            if (scheme.equals("http", ignoreCase = true)) {
                reportError(
                    WebViewError(-1, "ERR_CLEARTEXT_NOT_PERMITTED", url)
                )
            } else {
                reportError(WebViewError(-1, null, null))
            }
        }
    }

    private fun reportError(errorModel: WebViewError) {
        // NetworkUtils.isUnsafe picks between the unsafe URL page and the generic error page.
        if (NetworkUtils.isUnsafe(errorModel)) {
            Logger.debug("error occurred while loading url, unsafe url", CLASS_NAME)
            loadUrl("file:///android_asset/unsecure_url_error.html")
        } else {
            Logger.debug("error occurred while loading url", CLASS_NAME)
            loadUrl("file:///android_asset/loading_error.html")
        }
    }

    private fun onPageLoadFinished() {
        setProgressVisible(false)
        if (loggedOut) {
            // The flag is cleared before loading so the authorize page's own finish does not
            // trigger another load.
            loggedOut = false
            loadUrl(authorizeUrl())
        }
    }

    private fun setProgressVisible(visible: Boolean) {
        binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setWebViewVisible(visible: Boolean) {
        binding.webView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setErrorVisible(visible: Boolean) {
        binding.errorView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onBackPressed(): Boolean {
        // Back walks the WebView history first; only with no history left does the default
        // handling run.
        return if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            true
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu is called and the refresh item is added.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val menuResId = R.menu.externalapp
        inflater.inflate(menuResId, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.externalapp_refresh -> refreshPage()
        }
        // The refresh item runs refreshPage, but the superclass result is still returned.
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val CLASS_NAME = "SalesForceExternalAppFragment"
    }
}
