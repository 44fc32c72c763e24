/*
 * Shows a widget's web page inside a list cell and switches between the WebView, a loading view,
 * an error layout and a bottom bar. The choice depends on connectivity, load progress and errors.
 * bind resets the state, installs the chrome and web clients, and then calls loadContent. The page
 * URL only arrives later through onResponse, which calls loadContent again to load it. The chrome
 * client shows the page when progress reaches 100. The web client's error listener sets isHandled
 * and picks which error view to show. The refresh button clears isHandled and asks the widget to
 * refresh, and the expand button opens WebViewActivity in full screen.
 */
package app

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity

class WebViewWidgetViewHolder(private val binding: WebViewWidgetBinding) : BaseWidgetViewHolder(binding.root) {

    /**
     * Holds the last response. Its data is taken as the page URL, and its error decides between
     * content and the error views.
     */
    private var result: ClientInfo<String>? = null
    /**
     * Set once the WebView client reports an error; while set, progress updates no longer reveal
     * the page and the expand button does nothing. Cleared by the refresh button and on each bind.
     */
    private var isHandled = false
    private var widget: WebViewWidget? = null
    /**
     * Null until a successful onResponse. bind clears it, so the loadContent call made during bind
     * never loads a page.
     */
    private var url: String? = null

    override fun bind(context: Context, baseWidget: BaseWidget) {
        widget = baseWidget as WebViewWidget
        url = null
        isHandled = false
        binding.apply {
            webView.webChromeClient = createWebChromeClient()
            webView.webViewClient = createWebViewClient()
            titleText.text = widget?.titleText()
            // At this point url is null. Online, this only makes the empty WebView visible.
            // Offline, it shows the bottom bar instead.
            loadContent()
            expandButton.setOnClickListener {
                if (isHandled.not()) {
                    openFullScreen()
                }
            }
            refreshButton.setOnClickListener {
                isHandled = false
                widget?.refresh()
            }
        }
    }

    override fun onResponse(response: Any?) {
        try {
            // Responses of any other type are ignored. Any exception in this block is swallowed,
            // and the views stay as they were.
            if (response == null || response is ClientInfo<*>) {
                result = response as ClientInfo<String>?
                when {
                    // A null response also takes this branch, because result?.getError() is null.
                    // The content views are reset, url becomes null, and loadContent loads
                    // nothing.
                    result?.getError() == null -> {
                        onContentResult(false)
                        url = result?.getData()
                        loadContent()
                    }
                    else -> {
                        onContentResult(true)
                    }
                }
            }
        } catch (ex: Exception) {
            // Empty Body
        }
    }

    override fun showLoading(isLoading: Boolean) {

        binding.run {
            when {
                isLoading -> {
                    refreshButton.visibility = View.GONE
                    loadingView.visibility = View.VISIBLE
                    loadingView.startLoading()
                }
                else -> {
                    refreshButton.visibility = View.VISIBLE
                    loadingView.visibility = View.GONE
                    loadingView.stopLoading()
                }
            }


        }
    }

    /**
     * Three outcomes. Offline, only the bottom bar shows. Online with no URL, the WebView is shown
     * empty. Online with a URL, the WebView is hidden and the loading view runs until progress
     * reaches 100 or an error arrives.
     */
    fun loadContent() {
        showBottomBar(false)
        showError(false)
        if (AppUtils.isOffline(widget?.getContext())) {
            showBottomBar(true)
        } else {
            showWebView(true)
            binding.apply {

                webView.setAllowTouchIntercept(true)
                val pageUrl = url
                if (pageUrl != null) {
                    // The WebView stays hidden until the chrome client reports 100% progress, so a
                    // page that is only partly drawn is never shown.
                    showWebView(false)
                    showLoading(true)
                    webView.apply {

                        loadUrl(pageUrl)
                    }
                }
            }
        }
    }

    private fun showBottomBar(show: Boolean) {

        binding.apply {

            // Hiding the bar leaves titleText as it is. Only the error views and the bar itself
            // make the title visible.
            if (show) {
                titleText.visibility = View.VISIBLE
                bottomBar.visibility = View.VISIBLE
            } else {
                bottomBar.visibility = View.GONE
            }
        }

    }


