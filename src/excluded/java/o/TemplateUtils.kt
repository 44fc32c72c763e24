/*
 * Provides template helpers: a boolean preference kept under one key in the "LOGIN_DETAILS" store,
 * and a builder for a non-cancelable dialog that shows a template's title and scrollable body with
 * close and share actions. Both dialog actions dismiss it; share first passes the template to the
 * callback. The companion object checks a prospect's contact data before opening the prospect
 * detail screen with an action. It also builds contact metrics according to which numbers exist,
 * and normalizes text through a transform that falls back to the input on failure.
 */
package o

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.brilerel.app.models.Prospect
import com.brilerel.app.models.template.Template

class TemplateUtils {
    /**
     * The setter and the getter both use this key in the same store, so they read and write one
     * value.
     */
    private val templateSettingKey = "key_show_template_setting"
    fun saveTemplateSetting(enabled: Boolean) {
        val ctx = AppContextProvider.appContext()
        val preferenceStore = PreferenceStore(ctx, "LOGIN_DETAILS")
        preferenceStore.putBoolean(templateSettingKey, enabled)
    }

    fun isTemplateSettingEnabled(): Boolean {
        val ctx = AppContextProvider.appContext()
        val preferenceStore = PreferenceStore(ctx, "LOGIN_DETAILS")
        // Returns true when nothing has been saved yet.
        return preferenceStore.getBoolean(templateSettingKey, true)
    }

    /**
     * Returns the dialog without showing it, so the caller must call show. With back-press and
     * outside-touch cancel turned off, the close button and the share row are the user's ways out.
     */
    fun showTemplateDialog(
        context: Context,
        template: Template,
        dialogShareClickCallback: TemplateShareCallback
    ): Dialog {
        val dialog = Dialog(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.dialog_select_template, null, false)
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val closeButton = view.findViewById<ImageView>(R.id.dialog_select_template_close_btn)
        closeButton.setOnClickListener { v: View -> dismissOnClick(dialog, v) }
        val tv = view.findViewById<TextView>(R.id.dialog_select_template_tv_body)
        // Lets a long body scroll inside the text view instead of stretching the dialog.
        tv.movementMethod = ScrollingMovementMethod()
        val tvTitle = view.findViewById<TextView>(R.id.dialog_select_template_tv_title)
        tvTitle.text = template.title
        tv.text = template.body
        val shareEmail = view.findViewById<RelativeLayout>(R.id.share_with_email)
        shareEmail.setOnClickListener { v: View ->
            shareTemplate(
                dialogShareClickCallback,
                template,
                dialog,
                v
            )
        }
        setDialogWidth(context, dialog)
        setDialogBackground(dialog)
        return dialog
    }

    private fun dismissOnClick(dialog: Dialog, view: View){
        dialog.dismiss()
    }

    private fun shareTemplate(
        dialogShareClickCallback: TemplateShareCallback,
        template: Template,
        dialog: Dialog,
        v: View
    ){
        dialogShareClickCallback.onShare(template)
        dialog.dismiss()
    }

    // Width is 90% of the screen, height wraps the content
    private fun setDialogWidth(context: Context, dialog: Dialog){
        try {
            val displayMetrics = context.resources.displayMetrics
            // On a 1080-pixel-wide screen this gives 972 pixels; toInt drops any fraction.
            val width = (displayMetrics.widthPixels * 0.9).toInt()
            val window = dialog.window
            if (window != null) {
                window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }
        catch (ignore: Exception){

        }
    }

    private fun setDialogBackground(dialog: Dialog){
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.template_dialog_bg)
        }
    }

    companion object {
        fun startProspectAction(
            context: Context,
            prospect: Prospect?,
            isComingFromSettings: Boolean,
            leadNumberAction: LeadNumberActions.LeadAction
        ) {
            // A null prospect opens nothing and shows no message.
            prospect ?: return

            val errorMessage = getContactErrorMessage(prospect, context)

            // The send-email action goes on even when the contact check reports an error
            if (!TextUtils.isEmpty(errorMessage) && leadNumberAction != LeadNumberActions.LeadAction.SEND_EMAIL) {
                // For any other action, a non-empty message is shown as a short toast and the
                // detail screen is not opened.
                Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                return
            }

            val intent = Intent(context, ProspectDetailActivity::class.java)
            intent.putExtra("is_coming_from_setting_screen", isComingFromSettings)
            // The prospect and the action travel as intent extras, so their types must match a
            // putExtra overload such as Serializable or Parcelable.
            intent.putExtra("key_prospect_object", prospect)
            intent.putExtra("key_action", leadNumberAction)
            context.startActivity(intent)
        }

        /**
         * If mobile and phone are both empty, or the prospect is null, the metric carries only ids
         * and type EMAIL. If either number is set, it carries both numbers and type BOTH, even
         * when one of them is empty.
         */
        fun getContactMetric(context: Context, prospect: Prospect?): ProspectContactMetric? {
            return if (TextUtils.isEmpty(prospect?.mobile) && TextUtils.isEmpty(prospect?.phone)) {
                prospectNoPhoneOrMobileContactMetric(prospect)
            } else {
                prospectContactBothExistMetric(prospect)
            }
        }

        private fun prospectNoPhoneOrMobileContactMetric(prospect: Prospect?): ProspectContactMetric? {
            return ProspectContactMetric.Builder()
                .setProspectId(prospect?.prospectId)
                .setRecordId(prospect?.id?:0)
                .build(ContactType.EMAIL)
        }

        private fun prospectContactBothExistMetric(prospect: Prospect?): ProspectContactMetric? {
            return ProspectContactMetric.Builder()
                .setProspectId(prospect?.prospectId)
                .setRecordId(prospect?.id?:0)
                .setPhone(prospect?.phone)
                .setMobile(prospect?.mobile)
                .build(ContactType.BOTH)
        }

        /**
         * Returns null whenever the formatted phone is non-empty. Otherwise: if the customized
         * Lead fields include neither "Mobile" nor "Phone", it returns the config error. If both
         * raw numbers are empty, it also returns the config error. If a raw number exists but
         * formats to empty, it returns the blank-info message.
         */
        private fun getContactErrorMessage(prospect: Prospect, context: Context): String? {
            val fieldList =
                CustomizedFieldLoader().loadFields(context, EntityType.Lead)
            val phoneNumberFormatter = PhoneNumberFormatter(context)
            val phone = phoneNumberFormatter.format(prospect)
            val alteredPhone = phone.isNullOrEmpty()
            val isNoFieldAdded =
                !(fieldList.contains("Mobile") || fieldList.contains("Phone"))
            if (isNoFieldAdded && alteredPhone) {
                return context.resources.getString(R.string.prospect_contact_config_error)
            } else if (alteredPhone &&
                ValueChecker.isEmpty(prospect.mobile) &&
                ValueChecker.isEmpty(prospect.phone)
            ) {
                return context.resources.getString(R.string.prospect_contact_config_error)
            } else if (alteredPhone) {
                return context.resources.getString(R.string.prospect_contact_blank_info)
            }
            return null
        }

        fun normalize(input: String?): String? {
            // Null and empty input come back unchanged, so the !! below only ever sees a non-empty
            // string.
            if (TextUtils.isEmpty(input)) {
                return input
            }
            return try {
                TextHelper.transform(input!!)
            } catch (ignored: Exception) {
                // If the transform throws, the original text is returned.
                input
            }
        }
    }
}
