/*
 * Handles an incoming ACTION_VIEW link that points at a dynamic form. Ids are read from the URI
 * through withClientClaims.ICustomTabsCallback.bGL_, the form is resolved through up to three
 * lookups, and a getLeadStageConfiguration is built. The form is then either opened directly or
 * opened after fetching its related forms. Every outcome goes back through a versionCode callback
 * as a parseEventRolloutsState, and showErrorIfAny shows a toast and finishes when there is an
 * error. postOperation, taken from the link, becomes the result intent's action when the opened
 * form returns RESULT_OK.
 */
package com.brilerel.app.forms.deeplinks

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import com.brilerel.app.R
import com.brilerel.app.models.LSError
import com.brilerel.app.models.forms.RelatedFormsData
import o.AnalyticsConnector
import o.ExecutorUtils1
import o.GenerateShrCommandParameters
import o.diskSpace
import o.getLeadStageConfiguration
import o.getSortingSPFileName
import o.isValidBrokerPackage
import o.parseEventRolloutsState
import o.perform
import o.setCreatedBy
import o.setFilterWorkArea
import o.setSelectedLeadType
import o.signWithMac
import o.versionCode
import o.withClientClaims

class DynamicFormDeepLinkingActivity : AnalyticsConnector() {

    /**
     * Used when opening a form, both directly and through FormsResultCallback, and matched again
     * in onActivityResult.
     */
    private val requestCode = 1
    /**
     * Set in processIntent and read only in onActivityResult.
     */
    private var postOperation : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If this check fails, onCreate returns without finishing and without processing the link.
        if(!isValidBrokerPackage.ICustomTabsCallback().onPostMessage(this)) return

