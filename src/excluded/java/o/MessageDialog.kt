/*
 * Builds a non-cancelable message dialog once and caches it, sizing it to the screen width,
 * clearing its window background, wiring its two buttons to listener and showing the message cut
 * to maxMessageLength. setMessage and setMaxMessageLength must be called before the first
 * createDialog, because later calls return the cached dialog unchanged.
 */
package o

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class MessageDialog : DialogProvider() {

    private var maxMessageLength: Int = 250
    private var dialog: Dialog? = null
    private var message: String? = null

    fun setMessage(message: String?) {
        this.message = message
    }

    fun setMaxMessageLength(maxMessageLength: Int) {
        this.maxMessageLength = maxMessageLength
    }

    /**
     * A message longer than the limit is cut and the ellipsis string appended, so with the default
     * 250 a 300-character message shows its first 250 characters plus that text; null or empty
     * messages are set as they are.
     */
    override fun createDialog(context: Context): Dialog {
        if (null != dialog) {
            return dialog!!
        }

        val dialog = Dialog(context)
        val binding = MessageDialogLayoutBinding.inflate(
            context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        )

        dialog.setContentView(binding.onPostMessage())

        // Neither back nor outside touches close it, so it stays open until dismiss is called in
        // code.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        applyDialogWidth(context, dialog)
        setTransparentBackground(dialog)
        setButtonListeners(binding)

        this.dialog = dialog

        var message = message

        if (!message.isNullOrEmpty()) {
            if (message.length > maxMessageLength) {
                message = message.substring(0, maxMessageLength)
                message += decodeUtf8Array.onNavigationEvent(context, R.string.message_dialog_message_ellipsis)
            }
        }

        binding.messageView.text = message

        return this.dialog!!
    }

    private fun setButtonListeners(
        binding: MessageDialogLayoutBinding?,
    ) {
        binding?.primaryButton?.apply {
            setOnClickListener {
                listener?.onPrimaryClick()
            }
        }

        binding?.secondaryButton?.apply {
            setOnClickListener {
                listener?.onSecondaryClick()
            }
        }
    }

    private fun setTransparentBackground(dialog: Dialog) {
        dialog.window?.setBackgroundDrawableResource(R.drawable.transparent_background_drawable)
    }

    private fun applyDialogWidth(context: Context, dialog: Dialog) {
        // Errors while sizing are ignored, leaving the window's default width.
        try {
            val displayMetrics = context.resources.displayMetrics
            // For example, a screen 1080 pixels wide gives 972.
            val width = (displayMetrics.widthPixels * 0.9).toInt() // 90% of screen width

            dialog.window?.setLayout(
                width,
                ViewGroup.LayoutParams.WRAP_CONTENT // keep height auto
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Only hides the dialog; the cached instance is kept, so createDialog returns the same one
     * again.
     */
    override fun dismiss() {
        if (null != dialog && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }
}
