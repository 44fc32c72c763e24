/*
 * Launches a lead-creation form after a prerequisite check and reports failures through the
 * callback given to launch. launch stores the callback and starts a check on the
 * PrerequisiteChecker obtained for the fragment. If the check succeeds, showForm runs connectivity
 * and permission gates, then opens either a related form from RelatedForms or the default lead
 * form activity. Every failure message is wrapped in a Resource carrying an LSError and handed to
 * deliver. The host must forward onActivityResult here so that the pending check receives results
 * under 909 and a returning form triggers a null result on the callback.
 */
package app

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.brilerel.app.R
import com.brilerel.app.leadsNew.defaultLeadForm.AddEditDefaultLeadFormActivity
import com.brilerel.app.models.LSError
import common.EntityLabels
import common.FieldPermissionHelper as AccessChecker
import common.FormLauncher as RelatedForms
import common.LabelForm as LabelType
import common.NetworkUtils as CommonUtils
import common.PermissionManager as WorkAreaSupport
import common.PermissionModule as EntityType
import common.StringResources as ResourceUtils
import o.AccessLevel
import o.AccessScheme as AccessAction
import o.ClientInfo as Resource
import o.OpportunityListCustomizedCardViewHolder_ViewBinding as OfflineSupport
import o.RoutePlanTaskViewHolder_ViewBinding as PrerequisiteChecker
import o.SocialProfileViewHolder
import java.io.Serializable

class LeadFormLauncher(
    private val fragment: Fragment,
    private val mContext: Context,
    private val requestCode: Int
) : ActionLauncher<Void?, Any?> {

    /**
     * Optional field-value map passed as-is to whichever form is opened. It is read only when
     * showForm runs, so setDefaultValues must be called before the check completes.
     */
    private var defaultValues: HashMap<String, String>? = null
    private var resultCallback: ActionLauncher.ResultCallback<Any?>? = null
    /**
     * Set only while the prerequisite check is in flight, so that onActivityResult can route 909
     * results to it. The completion lambda clears it whether the check succeeded or failed.
     */
    private var pendingBinding: PrerequisiteChecker? = null

    fun setDefaultValues(map: HashMap<String, String>?) {
        defaultValues = map
    }

    override fun launch(input: Void?, callback: ActionLauncher.ResultCallback<Any?>?) {
        resultCallback = callback

        // 1) Run the prerequisite check
        pendingBinding = SocialProfileViewHolder.forFragment(fragment)
        pendingBinding?.requestData(909, true) { success, error ->
            if (success) {
                showForm()
            } else if (error != null && error.errorCode != LSError.ERROR_CODE_NOT_DEFINED) {
                showError(error.errorMessage)
            }
            pendingBinding = null
        }
    }

    private fun showForm() {
        // 2) Check internet
        if (!CommonUtils.isConnected(mContext) &&
            !OfflineSupport.isOfflineAccessEnabled(mContext)
        ) {
            // The device is blocked only when it is offline and offline access is also disabled.
            // For example, a disconnected device with offline access enabled skips this block and
            // continues.
            val msg = ResourceUtils.getFormattedString(
                mContext,
                R.string.offline_add_not_allowed,
                EntityLabels.getSingularLabel(mContext, LabelType.Default)
            )
            showError(msg)
            return
        }

        // 3) Check availability
        if (!WorkAreaSupport.getInstance().canAdd(mContext, 80)) {
            val msg = ResourceUtils.get(
                mContext,
                R.string.feature_not_available
            )
            showError(msg)
            return
        }

        val forms = RelatedForms
            .loadForms(mContext, 80)

        // Connectivity is checked again here. An offline device with offline access therefore
        // falls through to the default form, even when related forms exist.
        if (!forms.isNullOrEmpty() &&
            CommonUtils.isConnected(mContext)
        ) {
            // forms exist & device is online
            RelatedForms
                .launchFormWithDefaults(
                    forms,
                    mContext,
                    null,
                    null,
                    80,
                    requestCode,
                    null,
                    defaultValues
                )
        } else {
            val uamAccess = AccessChecker()
                .getAuthorization(
                    mContext,
                    EntityType.Lead,
                    AccessAction.Create
                )

            // Any access level other than NoAccess opens the default form in add mode, with IsEdit
            // set to false.
            if (uamAccess != AccessLevel.NoAccess) {
                // open new form
                Intent(mContext, AddEditDefaultLeadFormActivity::class.java).apply {
                    putExtra("IsEdit", false)
                    putExtra("WorkArea", 80)
                    // HashMap implements Serializable, so the map can travel as an extra. A null
                    // map is put as a null extra.
                    putExtra("defaultLeadFieldValueMap", defaultValues as Serializable?)
                }.also {
                    (mContext as AppCompatActivity)
                        .startActivityForResult(it, requestCode)
                }
            } else {
                val msg = ResourceUtils.getFormattedString(
                    mContext,
                    R.string.no_add_access,
                    EntityLabels.getPluralLabel(
                        mContext,
                        LabelType.Default
                    )
                )
                showError(msg)
            }
        }
    }

    private fun showError(message: String) {
        val err = Resource<Any?>(null, LSError(message))
        deliver(err)
    }

    /**
     * Does nothing until launch has stored a non-null callback.
     */
    fun deliver(result: Resource<*>?) {
        resultCallback?.onResult(result as Resource<Any?>?)
    }

    override fun onActivityResult(code: Int, resultCode: Int, data: Intent?) {
        // Let the pending check handle its own request code
        val binding = pendingBinding
        // A 909 result reaches the check only while pendingBinding is set. After the check clears
        // it, a 909 code is instead compared against requestCode.
        if (binding != null && code == 909) {
            binding.onActivityResult(code, resultCode, data)
        } else if (code == requestCode) {
            // From launched form
            resultCallback?.onResult(null)
        }
    }
}
