/*
 * Fetches the CICO status and either shows it or records an error status and shows an error
 * message.
 */
package o

import android.content.Context
import com.brilerel.app.models.LSError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the CICO status and passes the response, or an error, to the binding on the main thread.
internal suspend fun checkCicoStatus(context: Context) {
    // The status is read on the caller's dispatcher; only the UI calls switch to Main.
    val holder = LocationFieldViewHolder(context, 3)
    val result = holder.cicoStatus
    if (result.response != null) {
        Logger.log("cico status response- " + result.response, "AutoCICOV3")
        withContext(Dispatchers.Main) {
            ActivityModifiedFieldViewHolder_ViewBinding.showCicoStatus(context, result.response)
        }
    } else {
        Logger.log("cico status error", "AutoCICOV3")
        // The error status and time are stored before the message is shown.
        ActivityModifiedFieldViewHolder_ViewBinding.setCicoStatus(5, System.currentTimeMillis())
        withContext(Dispatchers.Main) {
            val message = ResourceStrings.getString(context, 2131886374)
            ActivityModifiedFieldViewHolder_ViewBinding.showError(LSError(message))
        }
    }
}
