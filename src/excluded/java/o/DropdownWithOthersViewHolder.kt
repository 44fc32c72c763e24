/*
 * Decides how to start an activity form from the activity types found for the launch data. With no
 * types it reports an error, with one it hands the form to a child holder, and with several it
 * opens a chooser dialog. Each constructor records either a Fragment or an Activity, leaving the
 * other null, and both are passed on when the child holder is built. Only the single-type path
 * creates childHolder, so forwarded results reach a child only after that path has run.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.brilerel.app.models.LSError
import com.brilerel.app.models.activity.ActivityFormLaunchData
import com.brilerel.app.opportunity.addActivityList.OpportunityAddActivityListDialog

class DropdownWithOthersViewHolder private constructor() : DropdownViewHolder {

   private var fragment: Fragment?=null
    private var activity: Activity?=null
    /**
     * Set only by showSingleActivity. After the empty or multi-type paths it stays null, or keeps
     * an earlier child, so forwarded results are dropped or go to that child.
     */
    private var childHolder: DropdownViewHolder?=null
    private var callback: ResponseCallback<ClientInfo<getRequestBody>>? = null

    constructor(fragment: Fragment) : this(){
        this.fragment = fragment
    }

    constructor(activity : Activity) : this(){
        this.activity = activity
    }

    override fun extraCallbackWithResult(
        context: Context,
        activityFormLaunchData: ActivityFormLaunchData,
        onNavigationEvent: ResponseCallback<ClientInfo<getRequestBody>>?
    ) {
        // Stored before branching because showSingleActivity reads the callback from this field,
        // not from a parameter.
        callback = onNavigationEvent

        // Three values from the launch data select the activity types, and only the list size
        // decides the branch below.
        val activityTypes = handleDropdownInput().onMessageChannelReady(
            context,
            activityFormLaunchData.extraCallbackWithResult(),
            activityFormLaunchData.setDefaultImpl(),
            activityFormLaunchData.onPostMessage()
        )
        if (activityTypes.isEmpty()) {
            /*
                When there are no activities
             */
            if (onNavigationEvent != null) {
                // Reports failure with getRequestBody(false) and an LSError built from the context
                // and a fixed number. If the callback is null, the empty case ends silently.
                onNavigationEvent.onMessageChannelReady(
                    ClientInfo(
                        getRequestBody(false),
                        LSError(
                            decodeUtf8Array.onNavigationEvent(
                                context,
                                2131886625
                            )
                        )
                    )
                )
            }
        } else {
            if (activityTypes.size == 1) {
                /*
                    When there is only one activity type
                 */
                showSingleActivity(context, activityFormLaunchData, activityTypes[0])
            } else {
                /*
                    When there are multiple types of activities
                 */
                showActivityTypeDialog(
                    context,
                    activityFormLaunchData
                )
                // Success is reported as soon as the dialog is shown, not after the user picks a
                // type.
                onNavigationEvent?.onMessageChannelReady(ClientInfo(getRequestBody(true), null))
            }
        }
    }

    override fun ICustomTabsCallback(requestCode: Int, resultCode: Int, intent: Intent?) {
        childHolder?.ICustomTabsCallback(requestCode, resultCode, intent)
    }

    private fun showActivityTypeDialog(
        context: Context,
        activityFormLaunchData: ActivityFormLaunchData
    ) {
        // The cast needs an AppCompatActivity context; any other Context throws
        // ClassCastException.
        OpportunityAddActivityListDialog.extraCallback(
            activityFormLaunchData
        )
            .show(
                (context as AppCompatActivity).supportFragmentManager.beginTransaction(),
                "ActivityTypeDialogFragmentOpportunity"
            )
    }

    private fun showSingleActivity(
        context: Context,
        activityFormLaunchData: ActivityFormLaunchData,
        activityType: setIdentityProvider
    ) {
        // Every single-type launch replaces childHolder, and OPPORTUNITY_SINGLE_ACTIVITY selects
        // its kind.
        childHolder = CustomFieldSetViewHolder().extraCallbackWithResult(activity,fragment,
            DropdownViewHolder_ViewBinding.OPPORTUNITY_SINGLE_ACTIVITY)
        // Copies the launch data with the chosen type's two values applied, then passes it on with
        // the saved callback.
        childHolder?.extraCallbackWithResult(
            context,
            activityFormLaunchData
                .newSession()
                .onNavigationEvent(activityType.ICustomTabsCallback())
                .onMessageChannelReady(activityType.onMessageChannelReady())
                .onNavigationEvent(),
            callback
        )
    }
}