        // A null intent or a null action counts as not a view action and closes the activity at
        // once.
        if(!isViewAction(intent)) {
            finish()
        } else {
            // Only errors are acted on here; after a successful launch the activity stays open
            // until onActivityResult finishes it.
            processIntent(intent) { showErrorIfAny(it) }
        }
    }

    private fun processIntent(intent: Intent?, code: versionCode<parseEventRolloutsState<Boolean>>) {

        val uri = intent?.data

        // A link with no data URI reports the generic error, which showErrorIfAny turns into a
        // toast and finish.
        uri ?: run {
            val message = perform.onActivityResized(this, R.string.something_went_wrong_txt)
            val lsError = LSError(message)
            code.ICustomTabsCallback(parseEventRolloutsState(false, lsError))
            return
        }

        // -1 means no work area is given and the form has to be resolved from the related forms
        val type = signWithMac.extraCallback(withClientClaims.ICustomTabsCallback.bGL_(uri, setCreatedBy.WORK_AREA.getParam()), 0)
        val shareableId = withClientClaims.ICustomTabsCallback.bGL_(uri, setCreatedBy.FORM_ID.getParam()) //form Id
        val shareableTypeId = withClientClaims.ICustomTabsCallback.bGL_(uri, setCreatedBy.PROCESS_ID.getParam()) //process Id
        // Lookups run in order: by form id and process id, then by form id alone, then
        // getSortingSPFileName; the first non-null result wins.
        var form = ExecutorUtils1.onActivityResized().extraCallback(this, shareableId, shareableTypeId)

        // Fall back to lookups by form id only
        if (form == null) {
           form = ExecutorUtils1.onActivityResized().extraCallback(this, shareableId)
        }
        if (form == null) {
            form = getSortingSPFileName.extraCallback(shareableId)
        }

        // Read before the form check below, so it is set even when that check fails.
        postOperation = withClientClaims.ICustomTabsCallback.bGL_(uri,setCreatedBy.POST_OPERATION.getParam())

        // A missing form is an error only when a work area is given. For example, type 5 with no
        // form reports an error, while type -1 with no form carries on to the related-forms
        // lookup.
        if (form == null && type != -1) {
            val message = perform.onActivityResized(this, R.string.something_went_wrong_txt)
            val lsError = LSError(message)
            code.ICustomTabsCallback(parseEventRolloutsState(false, lsError))
            return
        }

        val targetId = withClientClaims.ICustomTabsCallback.bGL_(uri, setCreatedBy.LEAD_ID.getParam())
        val opportunityId = withClientClaims.ICustomTabsCallback.bGL_(uri, setCreatedBy.OPPORTUNITY_ID.getParam())
        val opportunityCode = withClientClaims.ICustomTabsCallback.bGL_(uri, setCreatedBy.OPPORTUNITY_CODE.getParam())
        val activityId = withClientClaims.ICustomTabsCallback.bGL_(uri, setCreatedBy.ACTIVITY_ID.getParam())
        val activityType = withClientClaims.ICustomTabsCallback.bGL_(uri, setCreatedBy.ACTIVITY_CODE.getParam())
        val taskId = withClientClaims.ICustomTabsCallback.bGL_(uri, setCreatedBy.TASK_ID.getParam())
        val taskType = withClientClaims.ICustomTabsCallback.bGL_(uri, setCreatedBy.TASK_TYPE_ID.getParam())
        // Any of these ids may be absent from the link; they are passed on as read, together with
        // type.
        val formConfiguration = getLeadStageConfiguration(form, targetId, opportunityId, opportunityCode, activityId, activityType, taskId, taskType, false, type)
        
        if(type == -1) {
            fetchRelatedForms(code, formConfiguration)
        } else {
            // The Boolean returned by the launch becomes the success flag; requestCode lets
            // onActivityResult recognise the reply.
            val result = setFilterWorkArea.ICustomTabsCallback(diskSpace(this), formConfiguration, requestCode)
            code.ICustomTabsCallback(parseEventRolloutsState(result, null))
        }
    }

    private fun fetchRelatedForms(code: versionCode<parseEventRolloutsState<Boolean>>, formConfiguration: getLeadStageConfiguration) {
        // setSelectedLeadType receives three values taken from the configuration; its answer
        // reaches FormsResultCallback, which reports through the same callback.
        setSelectedLeadType().extraCallback(this, formConfiguration.onPostMessage(), formConfiguration.onActivityResized(), formConfiguration.onRelationshipValidationResult(), FormsResultCallback(code, this, formConfiguration))
    }

    private fun isViewAction(intent: Intent?): Boolean {
        intent ?: return false
        intent.action ?: return false
        return intent.action == Intent.ACTION_VIEW
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Replies with other request codes are ignored. For this one the activity always finishes,
        // but only RESULT_OK sets a result, with postOperation as the intent action.
        if (requestCode == this.requestCode) {
            if(resultCode == Activity.RESULT_OK) {
                setResult(resultCode,Intent(postOperation))
            }
            finish()
        }
    }

    private fun formatStartTime(shareableTaskId: String?): String? {

        val startedTask = GenerateShrCommandParameters().ICustomTabsCallback(this)
        // A start time is returned only when shareableTaskId is non-empty and equals the id of the
        // currently started task; otherwise the result is null.
        if (!TextUtils.isEmpty(shareableTaskId) && startedTask != null && startedTask.startedTask.IPostMessageServiceStubProxy() == shareableTaskId) {
            // Formats the started task's start time as "yyyy-MM-dd HH:mm:ss".
            return signWithMac.extraCallbackWithResult(startedTask.startTime, "yyyy-MM-dd HH:mm:ss")
        }
        return null
    }

    private fun showErrorIfAny(result: parseEventRolloutsState<Boolean>) {
        val error = result.ICustomTabsCallback()
        // A result with no error does nothing here.
        if (error != null) {
            Toast.makeText(this, error.extraCallbackWithResult(), Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private class FormsResultCallback(private val code: versionCode<parseEventRolloutsState<Boolean>>,
        private val activity: DynamicFormDeepLinkingActivity,
        private val formConfiguration: getLeadStageConfiguration) : setSelectedLeadType.extraCallbackWithResult {
        /**
         * Lookup failures are forwarded with their LSError unchanged.
         */
        override fun UserInfo(lsError: LSError) {
            code.ICustomTabsCallback(parseEventRolloutsState(false, lsError))
        }

        override fun extraCallbackWithResult(relatedForms: List<RelatedFormsData?>?) {
            // A null list and an empty list both count as failure and report the generic error.
            if (relatedForms.isNullOrEmpty()) {

                val message = perform.onActivityResized(activity, R.string.something_went_wrong_txt)
                val lsError = LSError(message)

                code.ICustomTabsCallback(parseEventRolloutsState(false, lsError))
            } else {

                // Opens the related forms using the configuration's values, the shared request
                // code and the start time, which is non-null only for a matching started task.
                setFilterWorkArea.ICustomTabsCallback(
                    relatedForms,
                    activity,
                    activity,
                    null,
                    formConfiguration.onPostMessage(),
                    formConfiguration.onNavigationEvent(),
                    formConfiguration.onActivityResized(),
                    formConfiguration.onRelationshipValidationResult(),
                    formConfiguration.extraCallback(),
                    requestCodeOf(activity),
                    startTimeOf(
                        activity,
                        formConfiguration.onPostMessage()
                    ))
                // Reports success as soon as the launch call returns.
                code.ICustomTabsCallback(parseEventRolloutsState(true))
            }
        }
    }

    companion object {
        /**
         * Gives FormsResultCallback the activity's request code and its start-time formatting.
         */
        private fun requestCodeOf(activity: DynamicFormDeepLinkingActivity) = activity.requestCode
        private fun startTimeOf(activity: DynamicFormDeepLinkingActivity, shareableTaskId: String?) = activity.formatStartTime(shareableTaskId)
    }
}
