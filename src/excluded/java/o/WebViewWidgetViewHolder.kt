/*
 * Shows one widget as an embedded web page, swapping loading, offline and error states in its
 * place. bind installs the clients and a JavaScript bridge named MyApp, and onDataLoaded later
 * supplies the page URL from an ApiResult and starts the load. The page is revealed when the
 * chrome client reports full progress. When a page finishes, a script reports the body's scroll
 * height back through the bridge so that setWebViewHeight can size the view. The navigated flag,
 * set on any load error, stops progress events and the expand button from covering the error state
 * until bind or refresh clears it.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity

class WebViewWidgetViewHolder(private val binding: WidgetWebViewBinding) :
    BaseWidgetViewHolder(binding.root) {

    private var manager: WebViewWidget? = null
    /**
     * Holds the last result from onDataLoaded; a null or errored result puts the widget into a
     * failure state.
     */
    private var clientInfo: ApiResult<String>? = null
    /**
     * Holds the page address from the last successful result; it is null until then, and bind
     * clears it.
     */
    private var url: String? = null
    /**
     * Becomes true once the web view client reports a load error.
     */
    private var navigated: Boolean = false
    /**
     * Makes setWebViewHeight reload the page at most once when the content is short; refresh
     * clears it.
     */
    private var urlLoaded: Boolean = false

    override fun bind(context: Context, baseWidget: BaseWidget) {
        manager = baseWidget as WebViewWidget
        // With url cleared, the loadWidget call below only shows the empty view (or the offline
        // view) until onDataLoaded supplies an address.
        url = null
        navigated = false
        binding.webView.setWebChromeClient(createWebChromeClient() as WebChromeClient)
        binding.webView.setWebViewClient(createWebViewClient() as WebViewClient)
        // The page reports its height back through window.MyApp
        binding.webView.addJavascriptInterface(WebViewJsInterface { setWebViewHeight(it) }, "MyApp")
        binding.titleText.text = manager?.getTitle()
        loadWidget()
        binding.expandButton.setOnClickListener {
            if (!navigated) {
                openFullScreen()
            }
        }
        // All touch events on the web view are consumed
        binding.webView.setOnTouchListener { _, _ -> true }
        binding.refreshButton.setOnClickListener {
            // Clearing urlLoaded lets setWebViewHeight reload the page once more if the newly
            // reported height is still short.
            navigated = false
            urlLoaded = false
            manager?.reset()
            requestContentHeight()
        }
    }

    override fun onDataLoaded(data: Any?) {
        try {
            // Data of any other type is ignored; the catch also swallows failures from the cast
            // and from the view updates.
            if (data == null || data is ApiResult<*>) {
                clientInfo = data as ApiResult<String>?
                if (clientInfo == null || clientInfo?.getError() != null) {
                    updateState(true)
                    return
                }
                updateState(false)
                url = clientInfo?.getData()
                loadWidget()
            }
        } catch (e: Exception) {
        }
    }

    override fun setLoading(loading: Boolean) {
        if (loading) {
            binding.refreshButton.visibility = View.GONE
            binding.loadingView.visibility = View.VISIBLE
            binding.loadingView.startLoading()
        } else {
            binding.refreshButton.visibility = View.VISIBLE
            binding.loadingView.visibility = View.GONE
            binding.loadingView.stopLoading()
        }
    }

    fun loadWidget() {
        showOfflineView(false)
        showErrorView(false)
        // Offline takes priority: the offline view is shown and no load starts.
        if (WidgetUtils.isOffline(manager?.getContext())) {
            showOfflineView(true)
            return
        }
        showWebView(true)
        val pageUrl = url
        // With an address, the view stays hidden behind the loading indicator until the chrome
        // client reports 100% progress; without one, it is shown empty.
        if (pageUrl != null) {
            showWebView(false)
            setLoading(true)
            binding.webView.loadUrl(pageUrl)
        }
        binding.titleText.setText(manager?.getTitle())
    }

    private fun showOfflineView(show: Boolean) {
        if (show) {
            binding.titleText.visibility = View.VISIBLE
            binding.offlineView.visibility = View.VISIBLE
        } else {
            binding.offlineView.visibility = View.GONE
        }
    }

    private fun openFullScreen() {
        val intent = Intent(
            manager?.getContext()!!,
            WebViewActivity::class.java
        )
        // A non-empty full-screen URL is sent as is; otherwise the mail-merge URL is sent with
        // intent_do_mail_merge set. The !! calls throw if the widget or its context is null.
        if ((manager?.getFullScreenUrl()?.length ?: 0) > 0) {
            intent.putExtra("web_view_url", manager?.getFullScreenUrl())
        } else {
            intent.putExtra("web_view_url", manager?.getMailMergeUrl())
            intent.putExtra("intent_do_mail_merge", true)
        }
        intent.putExtra("web_view_in_full_screen", true)
        intent.putExtra("web_view_title", manager?.getTitle())
        manager?.getContext()!!.startActivity(intent)
    }

    private fun showErrorView(show: Boolean) {
        if (show) {
            binding.webView.visibility = View.GONE
            binding.titleText.visibility = View.VISIBLE
            binding.errorView.visibility = View.VISIBLE
            binding.errorText.text = ResourceHelper.getString(
                manager?.getContext(),
                2131888209
            )
        } else {
            binding.errorView.visibility = View.GONE
        }
    }

    /**
     * Uses the same layout as showErrorView and differs only in the message string.
     */
    private fun showHostErrorView(show: Boolean) {
        if (show) {
            binding.webView.visibility = View.GONE
            binding.titleText.visibility = View.VISIBLE
            binding.errorView.visibility = View.VISIBLE
            binding.errorText.text = ResourceHelper.getString(
                manager?.getContext(),
                2131887184
            )
        } else {
            binding.errorView.visibility = View.GONE
        }
    }

    private fun showWebView(show: Boolean) {
        if (show) {
            binding.webView.visibility = View.VISIBLE
            binding.titleText.visibility = View.VISIBLE
        } else {
            binding.webView.visibility = View.GONE
            binding.titleText.visibility = View.GONE
        }
    }

    /**
     * Always stops the loading indicator; a failure shows the offline view when the device is
     * offline and the generic error view otherwise.
     */
    private fun updateState(failed: Boolean) {
        setLoading(false)
        if (!failed) {
            showOfflineView(false)
            showErrorView(false)
            showWebView(true)
        } else if (WidgetUtils.isOffline(manager?.getContext())) {
            showWebView(false)
            showErrorView(false)
            showOfflineView(true)
        } else {
            showWebView(false)
            showOfflineView(false)
            showErrorView(true)
        }
    }

    private fun createWebViewClient(): WidgetWebViewClient {
        return WidgetWebViewClient(manager?.getContext()).apply {
            setOnErrorListener { error ->
                navigated = true
                // For an HTTP error, the error view ends up shown with the title, because
                // showErrorView hides the web view again right after showWebView.
                if (WidgetUtils.isHttpError(error)) {
                    setLoading(false)
                    showWebView(true)
                    showErrorView(true)
                } else if (error.getErrorCode() == -2) {
                    setLoading(false)
                    showWebView(false)
                    showHostErrorView(true)
                } else {
                    setLoading(false)
                    if (WidgetUtils.isOffline(manager?.getContext())) {
                        showErrorView(false)
                        showWebView(false)
                        showOfflineView(true)
                    } else {
                        showWebView(false)
                        showOfflineView(false)
                        showErrorView(true)
                    }
                }
            }
            // Each finished page triggers a height report, and that report drives
            // setWebViewHeight.
            setOnPageFinishedListener { requestContentHeight() }
        }
    }

    private fun requestContentHeight() {
        // The script passes document.body.scrollHeight to getContentHeight on the object
        // registered as MyApp in bind; the value the evaluation returns is not used.
        binding.webView.evaluateJavascript("javascript:window.MyApp.getContentHeight(document.body.scrollHeight);", null)
    }

    // Sets the view to 700dp when the content is taller, or to 300dp when it is at most 300dp
    private fun setWebViewHeight(height: Int) {
        // JavaScript bridge calls arrive on a background thread, so all view and widget work is
        // posted to the main looper.
        Handler(Looper.getMainLooper()).post {
            manager?.apply {
                // The stored height only grows: it becomes the largest of its current value, the
                // reported value and the web view's own contentHeight.
                val contentHeight = getContentHeight()
                if (contentHeight < height) {
                    setContentHeight(height)
                }
                if (binding.webView.contentHeight > getContentHeight()) {
                    setContentHeight(binding.webView.contentHeight)
                }
                // If dpToPx gives 1400 and 600, a stored 500 sets the view to 600 and triggers the
                // single reload, while a stored 900 leaves the layout height unchanged.
                val maxHeight = WidgetUtils.dpToPx(700)
                val minHeight = WidgetUtils.dpToPx(300)
                if (getContentHeight() > maxHeight) {
                    binding.webView.layoutParams.height = maxHeight
                    binding.webView.requestLayout()
                } else if (getContentHeight() <= minHeight) {
                    if (!urlLoaded) {
                        urlLoaded = true
                        val pageUrl = url
                        if (pageUrl != null) {
                            binding.webView.loadUrl(pageUrl)
                        }
                    }
                    binding.webView.layoutParams.height = minHeight
                    binding.webView.requestLayout()
                }
            }
        }
    }

    private fun createWebChromeClient(): WidgetWebChromeClient {
        // The widget's context must be a FragmentActivity, or this cast throws when the holder
        // binds.
        return WidgetWebChromeClient(manager?.getContext() as FragmentActivity).apply {
            setOnProgressListener { _, progress ->
                if (progress == 100 && !navigated) {
                    showWebView(true)
                    setLoading(false)
                }
            }
        }
    }
}
