/*
 * Runs a phone OTP validation through a chain of callbacks, and every outcome goes to the listener
 * tagged OTP_VALIDATION. extraCallback(context, listener) checks the configured fields. If they
 * pass, it shows a loader and fetches record values for prospectId on a background task, and the
 * result arrives in extraCallback(response). That result becomes a list of phone bindings, shown
 * in a picker. onMessageChannelReady(binding) takes the chosen binding, builds an argument Bundle
 * and opens the OTP dialog, whose result comes back through extraCallbackWithResult(Boolean). The
 * context and listener fields are set only by the first call, so the later callbacks depend on it
 * having run. Failures carry codes -4, -5 or -6.
 */
package o

import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.brilerel.app.R
import com.brilerel.app.models.LSError
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

class SearchableFieldMultiSelectionFragment(
    private val otpValidation: getAcrValuesSupported,
    private  val prospectId: String
): onStartLocationClick, IAccountRecord.extraCallbackWithResult, handlePickerDoneButtonClick,
    onEndLocationClick, `AccountAdapter$CacheRecordFilter` {
    companion object

    private val formId = "ActivityAudioRecording"
    private var context: Context?= null
    private var listener: onEndTimeClick?= null
    private var phoneListBinding: TaskFragmentNew_ViewBinding?= null
    private var recordTask: IAccountRecord?= null
    private var loadingBuilder: createIAccountsForGuestsNotSignedIntoHomeTenant?= null

    /**
     * This is the entry point. It stores the context and listener that every later callback reads,
     * then reports a failed field check straight to the listener.
     */
    override fun extraCallback(
        context: Context,
        listener: onEndTimeClick
    ) {
        this.context= context
        this.listener= listener

        val isValidPhone= validatePhoneFields(otpValidation.onMessageChannelReady())
        if (isValidPhone.onMessageChannelReady()) {
            showPhoneList(context)
        } else
            listener.ICustomTabsCallback(isValidPhone, onGenerateClick.OTP_VALIDATION)
    }

    /**
     * Fails with the not-configured message if the list is null or empty, or if no listed field
     * has schema type "Phone". Succeeds at once if otpValidation.extraCallback() is non-null and
     * has a non-empty onNavigationEvent(). Otherwise it needs a phone field outside the lead
     * standard set, or it fails with -6. Example: the fields are Phone and Mobile, both standard,
     * and no lapp is set, so the result is -6.
     */
    private fun validatePhoneFields(
        validationFields: MutableList<String>?
    ): ClientInfo<Boolean> {
        if (validationFields.isNullOrEmpty())
            return ClientInfo(
                false, LSError(decodeUtf8Array.onNavigationEvent(context, R.string.invalid_fields_not_configured)))
        val schemaMap= Color.onNavigationEvent().asInterface(context)
        val phoneFields= arrayListOf<String>()
        for (fieldName in validationFields) {
            val field= schemaMap[fieldName]
            if (startHexAgentDataBundle.ICustomTabsCallback(field?.onNavigationEvent(), "Phone"))
                phoneFields.add(fieldName)
        }
        if (phoneFields.isNullOrEmpty())
            return ClientInfo(
                false, LSError(decodeUtf8Array.onNavigationEvent(context, R.string.invalid_fields_not_configured)))
        if (otpValidation.extraCallback() != null &&
            !TextUtils.isEmpty(otpValidation.extraCallback()?.onNavigationEvent()))
            return ClientInfo(true, null)
        // Without a lapp, at least one phone field must not be a standard lead field
        val leadOnlyStandardFields= OpportunityTabCustomizedCardViewHolder().extraCallback(context, homeAccountId.Lead)
        for (phoneField in phoneFields) {
            if (!leadOnlyStandardFields.contains(phoneField))
                return ClientInfo(true, null)
        }
        val validationMessage= decodeUtf8Array.onNavigationEvent(context, R.string.invalid_fields_otp_learnapps_error)
        return ClientInfo(false, LSError(-6, validationMessage))
    }

    /**
     * Keeps only schema values whose field type equals "Phone" and whose fetched value and
     * "ProspectID" entry are both non-empty. A missing ProspectID therefore yields an empty list,
     * and the caller reports that as -4.
     */
    private fun buildPhoneBindings(schemaValues: MutableList<String>,
                                   recallResults: HashMap<String, String>):
            ArrayList<RoutePlanUserInputFragment_ViewBinding> {
        val phoneBindings= ArrayList<RoutePlanUserInputFragment_ViewBinding>()
        val schemaMap= Color.onNavigationEvent().asInterface(context)
        val leadOnlyStandardFields= OpportunityTabCustomizedCardViewHolder().extraCallback(context, homeAccountId.Lead)

        for (schemaVal in schemaValues) {
            val field= schemaMap[schemaVal]
            if (field == null || !field.onNavigationEvent().equals("Phone"))
                continue
            if (!TextUtils.isEmpty(recallResults[schemaVal]) &&
                !TextUtils.isEmpty(recallResults["ProspectID"])) {
                val isStandardField= leadOnlyStandardFields.contains(schemaVal)
                val binding= RoutePlanUserInputFragment_ViewBinding(field.getInterfaceDescriptor(),
                    field.extraCallback(), recallResults[schemaVal]!!,
                    field.onNavigationEvent(), recallResults["ProspectID"]!!, isStandardField)
                // Standard lead fields are only offered when a lapp is configured
                if (otpValidation.extraCallback() != null &&
                    !TextUtils.isEmpty(otpValidation.extraCallback()?.onNavigationEvent()) ||
                    !isStandardField)
                    // In Kotlin && binds tighter than ||, so a field that is not standard is added
                    // even when no lapp is set.
                    phoneBindings.add(binding)
            }
        }
        return phoneBindings
    }

    /**
     * Shows the loader, then runs the record lookup on the AsyncTask thread pool with this object
     * as the callback. The result therefore arrives in extraCallback(response).
     */
    private fun showPhoneList(context: Context) {
        loader().onNavigationEvent()
        // A new task is created on every call and kept in recordTask, so extraCallbackWithResult()
        // can cancel the latest one.
        recordTask= IAccountRecord(context, prospectId, null, this)
        recordTask!!.executeOnExecutor( AsyncTask.THREAD_POOL_EXECUTOR)
    }

    /**
     * cancel(true) lets AsyncTask interrupt the lookup thread if it is already running.
     */
    override fun extraCallbackWithResult() {
        recordTask?.cancel(true)
    }

    /**
     * The builder is created on the first call and cached, so the fetching-info loader is
     * configured only once.
     */
    private fun loader():
            createIAccountsForGuestsNotSignedIntoHomeTenant {
        if (loadingBuilder == null)
            loadingBuilder =
                createIAccountsForGuestsNotSignedIntoHomeTenant.onMessageChannelReady(context)
                    .ICustomTabsCallback(decodeUtf8Array.onMessageChannelReady(context, R.string.progress_fetching_info, "..."))
                    .extraCallback(false)
                    .onMessageChannelReady(false)
                    .onMessageChannelReady()
        return loadingBuilder!!
    }

    /**
     * This handles the lookup result. It first closes the loader if
     * loadingBuilder.onMessageChannelReady() returns true. A response error goes to the listener
     * as a failure. Otherwise the bindings are built, and an empty list fails with -4.
     */
    override fun extraCallback(response: ClientInfo<HashMap<String, String>>) {
        if (loadingBuilder?.onMessageChannelReady() == true)
            loadingBuilder?.extraCallbackWithResult()
        if (response.extraCallback() != null) {
            val errorResult= ClientInfo<Boolean>(false, response.extraCallback())
            listener?.ICustomTabsCallback(errorResult, onGenerateClick.OTP_VALIDATION)
        } else {
            val schemaValues= otpValidation.onMessageChannelReady()
            val phoneBindings= buildPhoneBindings(schemaValues, response.onMessageChannelReady())
            if (phoneBindings.isEmpty()) {
                listener?.let {
                    val message = decodeUtf8Array.onMessageChannelReady(context, R.string.lapp_otp_all_not_applicable,
                        Utf8.extraCallbackWithResult(context, isPowerOptCheckEnabled.Default))
                    val result = ClientInfo<Boolean>(
                        false, LSError(-4, message))
                    it.ICustomTabsCallback(result, onGenerateClick.OTP_VALIDATION)
                }
                return
            }
            // context!! relies on extraCallback(context, listener) having stored the context
            // earlier.
            showPhoneListDialog(context!!, phoneBindings)
        }
    }

    /**
     * The picker gets the bindings and this object as its callback. An exception thrown while
     * showing it is caught and logged under "OtpValidation".
     */
    private fun showPhoneListDialog(context: Context, bindings: ArrayList<RoutePlanUserInputFragment_ViewBinding>) {
        // The cast to AppCompatActivity happens before the try block, so the context must be an
        // activity.
        phoneListBinding= TaskFragmentNew_ViewBinding.ICustomTabsCallback(context,
            (context as AppCompatActivity).supportFragmentManager)
            .extraCallback(bindings)
            .onNavigationEvent(this)
            .extraCallback()
        try {
            phoneListBinding!!.onNavigationEvent()
        } catch (e: Exception) {
            exception.extraCallbackWithResult("Exception in showPhoneNumberListDialog- ${e.message}",
                "OtpValidation")
        }
    }

    /**
     * Called with the phone binding the user chose. Each call builds a fresh Bundle with a new
     * random session GUID and with resend limits not bypassed.
     */
    override fun onMessageChannelReady(leadPhone: RoutePlanUserInputFragment_ViewBinding) {
        phoneListBinding?.ICustomTabsCallback()

        MyTask.extraCallback().onMessageChannelReady("AAR_Send_OTP", "")

        val gabBundle= Bundle()
        gabBundle.putString("form_id", formId)
        gabBundle.putString("schema_name", leadPhone.onNavigationEvent())
        gabBundle.putString("session_GUID", UUID.randomUUID().toString())
        gabBundle.putBoolean("isByPassResendLimit", false)
        gabBundle.putBoolean("is_count_down_view_visible", true)

        gabBundle.putString("phone_number", leadPhone.onMessageChannelReady())
        gabBundle.putBoolean("is_phone_masked", leadPhone.asBinder())

        // add lapp related details if lapp is set while opening validation dialog
        val fieldDetails= otpValidation.extraCallback()
        // The lapp keys are added whenever fieldDetails is non-null, even if its
        // onNavigationEvent() is empty. The masked-number branch below also requires that value to
        // be non-empty.
        if (fieldDetails != null) {
            // lapp details
            gabBundle.putBoolean("send_otp_via_lapp", true)
            gabBundle.putString("send_otp_lapp", fieldDetails.onNavigationEvent())
            // setting lapp environment
            val env= if (startHexAgentDataBundle.extraCallback("live", fieldDetails.ICustomTabsCallback(), true))
                1 else 0
            gabBundle.putInt("send_otp_lapp_env", env)
        }

        // These two keys are defaults that the masked-number branch below may overwrite.
        gabBundle.putString("field_data_type", leadPhone.extraCallbackWithResult())
        gabBundle.putString("field_content", leadPhone.onMessageChannelReady())
        if (leadPhone.asBinder() &&
            fieldDetails != null &&
            !TextUtils.isEmpty(fieldDetails.onNavigationEvent())) {
            // Masked number with a lapp configured: the field is identified by lead
            gabBundle.putString("field_data_type", "leadid")
            gabBundle.putString("field_content", leadPhone.extraCallback())
        }

        // The same object registers this fragment twice, once through each method, before it
        // creates the dialog from the Bundle.
        val counter= `FieldNamingPolicy$2`()
        counter.extraCallbackWithResult(this)
        counter.onMessageChannelReady(this)

        val dialog= counter.extraCallback(context, (context as AppCompatActivity).supportFragmentManager, gabBundle)
        dialog.extraCallback(false)
        // The dialog's callback routes to extraCallback(), which forwards to the listener's
        // onNavigationEvent().
        dialog.extraCallback { extraCallback() }
    }

    /**
     * Forwards to listener.onNavigationEvent(). This is also reached through ICustomTabsCallback()
     * and through the dialog callback.
     */
    override fun extraCallback() {
        listener?.onNavigationEvent()
    }

    /**
     * true is reported as success. false is reported as failure -5, using the not-configured
     * message.
     */
    override fun extraCallbackWithResult(result: Boolean) {
        if (result)
            listener?.ICustomTabsCallback(ClientInfo(true, null), onGenerateClick.OTP_VALIDATION)
        else {
            listener?.let {
                val message = decodeUtf8Array.onNavigationEvent(context, R.string.invalid_fields_not_configured)
                val result = ClientInfo<Boolean>(
                    false, LSError(-5, message))
                it.ICustomTabsCallback(result, onGenerateClick.OTP_VALIDATION)
            }
        }
    }

    override fun ICustomTabsCallback() {
        extraCallback()
    }
}
