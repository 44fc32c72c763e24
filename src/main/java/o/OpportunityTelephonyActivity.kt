/*
 * Reads call details from the launching intent, shows a picker of the prospect's activities, and
 * reacts to the choice. When the call session id and the chosen activity's id and event are all
 * present, it posts a mapping request on a background coroutine. It then always opens the lead
 * popup form with the chosen values and finishes. onCreate must fill the lateinit fields before
 * the picker opens, because the selection callback reads them.
 */
package o

import android.content.Context
import android.media.AudioTrack
import android.os.Bundle
import android.view.View
import android.view.ViewConfiguration
import com.brilerel.app.models.Prospect
import com.brilerel.app.models.forms.RelatedFormsData
import com.brilerel.app.models.leadPopup.LeadPopupLaunchForm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import common.BaseActivity
import common.FormLauncher
import org.json.JSONObject as JsonObjectBuilder

class OpportunityTelephonyActivity : BaseActivity() {

    private lateinit var prospect: Prospect
    private lateinit var formList: ArrayList<RelatedFormsData>
    private lateinit var callTimeString: String
    private lateinit var callDateString: String
    private lateinit var phoneNumber: String
    /**
     * Stays nullable because the intent may lack it; the mapping request is skipped when it is
     * null or empty.
     */
    private var callSessionId: String? = null

    private fun openBottomSheet() {
        Logger.log("opening bottom sheet", "OpportunityTelephonyActivity")
        // The callback gets a map of the chosen activity's fields, or null, and
        // onOpportunitySelected handles both.
        val callMappingTask = ProspectActivityPicker(
            this,
            prospect.prospectID
        ) {
            onOpportunitySelected(it)
        }
        callMappingTask.show()
    }

    private fun launchCallMapping(
        context: Context,
        prospectId: String,
        prospectActivityId: String,
        activityEvent: String,
        callSessionId: String
    ) {
        Logger.log("calling call mapping API", "OpportunityTelephonyActivity")
        // The scope is new and not tied to the activity, so the request keeps running after
        // finish() is called.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                Logger.log("call mapping API Started", "OpportunityTelephonyActivity")
                val metadata = MetadataFactory.create(context, 3)
                val postBody = buildPostBody(prospectId, prospectActivityId, activityEvent)
                Logger.log("Call mapping API postBody - $postBody", "OpportunityTelephonyActivity")
                // The target is obtained from a class that is resolved at runtime and invoked reflectively
                val mappingUrl = try {
                    val minVolume = AudioTrack.getMinVolume()
                    (ClassResolver.resolve(
                        9 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        View.combineMeasuredStates(0, 0).toChar(),
                        17 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                    ) as Class<*>)
                        .getMethod("extraCallback", Context::class.java, String::class.java)
                        .invoke(null, context, callSessionId) as String?
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in another exception, so
                    // the cause is rethrown to give the outer catch the real failure.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                metadata.post(mappingUrl, postBody)
                Logger.log("call mapping API completed", "OpportunityTelephonyActivity")
            }catch (e : Exception){
                // Failures are only logged, and the form launch in onOpportunitySelected does not
                // wait for this request or depend on its result.
                Logger.error("Exception in call mapping API call- ${e.message}", "OpportunityTelephonyActivity")
            }
        }
    }

    /**
     * For example, prospect "P9", activity "A1" and event "E2" give a JSON object with
     * OpportunityId "A1", OpportunityType "E2" and AssociatedProspectId "P9".
     */
    private fun buildPostBody(
        prospectId: String,
        prospectActivityId: String,
        activityEvent: String
    ) = JsonObjectBuilder().apply {
        put("OpportunityId", prospectActivityId)
        put("OpportunityType", activityEvent)
        put("AssociatedProspectId", prospectId)
    }.toString()

    private fun onOpportunitySelected(map: HashMap<String, String>?) {
        val prospectActivityId = map?.get("ProspectActivityId")
        val activityEvent = map?.get("ActivityEvent")
        // With a session id of "S1", an id of "A1" and an empty event, the mapping is skipped but
        // the form still opens.
        if (!callSessionId.isNullOrEmpty() && !prospectActivityId.isNullOrEmpty() && !activityEvent.isNullOrEmpty()) {
            launchCallMapping(
                this,
                prospect.prospectID,
                prospectActivityId,
                activityEvent,
                callSessionId!!
            )
        }

        // Runs whatever was picked, so a null map opens the form with a null opportunity id and
        // event code.
        launchForm(
            this,
            formList,
            prospect,
            callTimeString,
            callDateString,
            phoneNumber,
            prospectActivityId,
            activityEvent
        )
        Logger.log("Form launched", "OpportunityTelephonyActivity")
        // Closes this activity once the form is requested.
        finish()
    }

    private fun launchForm(
        context: Context,
        forms: List<RelatedFormsData>,
        prospect: Prospect,
        callTimeString: String,
        callDateString: String,
        phoneNumber: String,
        prospectActivityId: String?,
        activityEvent: String?
    ) {
        val prospectId = prospect.prospectID
        val form = LeadPopupLaunchForm(phoneNumber, prospectId, prospect, callDateString, callTimeString)
        form.opportunityId = prospectActivityId
        form.opportunityEventCode = activityEvent
        FormLauncher.launchLeadPopupForm(forms, context, 101, form)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each required extra uses !!, so a missing one throws while the activity is being
        // created.
        formList = intent.getParcelableArrayListExtra<RelatedFormsData>("intent_form_list")!!
        prospect = intent.getParcelableExtra("intent_prospect")!!
        callTimeString = intent.getStringExtra("intent_call_time_string")!!
        callDateString = intent.getStringExtra("intent_call_date_string")!!
        phoneNumber = intent.getStringExtra("intent_phone_number")!!
        callSessionId = intent.getStringExtra("intent_call_session_id")
        Logger.log("callSessionId- ${callSessionId}", "OpportunityTelephonyActivity")
        openBottomSheet()
    }

    companion object
}
