/*
 * Shows a two-button confirmation dialog that can't be cancelled by back press or outside touch.
 * The first createDialog call inflates the layout, sizes and styles the window, fills the text and
 * wires the buttons, then caches the dialog. Later calls return that same instance, whatever
 * context they pass. Button clicks are forwarded to the controller's listener, and dismissDialog
 * hides the dialog only while it is showing.
 */
package app

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager

class PauseAudioDialog : DialogController() {

    private var dialog: Dialog? = null

    override fun createDialog(context: Context) : Dialog {
        // The cached dialog is returned unchanged, so the layout, text and width from the first
        // context stay in use.
        return dialog ?: run {
            val dialog = Dialog(context)
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding =  BindingInflater.inflate(inflater, 2131559267, null, false) as ConfirmDialogBinding
            dialog.setContentView(binding.root)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            applyWidth(context, dialog)
            applyBackground(dialog)
            bindText(context, binding)
            // Caching happens before the click wiring, but both finish before the dialog is
            // returned.
            this.dialog = dialog
            bindClicks(binding)
            dialog
        }
    }

    override fun dismissDialog() {
        // The cached reference is kept, so a later createDialog reuses the dismissed dialog.
        dialog?.takeIf { it.isShowing }?.dismiss()
    }

    private fun bindText(context: Context, binding: ConfirmDialogBinding) {
        // Title and message are each the concatenation of two string resources, with the same
        // resource appended to both.
        binding.titleView?.text =
            ResourceStrings.get(context, 2131887939) + ResourceStrings.get(context, 2131887876)

        binding.messageView?.text =
            ResourceStrings.get(context, 2131886341) + ResourceStrings.get(context, 2131887876)
    }

    private fun bindClicks(binding: ConfirmDialogBinding) {
        binding.firstButton?.setOnClickListener {
            // With no listener set, the click does nothing, and the dialog stays open because it
            // isn't cancelable.
            listener?.onFirstAction()
        }

        binding.secondButton?.setOnClickListener {
            listener?.onSecondAction()
        }
    }

    // SIZING
    private fun applyWidth(context: Context, dialog: Dialog) {
        try {
            // The width is 90% of the screen width in pixels, truncated. For example, 1080 px
            // gives 972 px, and the height wraps the content.
            val w = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
            dialog.window?.setLayout(w, WindowManager.LayoutParams.WRAP_CONTENT)
        } catch (ignored: Exception) {}
    }

    private fun applyBackground(dialog: Dialog) {
        dialog.window?.setBackgroundDrawableResource(2131232271)
    }
}
