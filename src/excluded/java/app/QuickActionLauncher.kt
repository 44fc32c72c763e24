/*
 * Builds the contact actions a user can take on a lead (SMS, email, WhatsApp, WhatsApp Business),
 * then runs the chosen one by starting another screen or app. Builder values are copied into the
 * launcher once, and build() fixes the channel. show() sets the shared context and loads the
 * masked field names, then buildActions runs the channel's error check and collects the actions
 * that pass. Zero actions show nothing, one runs at once, and more fill a dialog list whose clicks
 * go to handleAction. dispatch() runs one given type directly and skips both the mask loading and
 * the checks.
 */
package app

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ListView
import android.widget.Toast

class QuickActionLauncher private constructor(
    builder: Builder
) {

    /**
     * Called after an SMS, WhatsApp or WhatsApp Business chat is started, with the builder's
     * prospectId. Sending an email does not notify it.
     */
    interface ActionListener {
        fun onAction(type: QuickAction.Type, prospectId: String?)
    }

    /**
     * A contactType found in this list skips the first masked branch of phoneError but still
     * matches the second.
     */
    private val defaultTypes = listOf("Phone", "Mobile")

    /**
     * Masked field names for the lead. The list stays empty until show() loads it, and dispatch()
     * never loads it, so checks run after dispatch see nothing masked.
     */
    private var addedTypes: List<String> = mutableListOf()

    private val channel = builder.channel
    private val phone     = builder.phone
    private val mobile    = builder.mobile
    private val email     = builder.email
    val message   = builder.message
    private val mode      = builder.mode
    val prospectId = builder.prospectId
    val firstName = builder.firstName
    val lastName = builder.lastName

    /**
     * Set only by show() or dispatch(). Any send or error method read before one of them throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    private val isModeOne
        get() = mode == 1

    private val listener: ActionListener? = builder.listener

    /**
     * The first match wins: typeOverride, then "Phone", then "Mobile". For example, with phone ""
     * and mobile "555" the result is "Mobile". If none match it is "None", which only matters if
     * "None" is among the masked names.
     */
    private val contactType = when {
        !builder.typeOverride.isNullOrEmpty() -> builder.typeOverride
        !phone.isNullOrEmpty()                -> "Phone"
        !mobile.isNullOrEmpty()               -> "Mobile"
        else                                  -> "None"
    }

    fun show(context: Context) {
        this.context = context.apply {
            // apply runs before the assignment, so the masks are loaded before createActionDialog
            // reads addedTypes and the context.
            addedTypes = PermissionManager().getMaskedFields(this, Entity.Lead)
        }
        createActionDialog(context)?.show()
    }

    // A single action runs at once; several are offered in a dialog.
    private fun createActionDialog(ctx: Context): ActionDialog? {
        val leadPlaceHolder = PlaceholderUtil.getLeadPlaceholder(ctx, PlaceholderForm.Default)
        val actions  = buildActions(ctx, leadPlaceHolder)
        // For two or more actions a dialog is returned for show() to display. For zero or one,
        // null is returned, so show() displays nothing.
        return when (actions.size) {
            0    -> null
            1    -> { handleAction(actions[0]); null }
            else -> ActionDialog(ctx, 2131951856).also {
                val view = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                    .let { it as LayoutInflater }
                    .inflate(2131558602, null)
                it.setContentView(view)
                view.findViewById<ListView>(R.id.lv_quick_action)
                    .takeIf { actions.isNotEmpty() }
                    ?.apply { setupList(ctx, it, this, actions) }
            }
        }
    }

    private fun setupList(
        ctx: Context,
        dialog: ActionDialog,
        lv: ListView,
        actions: List<QuickAction>
    ) {
        lv.adapter = QuickActionAdapter(actions, ctx)
        // The dialog is dismissed before the action runs. A failure while dismissing is swallowed,
        // so the action still runs.
        lv.setOnItemClickListener { _, _, pos, _ ->
            try {
                dialog.dismiss()
            } catch (e: Exception) {
            }
            handleAction(actions[pos])
        }
    }

    /**
     * WhatsApp falls back to the Business path when plain WhatsApp is missing. That path shows its
     * own toast if Business is missing too. Unknown types do nothing.
     */
    private fun handleAction(item: QuickAction) {
        when (item.getType()) {
            QuickAction.Type.SEND_SMS ->
                openSmsComposer(context, message)

            QuickAction.Type.WHATSAPP_MESSAGE ->
                if (WhatsAppUtil.isWhatsAppInstalled(context))
                    sendWhatsAppMessage()
                else
                    sendBusinessMessage()

            QuickAction.Type.WHATSAPP_BUSINESS_MESSAGE -> sendBusinessMessage()

            QuickAction.Type.SEND_EMAIL ->
                sendEmail()

            else -> {}
        }
    }

    /**
     * This needs phone or mobile to be non-null for the SMS and WhatsApp types, because no
     * phoneError check runs first and the mobile!! fallback throws if both are null.
     */
    fun dispatch(context: Context, key: QuickAction.Type?) {
        this.context = context
        when (key) {
            QuickAction.Type.SEND_SMS -> openSmsComposer(context, message)
            QuickAction.Type.WHATSAPP_MESSAGE ->
                if (WhatsAppUtil.isWhatsAppInstalled(this.context)) sendWhatsAppMessage() else sendBusinessMessage()

            QuickAction.Type.WHATSAPP_BUSINESS_MESSAGE -> sendBusinessMessage()
            QuickAction.Type.SEND_EMAIL -> sendEmail()
            else -> {}
        }
    }

    private fun sendEmail() {
        // Checks run in order: a missing address, then a masked one, and only then the email app.
        // Each failing check shows a short toast and sends nothing.
        if (email.isNullOrEmpty()) {
            Toast.makeText(
                context,
                ResourceUtil.getString(context, 2131886788),
                Toast.LENGTH_SHORT
            ).show()
        } else if (addedTypes.contains("EmailAddress")) {
            Toast.makeText(
                context,
                ResourceUtil.getString(context, 2131886794),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            EmailUtil.sendEmail(
                context,
                listOf(email),
                message,
                isModeOne
            )
        }
    }

    private fun sendBusinessMessage() {
        // Uses phone as given when it is non-empty, otherwise the trimmed mobile. For example,
        // phone null and mobile " 98 " gives "98".
        val cleanPhone = phone.takeIf { !it.isNullOrEmpty() } ?: mobile!!.trim()
        // The install check is repeated when the action runs, because the app may have been
        // removed since the list was built.
        if ( WhatsAppUtil.isWhatsAppBusinessInstalled(context)) {
            sendWhatsAppBusiness(cleanPhone, message)
            listener?.onAction(QuickAction.Type.WHATSAPP_BUSINESS_MESSAGE, prospectId)

        } else {
            Toast.makeText(
                context,
                2131888641,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun sendWhatsAppMessage() {
        val cleanPhone = phone.takeIf { !it.isNullOrEmpty() } ?: mobile!!.trim()
        if ( WhatsAppUtil.isWhatsAppInstalled(context)) {
            sendWhatsApp(cleanPhone, message)
            // sendWhatsApp catches and logs its own exceptions, so the listener is notified even
            // when opening the chat failed.
            listener?.onAction(QuickAction.Type.WHATSAPP_MESSAGE, prospectId)

        } else {
            Toast.makeText(
                context,
                2131888641,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * A null or empty message becomes "". Exceptions are logged and not rethrown.
     */
    private fun sendWhatsApp(nbr: String, msg: String?) {
        try {
            WhatsAppUtil.openWhatsAppChat(
                context,
                nbr,
                if (msg.isNullOrEmpty()) "" else msg
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun sendWhatsAppBusiness(nbr: String, msg: String?) {
        try {
            WhatsAppUtil.openWhatsAppBusinessChat(
                context,
                nbr,
                if (msg.isNullOrEmpty()) "" else msg
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun openSmsComposer(ctx: Context, msg: String?) {
        // Picks the number the same way as the WhatsApp paths: phone first, else trimmed mobile.
        val nbr = phone.takeIf { !it.isNullOrEmpty() } ?: mobile!!.trim()
        val intent = Intent(ctx, SendSmsActivity::class.java).apply {
            putExtra("prospectId", prospectId)
            putExtra("phoneNumber", nbr)
            putExtra("emailId", email)
            val leadName = when {
                // Joined with no separator: "Ann" and "Lee" give "AnnLee".
                !firstName.isNullOrEmpty() && !lastName.isNullOrEmpty() -> "$firstName$lastName"
                !firstName.isNullOrEmpty() -> firstName
                !lastName.isNullOrEmpty() -> lastName
                else ->""
            }
            putExtra("messageBody",
                if (msg.isNullOrEmpty()) "" else msg)
            putExtra("leadName",leadName)
            putExtra("firstName",firstName)
            putExtra("lastName",lastName)
            // The listener fires right after startActivity returns, not when the SMS is actually
            // sent.
            putExtra("isSetMessageBody", true)
        }
        ctx.startActivity(intent)

        listener?.onAction(QuickAction.Type.SEND_SMS, prospectId)

    }

    /**
     * A non-empty error from errorFor is shown as a toast, and an empty list is returned, so
     * createActionDialog shows nothing.
     */
    private fun buildActions(
        ctx: Context,
        msgType: String?
    ): MutableList<QuickAction> {
        val list = mutableListOf<QuickAction>()
        val err = errorFor(channel)

        if (!TextUtils.isEmpty(err)) {
            Toast.makeText(ctx, err, Toast.LENGTH_SHORT).show()
            return list
        }

        // BOTH and a null channel both take the else branch and offer email before the phone
        // actions.
        when (channel) {
            ContactChannel.EMAIL -> addEmailActionIfNeeded(ctx, list, msgType)
            ContactChannel.SMS -> addPhoneActions(ctx, list, msgType)
            else -> {
                addEmailActionIfNeeded(ctx, list, msgType)
                addPhoneActions(ctx, list, msgType)
            }
        }
        return list
    }

    private fun addEmailActionIfNeeded(
        ctx: Context,
        list: MutableList<QuickAction>,
        msgType: String?
    ) {
        // Only masking blocks the email action here. A missing address is reported later by
        // sendEmail.
        if (emailAddressError().isNullOrEmpty()) list += emailAction(ctx)
    }

    private fun addPhoneActions(
        ctx: Context,
        list: MutableList<QuickAction>,
        msgType: String?
    ) {
        // SMS is added first, then whichever WhatsApp variants are installed.
        if (phoneError(ctx).isNullOrEmpty()) {
            list += smsAction(ctx)
            list += buildMessageActions(ctx, msgType)

        }
    }

    /**
     * Needs context to be set first, because later branches read this.context. The "no number"
     * error applies to ContactChannel.BOTH and ContactChannel.SMS.
     * Either masked branch gives the same message.
     */
    private fun phoneError(ctx: Context): String? = when {
        // The lack of any number is checked before masking. So with both numbers empty under
        // EMAIL, or a null channel, this branch is skipped and only the masked checks apply.
        phone.isNullOrEmpty() && mobile.isNullOrEmpty()
                && (channel == ContactChannel.BOTH || channel == ContactChannel.SMS) ->
            ResourceUtil.getString(ctx, 2131886608)

        addedTypes.contains(contactType) &&
                !defaultTypes.contains(contactType) ->
            ResourceUtil.getString(this.context, 2131888182)

        addedTypes.contains(contactType) ->
            ResourceUtil.getString(this.context, 2131888182)

        else -> null
    }

    private fun emailAddressError(): String? =
        if (addedTypes.contains("EmailAddress")) {
            ResourceUtil.getString(context, 2131886794)
        } else {
            null
        }

    /**
     * Returns an error only when both the phone and email checks fail, so one usable channel still
     * lets buildActions proceed.
     */
    private fun combinedError(ctx: Context): String? {
        val phoneErr = phoneError(ctx)
        val emailErr = emailAddressError()
        return if (!phoneErr.isNullOrEmpty() && !emailErr.isNullOrEmpty())
            ResourceUtil.getFormattedString(
                this.context,
                2131887786,
                PlaceholderUtil.getLeadPlaceholder(
                    this.context,
                    PlaceholderForm.Default
                )
            )
        else null
    }

    /**
     * Reads the context field, so show() or dispatch() must have set it.
     */
    private fun errorFor(type: ContactChannel?): String? = when (type) {
        ContactChannel.EMAIL -> emailAddressError()
        ContactChannel.SMS -> phoneError(context)
        else -> combinedError(context)
    }

    private fun smsAction(ctx: Context) = QuickAction().apply {
        setTitle(ResourceUtil.getString(ctx, 2131888098))
        setType(QuickAction.Type.SEND_SMS)
        setIcon(2131232344)
    }

    private fun emailAction(ctx: Context) = QuickAction().apply {
        setTitle(ResourceUtil.getString(ctx, 2131887865))
        setType(QuickAction.Type.SEND_EMAIL)
        setIcon(2131231677)
    }

    /**
     * Yields zero, one or two actions, with WhatsApp always before Business when both are
     * installed.
     */
    private fun buildMessageActions(
        ctx: Context,
        msgType: String?
    ): MutableList<QuickAction> {
        val list = mutableListOf<QuickAction>()
        when {
             WhatsAppUtil.isWhatsAppInstalled(ctx) && WhatsAppUtil.isWhatsAppBusinessInstalled(ctx) -> {
                list += whatsAppAction(ctx, msgType)
                list += whatsAppBusinessAction(ctx, msgType)
            }
             WhatsAppUtil.isWhatsAppInstalled(ctx) -> list += whatsAppAction(ctx, msgType)
             WhatsAppUtil.isWhatsAppBusinessInstalled(ctx)   -> list += whatsAppBusinessAction(ctx, msgType)
        }
        return list
    }

    private fun whatsAppAction(ctx: Context, msg: String?) = QuickAction().apply {
        // msg here is the lead placeholder passed from createActionDialog, not the message text.
        setTitle(ResourceUtil.getFormattedString(ctx, 2131888642, msg))
        setType(QuickAction.Type.WHATSAPP_MESSAGE)
        setIcon(2131231296)
    }

    private fun whatsAppBusinessAction(ctx: Context, msg: String?) = QuickAction().apply {
        setTitle(ResourceUtil.getFormattedString(ctx, 2131888640, msg))
        setType(QuickAction.Type.WHATSAPP_BUSINESS_MESSAGE)
        setIcon(2131231297)
    }

    /**
     * The setters are private outside the with* methods. build() stores the channel and constructs
     * the launcher, which copies every value at that point.
     */
    class Builder {
        var phone    : String? = null; private set
        var mobile   : String? = null; private set
        var email    : String? = null; private set
        var message  : String? = null; private set
        var channel  : ContactChannel? = null; private set
        var mode     : Int     = 0 ; private set
        var prospectId: String?  = null ; private set
        var typeOverride : String?  = null ; private set
        var listener : ActionListener? = null ; private set
        var firstName: String = ""; private set
        var lastName: String = ""; private set

        fun withMobile(value: String?) = apply { mobile = value }
        fun withPhone(value: String?) = apply { phone = value }
        fun withEmail(value: String?) = apply { email = value }
        fun withMode(value: Int) = apply { mode = value }
        fun withMessage(value: String?) = apply { message = value }
        fun build(ch: ContactChannel) = apply { channel = ch }.let {
            QuickActionLauncher(it)
        }
    }
}
