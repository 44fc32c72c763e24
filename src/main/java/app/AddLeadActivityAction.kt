/*
 * Adds an activity to a prospect once a check started under request code 909 succeeds. execute
 * gets a checker for the fragment and starts it. On success, addActivity chooses one path. If
 * canAdd refuses, an error is sent. If forms are loaded and the device is online, a prospect form
 * is launched from that list. Otherwise, if the Create limit is not reached, an activity form
 * launcher is used. If none of these apply, a no-access error is sent. The host must forward
 * onActivityResult here. Errors and the prospect returned under request code 3 go to the callback
 * stored when the check responds.
 */
package app

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import com.brilerel.app.R
import com.brilerel.app.models.LSError
import com.brilerel.app.models.Prospect
import com.brilerel.app.models.activity.ActivityFormLaunchData
import com.brilerel.app.models.location.LatLong
import common.AppUtils
import common.EntityLabels as Utf8
import common.FormLauncher as RelatedFormsHelper
import common.LabelForm as LabelType
import common.PermissionManager as AboutStyle
import common.StringResources as ResourceUtils
import core.ActivityLaunchMode as DropdownViewHolder_ViewBinding
import o.AccessScheme as OperationType
import o.ActionHandler as EntityAction
import o.ClientInfo
import o.RoutePlanTaskViewHolder_ViewBinding
import o.SocialProfileViewHolder
import app.ResultCallback as ResponseListener

class AddLeadActivityAction(
    private val fragment: Fragment,
    private val context: Context,
    private val type: Int
) : EntityAction<Prospect> {
    /**
     * Set only when the checker responds. Before that, deliverResult has no one to tell.
     */
    private var bindingHolder: EntityAction.Callback<Prospect>? = null

    private var checker: RoutePlanTaskViewHolder_ViewBinding? = null
    private var formLauncher: DropdownViewHolder? = null
    /**
     * Success from the form launcher is ignored here. Only its error message is forwarded as a
     * failed result.
     */
    private val infoCallback: ResponseListener<ClientInfo<FormResponse>> = ResponseListener { it ->
        when (it.getError()) {
            null -> {
            }
            else -> {
                sendError(it.getError().getMessage())
            }
        }

    }

    fun deliverResult(info: ClientInfo<Prospect>) {
        bindingHolder?.onResult(info)
    }

    override fun execute(prospect: Prospect, callback: EntityAction.Callback<Prospect>) {
        checker = SocialProfileViewHolder.forFragment(fragment)
        checker?.let {

            // Request code 909 must match the one checked in onActivityResult.
            it.start(909, true) { isSuccess, response ->
                run {
                    bindingHolder = callback
                    when {
                        isSuccess -> {
                            addActivity(prospect)
                        }
                        // A failure carrying ERROR_CODE_NOT_DEFINED produces no callback. A null
                        // response passes this test, but response?.let skips it, so it is silent
                        // too.
                        response?.getErrorCode() != LSError.ERROR_CODE_NOT_DEFINED -> {
                            response?.let {

                                sendError(it.getMessage())
                            }
                        }
                    }
                    // Clearing the checker after it answers stops later 909 results from being
                    // forwarded to it.
                    checker = null
                }
            }
        }
    }

    private fun addActivity(prospectData: Prospect?) {
        prospectData?.let { prospect ->

            when {
                AboutStyle.getInstance().canAdd(context, 91).not() -> sendError(ResourceUtils.get(context, R.string.feature_not_available))
                else -> {
                    val list = RelatedFormsHelper.loadForms(context, 91)
                    list.let {

                        when {
                            // Both a non-empty form list and a network connection are needed.
                            // Otherwise control falls through to the Create limit check.
                            list != null && list.isNotEmpty()
                                    && AppUtils.isOnline(context) -> RelatedFormsHelper.launchProspectForm(list, context, 91, prospect.getProspectID(), prospect)
                            CustomTabListFragment(context).isLimitReached(OperationType.Create).not() -> {
                                LatLong(AppUtils.parseDouble(prospect.getLatitude()), AppUtils.parseDouble(prospect.getLongitude())).let { latLong ->
                                    run {
                                        // This needs context to be an Activity, or the cast
                                        // throws.
                                        formLauncher = CustomFieldSetViewHolder().createFormLauncher(context as Activity, DropdownViewHolder_ViewBinding.LEAD_MULTIPLE_ACTIVITY)
                                        formLauncher?.let { holder ->
                                            run {
                                                holder.launchForm(context, ActivityFormLaunchData.Builder().setProspectId(prospect.getProspectID()).setProspectName(prospect.getDisplayName())
                                                    .setLocation(latLong).build(), infoCallback
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                            else -> sendError(ResourceUtils.getFormattedString(context, R.string.no_activity_add_access, Utf8.getSingularLabel(context, LabelType.Default)))
                        }
                    }
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // The form launcher sees every result first. The checker receives only code 909, and code
        // 3 is handled below.
        formLauncher?.handleActivityResult(requestCode, resultCode, intent)
        checker?.let {

            if (requestCode == 909) {
                it.onActivityResult(requestCode, resultCode, intent)
            }
        }

        when (requestCode) {
            3 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    intent.let {

                        // A null intent produces a result with neither data nor error.
                        deliverResult(ClientInfo(it?.getParcelableExtra<Prospect>("prospect"), null as LSError?))
                    }
                }
            }
        }
    }

    /**
     * Every error path ends here, with null data and the message wrapped in an LSError.
     */
    private fun sendError(message: String) {
        deliverResult(ClientInfo(null as Prospect?, LSError(message)))
    }
}
