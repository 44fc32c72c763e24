/*
 * Reports whether a finished download succeeded by looking up its row in DownloadManager using the
 * id carried in the broadcast. Success means the row's status is successful and a file named after
 * the row's title exists under the app's downloads directory in webview_attachments. A null
 * context, no matching row, a missing file or any other status all go to the failure callback, and
 * a null callback ignores both outcomes.
 */
package o

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Environment
import java.io.File

class NotificationDownloadReceiver(private val callback: DownloadCallback?) :
    BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) {
            notifyFailed()
            return
        }
        FileStorage.init(context)
        val query = DownloadManager.Query()
        query.setFilterById(intent!!.getLongExtra("extra_download_id", 0L))
        val manager = context.getSystemService("download") as DownloadManager
        val cursor = manager.query(query)
        if (cursor.moveToFirst()) {
            val status = cursor.getInt(cursor.getColumnIndex("status"))
            val fileName = cursor.getString(cursor.getColumnIndex("title"))
            // The path is rebuilt from the row's title, so success depends on the file having been
            // saved under exactly that name in this folder.
            val path =
                "${ExternalStorage.getExternalDir(context, Environment.DIRECTORY_DOWNLOADS)}/webview_attachments/$fileName"
            val file = File(path)
            // 8 == DownloadManager.STATUS_SUCCESSFUL
            if (file.exists() && status == 8) {
                notifySuccess(file)
            } else {
                notifyFailed()
            }
        } else {
            notifyFailed()
        }
    }

    private fun notifySuccess(file: File) {
        callback?.onDownloadSuccess(file)
    }

    private fun notifyFailed() {
        callback?.onDownloadFailed()
    }
}
