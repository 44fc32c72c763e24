/*
 * Loads a prospect by key on a background coroutine, then reports on the main thread whether it
 * loaded as a boolean through the callback. When loading succeeds, sendResult runs handleProspect
 * before reporting true. handleProspect either sends a WhatsApp message or goes to showPhone.
 * showPhone shows toasts when there is nothing to call, and otherwise dials through dial.
 */
package o

import android.text.TextUtils
import android.widget.Toast
import com.brilerel.app.R
import com.brilerel.app.models.LSError
import com.brilerel.app.models.Prospect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProspectActionHandler(
    val contextProvider: ContextProvider,
    val prospectKey: String?
) : ActionHandler<ClientInfo<Boolean>> {
    /**
     * The callback fires at most once: on an empty key, if the load cannot start, or when
     * the load finishes.
     */
    override fun handle(actionCallback: ResultCallback<ClientInfo<Boolean>>) {
        // An empty or null key reports an error and returns without starting the load.
        if (TextUtils.isEmpty(prospectKey)) {
            actionCallback.onResult(ClientInfo(false, LSError("")))
            return
        }
        try {
            // The new IO scope is not tied to any lifecycle, and launch returns at once, so handle
            // returns before the result is delivered.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val prospect = ProspectRepository.fetchProspect(prospectKey, contextProvider.context)
                    if (prospect == null) {
                        // A missing prospect becomes an error with an empty message, which
                        // sendResult turns into false.
                        sendResult(ClientInfo(null, LSError("")), actionCallback)
                    } else {
                        sendResult(ClientInfo(prospect, null), actionCallback)
                    }
                } catch (e: Exception) {
                    // A null exception message is replaced by an empty string before the error
                    // reaches the callback.
                    sendResult(ClientInfo(null, LSError(e.message ?: "")), actionCallback)
                }
            }
        } catch (e: Exception) {
            // failures while starting the load are reported as false
            actionCallback.onResult(ClientInfo(false, null))
        }
    }

    private suspend fun sendResult(
        result: ClientInfo<Prospect>,
        resultCallback: ResultCallback<ClientInfo<Boolean>>
    ) {
        // Switching to Main keeps the callback, toasts and dialing on the UI thread.
        withContext(Dispatchers.Main) {
            val prospect = result.value
            if (prospect == null) {
                resultCallback.onResult(ClientInfo(false, result.error))
            } else {
                // The callback receives true even when handleProspect takes no action, for example
                // when neither WhatsApp nor calling is available.
                handleProspect(prospect)
                resultCallback.onResult(ClientInfo(true, null))
            }
        }
    }

    private fun handleProspect(prospect: Prospect) {
        // WhatsApp wins when available; showPhone runs only if WhatsApp is unavailable and
        // Dialer.canCall is true.
        if (WhatsAppHelper.isAvailable(contextProvider.context)) {
            ByteBufferUtil.sender
                .sendMessage(contextProvider.context, prospect, false, Messaging.MessageChannel.WHATSAPP_MESSAGE)
        } else if (Dialer.canCall(contextProvider.context)) {
            showPhone(prospect)
        }
    }

    private fun showPhone(prospectObj: Prospect) {
        try {
            val context = contextProvider.context
            val phoneNumber =
                PhoneExtractor(context).extract(prospectObj)
            val availablePrettyPhoneTypes =
                PhoneTypeProvider().getPhoneTypes(context, AccountType.Lead)
            // The first check passes if a number was extracted, or if the lead phone types include
            // "Mobile" or "Phone".
            if (phoneNumber != null && phoneNumber.isNotEmpty() ||
                availablePrettyPhoneTypes.contains("Mobile") ||
                availablePrettyPhoneTypes.contains("Phone")
            ) {
                // do nothing, we can call, either an acutal phone exist or its
                // null but the phone fields are shown to the user
            } else {
                Toast.makeText(
                    context,
                    ResourceText.get(context, R.string.label_call_not_available_for_prospect),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            // The second check stops with the same toast when there is no number and
            // AppUtils.isInvalid rejects the prospect's phone list.
            if ((phoneNumber == null || phoneNumber.isEmpty()) &&
                AppUtils.isInvalid(prospectObj.phoneList())
            ) {
                Toast.makeText(
                    context,
                    ResourceText.get(context, R.string.label_call_not_available_for_prospect),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            if (phoneNumber != null && phoneNumber.isNotEmpty()) {
                if (Dialer.canCall(context)) {
                    dial(phoneNumber)
                } else {
                    Toast.makeText(context, R.string.toast_required_not_enabled, Toast.LENGTH_SHORT).show()
                }
            } else {
                // Reached when the checks passed through phone types and a phone list but no
                // number was extracted.
                Toast.makeText(context, R.string.label_phone_number_empty, Toast.LENGTH_SHORT).show()
            }
        } catch (ex: Exception) {
            // failures while showing the phone are ignored
        }
    }

    private fun dial(number: String) {
        try {
            Dialer.dial(contextProvider.context, number, "")
        } catch (e: Exception) {
            // Dial failures are reported through AppUtils.report, but showPhone swallows its own
            // exceptions silently.
            AppUtils.report(e)
        }
    }
}
