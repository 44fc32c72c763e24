/*
 * Routes a lead activity form by how many activity types exist for the launch data. Zero types
 * sends an error to the callback, one delegates to a child holder built for bulk or single leads,
 * and two or more show a chooser dialog. The Fragment or Activity given to a constructor is kept
 * for building that child holder. The child holder then receives the request and result codes
 * forwarded by ICustomTabsCallback. The callback is saved in a field so the helper methods can
 * report through it.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.brilerel.app.models.LSError
import com.brilerel.app.models.activity.ActivityFormLaunchData

class DropdownWithOthersViewHolder_ViewBinding private constructor() : DropdownViewHolder {

   private var fragment: Fragment?=null
    private var activity: Activity?=null
    /**
     * Holds the most recent single-type child, and stays null until showSingleActivity first runs.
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
        // Saved first because showSingleActivity and showActivityTypeDialog both read it from the
        // field.
        callback = onNavigationEvent
        // The activity types come from two values of the launch data.
        val activityTypes = handleDropdownInput().ICustomTabsCallback(
            context,
            activityFormLaunchData.extraCallbackWithResult(),
            activityFormLaunchData.setDefaultImpl()
        )
        if (activityTypes.isEmpty()) {
            /*
                When there are no activities
             */
            if (onNavigationEvent != null) {
                // The error LSError is built from the context and a fixed number. With a null
                // callback nothing is reported.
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
            // Exactly one type skips the dialog. For example, a list of size 1 goes straight to
            // showSingleActivity with element 0.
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
            }
        }
    }

    override fun ICustomTabsCallback(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Results are forwarded only to a child created by the single-type path; otherwise the
        // call does nothing.
        childHolder?.ICustomTabsCallback(requestCode, resultCode, intent)
    }

    private fun showSingleActivity(
        context: Context,
        activityFormLaunchData: ActivityFormLaunchData,
        activityType: setIdentityProvider
    ) {
        childHolder = CustomFieldSetViewHolder().extraCallbackWithResult(
            activity,fragment,if(activityFormLaunchData.extraCallbackWithResult() == authenticationScheme.BulkCreate){
                DropdownViewHolder_ViewBinding.BULK_LEAD_SINGLE_ACTIVITY
            }else{
                DropdownViewHolder_ViewBinding.LEAD_SINGLE_ACTIVITY
            }
        )
        // A fresh builder takes two values from the chosen type, and the final onNavigationEvent()
        // yields the data handed to the child along with the saved callback.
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

    private fun showActivityTypeDialog(
        context: Context,
        activityFormLaunchData: ActivityFormLaunchData
    ) {
        // Casting the context to AppCompatActivity throws ClassCastException for any other Context
        // type.
        AspectRatio.onNavigationEvent(
            activityFormLaunchData
        )
            .show(
                (context as AppCompatActivity).supportFragmentManager.beginTransaction(),
                "ActivityTypeDialogFragment"
            )
        // Reports success with getRequestBody(true, 1) as soon as the dialog is shown, before any
        // selection is made.
        callback?.onMessageChannelReady(ClientInfo(getRequestBody(true, 1), null))
    }
}
