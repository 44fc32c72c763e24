/*
 * Fetches one prospect by id off the main thread and, if found, opens its screen through
 * ProspectNavigator, reporting the outcome through the ActionCallback. execute validates the id,
 * shows a progress dialog, then fetches in an IO coroutine. Every outcome, whether data, null or
 * an exception, goes through reportResult. reportResult switches to the main thread, hides the
 * dialog, and reports true only after the prospect screen has been opened.
 */
package app

import android.app.ProgressDialog
import android.text.TextUtils
import com.brilerel.app.R
import com.brilerel.app.models.LSError
import com.brilerel.app.models.Prospect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProspectFetcher(val contextProvider: ContextProvider, val prospectId: String?) : Action<Resource<Boolean?>> {

    /**
     * Held between execute and reportResult so the dialog that showProgress(true) creates is the
     * one dismissed later.
     */
    private var progressDialog: ProgressDialog? = null

    private fun showProgress(show : Boolean){
        if(show) {
            // Returns early so a second call does not stack another dialog over the one already
            // showing.
            if(progressDialog?.isShowing == true) return
            progressDialog = ProgressDialog(contextProvider.context())
            progressDialog?.setMessage(contextProvider.context().localizedString(R.string.casa_fetching))
            progressDialog?.show()
        }else{
            // Dismissal only happens if the dialog is still showing, and any exception from
            // dismiss is swallowed.
            if(progressDialog?.isShowing == true)  try {
                progressDialog?.dismiss()
            }catch (e: Exception){}
        }
    }

    override fun execute(actionCallback: ActionCallback<Resource<Boolean?>>) {
        // A null or empty id fails at once on the caller's thread, with no dialog shown and no
        // fetch started.
        if(TextUtils.isEmpty(prospectId)){
            actionCallback.onResult(Resource(false, LSError("")))
            return
        }
        try {
            showProgress(true)
            // The coroutine is not tied to any lifecycle, so the callback and navigation still run
            // if the caller goes away.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val prospect = ProspectRepository.fetchProspect(prospectId, contextProvider.context())
                    if(prospect == null){
                        reportResult(Resource(null, LSError("")), actionCallback)
                    }else reportResult(Resource(prospect, null), actionCallback)
                } catch (e: Exception) {
                    // Exceptions from the repository become a failed result carrying the exception
                    // message, or an empty message if it has none.
                    reportResult(Resource(null, LSError(e.message ?: "")), actionCallback)
                }
            }
        }catch (e : Exception){
            // Reported here only when the fetch could not be started.
            actionCallback.onResult(Resource(false, null))
        }
    }

    private suspend fun reportResult(prospect : Resource<Prospect?>, actionCallback: ActionCallback<Resource<Boolean?>>) {
        // Dialog handling, navigation and the callback must all run on the main thread.
        withContext(Dispatchers.Main) {
            showProgress(false)
            // Null data means failure: the callback gets false with the error forwarded.
            if(prospect.data() == null){
                actionCallback.onResult(Resource(false, prospect.error()))
            }else{
                bindProspect(prospect.data())
                actionCallback.onResult(Resource(true, null))
            }
        }
    }

    /**
     * Copies the prospect's fields into the navigator builder and opens it in ViewMode.BOTH. A
     * null prospect is ignored.
     */
    private fun bindProspect(prospect: Prospect?) {
        if(prospect == null) return
        ProspectNavigator.Builder().prospectId(prospect.prospectId())
                .firstName(prospect.firstName())
                .lastName(prospect.lastName())
                .emailAddress(prospect.emailAddress())
                .phone(prospect.phone())
                .mobile(prospect.mobile())
                .company(prospect.company())
                .ownerId(prospect.ownerId())
                .prospect(prospect)
                .mode(ViewMode.BOTH)
                .open(contextProvider.context())
    }
}