    private fun openFullScreen() {
        // This throws a NullPointerException if the widget or its context is missing.
        val context = widget?.getContext()!!

        val intent = Intent(context, WebViewActivity::class.java).apply {

            // A non-empty full-screen URL is used as is. A null or empty one falls through to the
            // mail-merge URL with the mail-merge flag, because a null URL makes the comparison
            // null == false, which is false.
            if (widget?.getFullScreenUrl()?.isNullOrEmpty() == false) {
                putExtra("web_view_url", widget?.getFullScreenUrl())
            } else {
                putExtra("web_view_url", widget?.getMailMergeUrl())
                putExtra("intent_do_mail_merge", true)
            }
            putExtra("web_view_in_full_screen", true)
            putExtra("web_view_title", widget?.titleText())
        }

        widget?.getContext().apply {

            this!!.startActivity(intent)
        }
    }

    /**
     * With true, the WebView is hidden and the error text is set from a string resource. With
     * false, only the error layout is hidden, and the WebView's visibility is left unchanged.
     */
    private fun showError(shouldNavigate: Boolean) {
        binding.apply {

            when {
                shouldNavigate -> {
                    webView.visibility = View.GONE
                    titleText.visibility = View.VISIBLE
                    errorLayout.visibility = View.VISIBLE
                    errorText.text = ResourceUtils.getString(widget?.getContext(), 2131888209)
                }
                else -> {
                    errorLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Uses the same error layout as showError but with a different string. It is only called for
     * web error code -2.
     */
    private fun showNoInternetError(shouldNavigate: Boolean) {
        binding.apply {

            when {
                shouldNavigate -> {
                    webView.visibility = View.GONE
                    titleText.visibility = View.VISIBLE
                    errorLayout.visibility = View.VISIBLE

                    errorText.text = ResourceUtils.getString(widget?.getContext(), 2131887184)
                }
                else -> {
                    errorLayout.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Despite the parameter name, true makes the WebView visible and false hides it.
     */
    private fun showWebView(isLoading: Boolean) {
        binding.apply {

            when {
                isLoading -> {
                    webView.visibility = View.VISIBLE
                }
                else -> {
                    webView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * true means the fetch failed. Offline, the bottom bar shows. Online, the error layout shows.
     * false means the fetch succeeded: the bar and the error are hidden and the WebView is shown.
     */
    private fun onContentResult(blockingLoading: Boolean) {
        showLoading(false)
        when {
            blockingLoading -> {
                if (AppUtils.isOffline(widget?.getContext())) {
                    showWebView(false)
                    showError(false)
                    showBottomBar(true)
                } else {
                    showWebView(false)
                    showBottomBar(false)
                    showError(true)
                }
            }
            else -> {
                this.showBottomBar(false)
                this.showError(false)
                this.showWebView(true)
            }
        }
    }

    private fun createWebChromeClient() = WidgetWebChromeClient(widget?.getContext() as FragmentActivity).apply {
        setProgressListener { _, newProgress ->
            run {
                // The isHandled guard stops a failed page from being revealed when its progress
                // later reaches 100.
                if (newProgress == 100 && isHandled.not()) {
                    showWebView(true)
                    showLoading(false)
                }
            }
        }
    }

    private fun createWebViewClient() = WidgetWebViewClient(widget?.getContext()).apply {
        setErrorListener(WidgetWebViewClient.ErrorListener { error ->
            run {
                // This is set before choosing a view, so later progress events cannot reveal the
                // page and the expand button stays inactive until refresh or the next bind.
                isHandled = true
                when {
                    // The order matters. HTTP errors are checked first, then code -2, and any
                    // other error is routed by the current connectivity.
                    AppUtils.isHttpError(error) -> {
                        showLoading(false)
                        showWebView(false)
                        showError(true)
                    }
                    error.getCode() == -2 -> {
                        showLoading(false)
                        showWebView(false)
                        showNoInternetError(true)
                    }
                    else -> {
                        showLoading(false)
                        when {
                            AppUtils.isOffline(widget?.getContext()) -> {
                                showError(false)
                                showWebView(false)
                                showBottomBar(true)
                            }
                            else -> {
                                showWebView(false)
                                showBottomBar(false)
                                showError(true)
                            }
                        }
                    }
                }
            }
        })
        // Page load events are not used, so an empty listener is installed.
        setLoadListener(WidgetWebViewClient.LoadListener { })
    }

}
