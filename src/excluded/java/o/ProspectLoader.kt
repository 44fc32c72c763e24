/*
 * Reads the prospect ID from prospectSource's task, fetches the prospect off the main thread and
 * shows a FileUploadFragment with the outcome. loadProspect shows progress and launches the lookup
 * on Dispatchers.IO. deliverResult switches back to Dispatchers.Main to hide the progress and show
 * the fragment. The constructor values are passed to the fragment unchanged.
 */
package o

import android.app.ProgressDialog
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.brilerel.app.models.LSError
import com.brilerel.app.models.Prospect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProspectLoader(
    val contextProvider: ContextProvider,
    private val prospectSource: TaskProvider?,
    private val requestId: Int,
    private val fragmentManager: FragmentManager,
    private val flag: Boolean,
    private val uploadListener: FileUploadListener?,
    private val taskCard: TaskCardBase?,
    private val secondFlag: Boolean
) : AsyncAction<ActionResult<Boolean>> {

    /**
     * Set by setProgressVisible(true) and replaced with a new dialog whenever progress is shown
     * while the old one is not visible.
     */
    private var progressDialog: ProgressDialog? = null

    override fun execute(actionCallback: ActionCallback<ActionResult<Boolean>>) {
        if (prospectSource == null) {
            actionCallback.onResult(ActionResult(false, null))
        }
        loadProspect()
    }

    private fun setProgressVisible(show: Boolean) {
        if (show) {
            // Returns early while a dialog is showing, so repeated calls do not stack dialogs.
            if (progressDialog?.isShowing == true) {
                return
            }
            progressDialog = ProgressDialog(contextProvider.provideContext())
            progressDialog?.setMessage(ResourceStrings.getString(contextProvider.provideContext(), 2131887840))
            progressDialog?.show()
        } else {
            if (progressDialog?.isShowing == true) {
                // A failing dismiss is swallowed, so deliverResult still goes on to
                // showResultDialog.
                try {
                    progressDialog?.dismiss()
                } catch (ignored: Exception) {
                }
            }
        }
    }

    private fun loadProspect() {
        try {
            val s = prospectSource?.getTask()?.getProspectId()
            // A null or empty ID skips the lookup and shows the fragment at once with
            // ActionResult(null), without any progress dialog.
            if (TextUtils.isEmpty(s)) {
                showResultDialog(ActionResult(null))
                return
            } else {
                setProgressVisible(true)
            }

            // The lookup runs on the IO dispatcher; exceptions there become an error result, which
            // hides the progress dialog.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val prospect = ProspectService.getProspect(s, contextProvider.provideContext())
                    // A null lookup gives an error result with an LSError built from an empty
                    // message, while an exception carries its own message.
                    if (prospect == null) {
                        val result = ActionResult(null, LSError(""))
                        deliverResult(result)
                    } else {
                        val result = ActionResult(prospect, null)
                        deliverResult(result)
                    }
                } catch (e: Exception) {
                    deliverResult(ActionResult(null, LSError(e.message ?: "")))
                }
            }
        } catch (ignored: Exception) {
        }
    }

    private suspend fun deliverResult(prospect: ActionResult<Prospect?>) {
        // Hiding progress and showing the fragment are both UI work, so they run on the main
        // thread rather than in the IO coroutine.
        withContext(Dispatchers.Main) {
            setProgressVisible(false)
            showResultDialog(prospect)
        }
    }

    private fun showResultDialog(prospect: ActionResult<Prospect?>) {
        val dialog = FileUploadFragment(
            contextProvider,
            prospectSource!!,
            requestId,
            flag,
            uploadListener,
            taskCard,
            secondFlag,
            prospect
        )
        dialog.show(fragmentManager, "FileUploadFragment")
    }
}
