/*
 * Handles an action on a prospect. First it waits for a ResultWaiter result on request code 909.
 * If that succeeds, it opens an opportunity type list or dialog; if not, it reports an error. The
 * pending callback and the current waiter are shared state. performAction sets both, showError and
 * the activity results pass values through deliver to the callback, and onActivityResult sends 909
 * results to the waiter. Results for codes 999 and 129 go straight to the callback.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.brilerel.app.models.LSError
import com.brilerel.app.models.Prospect

/**
 * Helper class for handling prospect actions.
 */
class ProspectActionHandler : ResultDispatcher<Prospect> {

    private val fragment: Fragment
    private val context: Context
    private val requestCode: Int
    private var pendingCallback: ResultDispatcher.ResultCallback<Prospect>? = null
    private var resultWaiter: ResultWaiter? = null

    constructor(fragment: Fragment, context: Context, requestCode: Int) {
        this.fragment = fragment
        this.context = context
        this.requestCode = requestCode
    }

    override fun dispatch(data: Any, callback: ResultDispatcher.ResultCallback<Prospect>) {
        // The cast throws ClassCastException when data is not a Prospect.
        performAction(data as Prospect, callback)
    }

    fun performAction(entity: Prospect, callback: ResultDispatcher.ResultCallback<Prospect>?) {
        // A later call replaces this callback, so only the most recent caller receives results; a
        // null callback means every result is dropped.
        this.pendingCallback = callback

        // If no waiter is found for the fragment, nothing else happens and the callback is not
        // called from here.
        resultWaiter = ResultWaiterProvider.findFor(fragment)

        resultWaiter?.let { waiter ->
            waiter.waitForResult(909, true) { success: Boolean, error: LSError? ->
                if (success) {
                    showOpportunityTypes(entity)
                } else {
                    // A null error, or one whose code is -1, ends the action quietly without
                    // notifying the callback.
                    if (error != null && error.errorCode() != -1) {
                        showError(error.message())
                    }
                }
                // Clearing the waiter means onActivityResult stops forwarding 909 results once
                // this one has been handled.
                resultWaiter = null
            }
        }
    }

    private fun showOpportunityTypes(prospect: Prospect) {
        val types = OpportunityTypeRepository.getInstance().getOpportunityTypes(context)
        // An empty list reports an error that names the Opportunities label, and the action stops
        // there.
        if (types.size == 0) {
            val error = StringLookup.format(context, R.string.ls_message_categories_not_configured, StringLookup.get(context, R.string.ls_text_Opportunities))
            showError(error)
            return
        }

        if (!AccessChecker.getInstance().hasAccess(context, 95)) {
            showError(StringLookup.get(context, R.string.ls_message_no_permission_details))
            return
        }

        // Offline devices get an error at once. The second online check below means that losing
        // the connection during the fetch leads to the dialog, not the launcher.
        if (NetworkChecker.isOnline(context)) {
            val formsList = TypeListLauncher.fetch(context, 95)
            if (formsList != null && formsList.size > 0 && NetworkChecker.isOnline(context)) {
                // If the context is not an Activity and the fragment has no activity, nothing is
                // launched and no result is delivered.
                val activityContext = context as? Activity ?: fragment.activity
                if (activityContext != null) {
                    TypeListLauncher.launch(formsList, context, activityContext, 97, prospect.prospectId())
                }
            } else {
                val dialog = OpportunityTypeListDialog.newInstance(prospect.prospectId())
                // Falls back to the fragment's activity when the context is not an AppCompatActivity.
                val hostActivity = context as? AppCompatActivity ?: fragment.activity as? AppCompatActivity
                if (hostActivity != null) {
                    dialog.show(hostActivity.supportFragmentManager.beginTransaction(), "opportunity_type_list")
                }
            }
        } else {
            showError(StringLookup.get(context, R.string.ls_message_offline_mode_feature_not_available))
        }
    }

    /**
     * The error is wrapped in a ClientInfo with a null prospect, so callers tell failure apart by
     * the error field.
     */
    private fun showError(message: String?) {
        val error = LSError(message)
        deliver(ClientInfo(null as Prospect?, error))
    }

    /**
     * When no callback is pending, the result is discarded.
     */
    fun deliver(result: ClientInfo<Prospect>?) {
        if (pendingCallback != null) {
            pendingCallback!!.onResult(result)
        }
    }

    // Results for request code 909 go to the pending result waiter
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // With no waiter, a 909 result matches neither branch and is ignored.
        if (resultWaiter != null && requestCode == 909) {
            resultWaiter!!.onActivityResult(requestCode, resultCode, data)
        } else if (requestCode == 999 || (requestCode == 129 && resultCode == -1)) {
            // If there is no intent or no "prospect" extra, a ClientInfo with a null prospect and
            // no error is still delivered.
            val prospect = if (data != null) data.getParcelableExtra<Prospect>("prospect") else null
            deliver(ClientInfo(prospect, null))
        }
    }
}
