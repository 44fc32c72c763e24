/*
 * Looks up a prospect by token on an IO coroutine, then acts on it on the main thread and reports
 * a Boolean result to the caller's callback. perform starts the fetch, fetchAndNotify switches to
 * the main dispatcher and turns the fetched value into success or failure, and handleProspect
 * chooses between an SMS action, a toast, or openContact. openContact resolves a number and either
 * starts ContactLeadActivity with the prospect's details or shows a toast. Failure carries an
 * LSError when one was built, while success is reported after handling returns, even when only a
 * toast was shown.
 */
package o

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import com.brilerel.app.R
import com.brilerel.app.models.LSError
import com.brilerel.app.models.Prospect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProspectContactAction(
    val contextProvider: ContextProvider,
    val token: String?
) :
    CredentialAction<ResultWrapper<Boolean>> {
    override fun perform(actionCallback: Callback<ResultWrapper<Boolean>>) {
        // A null or empty token fails at once on the caller's thread with an empty-message error,
        // and no coroutine is started.
        if (TextUtils.isEmpty(token)) {
            actionCallback.onResult(ResultWrapper<Boolean>(false, LSError("")))
            return
        }
        // This outer catch only covers failures while launching the coroutine. Those are reported
        // as false with a null error.
        try {
            // The fetch runs on an IO thread; an exception inside it is delivered as a failure.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val prospect: Prospect? =
                        Prospects.fetch(token, contextProvider.context)
                    // A missing prospect becomes a wrapper with a null value and an error, so
                    // fetchAndNotify reports false.
                    if (prospect == null) {
                        fetchAndNotify(
                            ResultWrapper(null, LSError("")),
                            actionCallback
                        )
                    } else {
                        fetchAndNotify(ResultWrapper(prospect, null), actionCallback)
                    }
                } catch (e: Exception) {
                    // An exception with a null message still yields an LSError, using an empty
                    // message.
                    fetchAndNotify(ResultWrapper(null, LSError(e.message ?: "")), actionCallback)
                }
            }
        } catch (ignored: Exception) {
            actionCallback.onResult(ResultWrapper<Boolean>(false, null))
        }
    }

    /**
     * Runs the mapping on the main dispatcher so the toasts and the activity start in
     * handleProspect happen on the main thread.
     */
    private suspend fun fetchAndNotify(
        info: ResultWrapper<Prospect?>,
        callback: Callback<ResultWrapper<Boolean>>
    ) {
        withContext(Dispatchers.Main) {
            if (info.value == null) {
                callback.onResult(
                    ResultWrapper(
                        false,
                        info.error
                    )
                )
            } else {
                val prospect: Prospect? = info.value
                // The value is non-null in this branch because of the null check above.
                handleProspect(prospect!!)
                callback.onResult(
                    ResultWrapper<Boolean>(
                        true,
                        null
                    )
                )
            }
        }
    }

    private fun handleProspect(prospect: Prospect) {
        val context: Context = contextProvider.context
        // When SMS can be sent, the SMS action is used and the lead phone-type settings are never
        // read.
        if (SmsHelper.canSendSms(context)) {
            ProspectActionHandler.handleAction(
                context,
                prospect,
                false,
                ProspectActions.Type.SEND_SMS
            )
        } else {
            val phoneTypes: MutableList<String> = PhoneFieldSettings().getPhoneTypes(
                context,
                EntityType.Lead
            )
            // The primary phone is preferred. The secondary is used only when the primary is null
            // or empty, for example primary "" with a non-empty secondary.
            var contactNumber: String? = prospect.getPhone()
            if (TextUtils.isEmpty(prospect.getPhone())) contactNumber = prospect.getSecondaryPhone()
            if (contactNumber != null && !contactNumber.isEmpty()) {
                // A number is present but "Mobile" is not among the configured lead phone types, so
                // the phoneNumNotFound message is shown instead of opening the contact screen.
                if (!phoneTypes.contains("Mobile")) {
                    Toast.makeText(
                        context,
                        R.string.phoneNumNotFound,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    // A null phone is passed, so openContact resolves the number itself through
                    // ContactUtils rather than reusing contactNumber.
                    openContact(prospect, null)

                }
            } else {
                // Neither the primary nor the secondary phone has a value.
                Toast.makeText(
                    context, ResourceStrings.getString(
                        context, R.string.telephoneApp
                    ), Toast.LENGTH_SHORT
                ).show()

            }
        }
    }

    /**
     * Uses the given phone if it is non-empty, otherwise the one from ContactUtils. The result
     * then decides between starting the contact screen and one of two toast messages.
     */
    private fun openContact(prospect: Prospect, phone: String?) {
        val context: Context = contextProvider.context
        val contactUtils: ContactUtils = ContactUtils(context)


        var contactMobileNumber: String? = phone
        if (contactMobileNumber == null || contactMobileNumber.isEmpty()) {
            contactMobileNumber = contactUtils.getPhone(prospect)
        }

        val phoneTypes: MutableList<String> = PhoneFieldSettings().getPhoneTypes(
            context,
            EntityType.Lead
        )

        // No number and neither "Mobile" nor "Phone" configured for leads.
        if ((contactMobileNumber == null || contactMobileNumber.isEmpty()) && !phoneTypes
                .contains("Mobile") && !phoneTypes.contains("Phone")
        ) {
            Toast.makeText(
                context,
                ResourceStrings.getString(
                    context,
                    R.string.telephoneApp
                ),
                Toast.LENGTH_SHORT
            ).show()
        } else if (contactMobileNumber != null && !contactMobileNumber.isEmpty()
            || !PhoneNumbers.check(prospect.getPhone())
        ) {
            // This branch is reached with a number, or with no number when PhoneNumbers.check
            // rejects the primary phone. Only the first case opens the screen.
            if (contactMobileNumber != null && !contactMobileNumber.isEmpty()) {
                val intent = Intent(context, ContactLeadActivity::class.java)
                intent.putExtra("prospectId", prospect.getId())
                intent.putExtra("phoneNumber", contactMobileNumber)
                intent.putExtra("emailId", prospect.getEmail())
                // First name with the last name appended, or the last name alone
                intent.putExtra(
                    "leadName",
                    if ((prospect.getFirstName() != null) &&
                        (!prospect.getFirstName().isNullOrEmpty())
                    ) prospect.getFirstName() + (if (prospect.getLastName() != null) " " + prospect.getLastName() else "")
                    else if ((prospect.getLastName() != null) &&
                        (!prospect.getLastName().isNullOrEmpty())
                    ) prospect.getLastName() else ""
                )
                // The raw names are sent too. For a null first name and last name "Lee", leadName
                // is "Lee" and firstName is null.
                intent.putExtra("firstName", prospect.getFirstName())
                intent.putExtra("lastName", prospect.getLastName())

                context.startActivity(intent)
            } else {
                // No resolved number, and the primary phone failed PhoneNumbers.check.
                Toast.makeText(
                    context, R.string.telephoneAppHavAny, Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            // No number, at least one of "Mobile" or "Phone" configured, and the primary phone
            // passed PhoneNumbers.check.
            Toast.makeText(
                context, ResourceStrings.getString(
                    context, R.string.telephoneApp
                ), Toast.LENGTH_SHORT
            ).show()
        }
    }
}
