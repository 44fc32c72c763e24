/*
 * Downloads a file linked from a WebView through the system DownloadManager and reacts to how the
 * download ends. startDownload registers a completion receiver, subscribes to DownloadEventBus,
 * enqueues the request and shows a progress dialog. The outcome then arrives through
 * onDownloadComplete, onDownloadFailed or onDownloadCancelled, each of which dismisses the dialog
 * and unregisters the receiver. downloadId, mDM, the receiver and the dialog are set by
 * startDownload and then read by cancelDownload and the callbacks.
 */
package common

import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager
import android.widget.Toast
import com.brilerel.app.R
import common.FileUtils.openFile
import java.io.File

class WebViewAttachmentDownloader(private val context: Context) :
    DownloadEventBus.Listener, DownloadStatusListener {
    /**
     * Id returned by enqueue; cancelDownload passes it to DownloadManager.remove.
     */
    private var downloadId: Long = 0
    private var progressDialog: ProgressDialog? = null
    private var mDM: DownloadManager? = null
    private var downloadReceiver: DownloadCompleteReceiver? = null

    fun startDownload(url: String, userAgent: String, fileName: String) {
        try {
            // A new receiver is registered on every call, replacing the previous one.
            registerReceiver()
            DownloadEventBus.getInstance().register(this)
            mDM = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // Only spaces are escaped, so "a b.pdf" becomes "a%20b.pdf", while the cookie lookup
            // below still uses the unescaped url.
            val downloadUrl =
                Regex(" ").replace(url, "%20")
            val request = DownloadManager.Request(Uri.parse(downloadUrl))
            // Sends the WebView's cookies and user agent so the download runs in the same session
            // as the page.
            request.addRequestHeader(
                "Cookie",
                CookieManager.getInstance().getCookie(url)
            )
            request.addRequestHeader("User-Agent", userAgent)
            request.allowScanningByMediaScanner()
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
            request.setAllowedOverRoaming(true)
            request.setTitle(fileName)
            request.setDescription(StringResources.getString(context, R.string.LSWebview_download_started_message))
            // The file goes under the app's external downloads folder in webview_attachments, the
            // same folder setAttachmentDirectory stores.
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "webview_attachments/$fileName")
            // enqueue returns at once while the system service downloads in the background, so the
            // result comes later through the listener callbacks.
            downloadId = mDM!!.enqueue(request)
            showProgress(context)
        } catch (e: Exception) {
        }
    }

    fun setAttachmentDirectory(context: Context) {
        try {
            // The path is the external downloads directory with /webview_attachments appended,
            // saved as the app's download directory.
            AppPreferences.getInstance(context).setDownloadDirectory(
                FileUtils.getExternalFilesDirectory(context, Environment.DIRECTORY_DOWNLOADS)
                    .toString() + "/webview_attachments"
            )
        } catch (e: Exception) {
        }
    }

    fun cancelDownload() {
        try {
            DownloadEventBus.getInstance().unregister(this)
            unregisterReceiver()
            // downloadId stays 0 until a download is enqueued, so a cancel before that asks
            // DownloadManager to remove id 0.
            mDM?.remove(downloadId)
        } catch (e: Exception) {
        }
    }

    private fun registerReceiver() {
        unregisterReceiver()
        val receiver = DownloadCompleteReceiver(this)
        downloadReceiver = receiver
        context.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    private fun unregisterReceiver() {
        downloadReceiver?.let {
            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered; ignoring it lets this run repeatedly.
                context.unregisterReceiver(it)
            } catch (e: IllegalArgumentException) {
            }
        }
        downloadReceiver = null
    }

    override fun onDownloadFailed() {
        Toast.makeText(context, StringResources.getString(context, R.string.ls_log_level_failure), Toast.LENGTH_SHORT).show()
        dismissProgress()
        // After a failure the listener is unregistered and the queued download is removed.
        cancelDownload()
    }

    override fun onDownloadComplete(downloadedFile: File) {
        dismissProgress()
        unregisterReceiver()
        // openFile reports whether the downloaded file could be opened, and false shows an error
        // toast.
        val fileOpened: Boolean = openFile(context, downloadedFile)
        if (!fileOpened) {
            Toast.makeText(context, StringResources.getString(context, R.string.error_file_open), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * A cancellation only clears the dialog and receiver; unlike a failure it neither removes the
     * download nor unregisters from the bus.
     */
    override fun onDownloadCancelled() {
        dismissProgress()
        unregisterReceiver()
    }

    /**
     * Nothing is done on start, since the dialog is already shown right after enqueue.
     */
    override fun onDownloadStarted() {}
    private fun showProgress(context: Context) {
        // Each call creates a new dialog and replaces the one held in progressDialog.
        progressDialog = ProgressDialog(context)
        progressDialog?.setMessage(StringResources.getString(context, R.string.LSWebview_download_progress_message))
        progressDialog?.show()
    }

    private fun dismissProgress() {
        try {
            // Dismissing can throw when the dialog's window is already gone, so errors are
            // ignored.
            if (null != progressDialog && true == progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        } catch (e: Exception) {
        }
    }
}
