/*
 * Builds a non-cancelable dialog from a fixed layout whose primary and secondary buttons notify
 * the base class listener and then close the dialog. createDialog keeps the built dialog so that
 * dismissDialog can close it later.
 */
package o

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

class TwoButtonDialog constructor() : ViewBindingBase() {
    private var dialog: Dialog? = null

    override fun createDialog(context: Context): Dialog {
        this.dialog = buildDialog(context)
        return dialog!!
    }

    @SuppressLint("InflateParams")
    private fun buildDialog(context: Context): Dialog {
        val alertDialogBuilder = Dialog(context)
        val l = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = l.inflate(R.layout.moe_add_attachment, null, false)
        alertDialogBuilder.setContentView(view)
        // Back presses and outside taps are ignored, so only the two buttons or dismissDialog
        // close it.
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setCanceledOnTouchOutside(false)
        view.findViewById<TextView>(R.id.moe_primary_button).setOnClickListener {
            this@TwoButtonDialog.listener?.onPrimaryAction()
            alertDialogBuilder.dismiss()
        }
        view.findViewById<TextView>(R.id.moe_secondary_button).setOnClickListener {
            this@TwoButtonDialog.listener?.onSecondaryAction()
            alertDialogBuilder.dismiss()
        }
        setDialogWidth(context, alertDialogBuilder)
        setBackground(alertDialogBuilder)
        return alertDialogBuilder
    }

    private fun setDialogWidth(context: Context, dialog: Dialog) {
        try {
            val displayMetrics = context.resources.displayMetrics
            val deviceWidth = displayMetrics.widthPixels
            // Width is 90% of the screen width, e.g. 1080 px gives 972; height wraps the content.
            // An exception here is swallowed and the window keeps its default size.
            val width = (deviceWidth * 0.90).toInt()
            val window = dialog.window
            window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        } catch (e: Exception) {
        }
    }

    private fun setBackground(dialog: Dialog) {
        val window = dialog.window
        window?.setBackgroundDrawableResource(R.drawable.dialog_background)
    }

    override fun dismissDialog() {
        // Does nothing if createDialog has not been called yet.
        this.dialog?.dismiss()
    }
}
