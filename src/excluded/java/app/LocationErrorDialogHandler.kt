/*
 * Shows a location error in a dialog that cannot be cancelled and passes the user's choice back to
 * the base handler through onErrorAction. onLocationError builds the dialog with createErrorDialog
 * and shows it at once. The dialog is set to 90% of the screen width and given a window background
 * from a resource.
 */
package app

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.brilerel.app.R
import com.brilerel.app.models.locationFramework.LSLocationError

class LocationErrorDialogHandler(contextProvider: ContextProvider) : LocationErrorHandler(contextProvider) {
    override fun onLocationError(error: LSLocationError) {
        val context = contextProvider.context
        createErrorDialog(context, error).show()
    }

    private fun createErrorDialog(context: Context, error: LSLocationError): Dialog {
        val dialog = Dialog(context)
        val layoutInflater = context.getSystemService("layout_inflater") as LayoutInflater
        val view = layoutInflater.inflate(2131558968, null, false)
        dialog.setContentView(view)
        // Back presses and outside taps cannot close the dialog, so the only exits are the two
        // buttons, and each of them reports an action.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        view.apply {
            findViewById<ImageView>(R.id.iv_close_dialog).setOnClickListener {
                // The dialog is dismissed before the action is reported, so a retry that raises a
                // new error shows a new dialog on its own.
                dialog.dismiss()
                onErrorAction(error, IErrorInformation.CANCEL)
            }

            findViewById<TextView>(R.id.button_retry).setOnClickListener {
                dialog.dismiss()
                onErrorAction(error, IErrorInformation.RETRY)
            }

            // Width and background go on the dialog's window after setContentView, so the layout
            // is already attached when they apply.
            setDialogWidth(context, dialog)
            setDialogBackground(dialog)

        }


        return dialog
    }

    private fun setDialogWidth(context: Context, dialog: Dialog) {
        // If anything here throws, the exception is swallowed and the dialog keeps its default
        // width.
        try {
            val windowWidth = context.resources.displayMetrics.widthPixels
            dialog.window?.let {
                // With a 1080 px wide display the dialog is (1080 * 0.9).toInt() = 972 px wide,
                // and its height wraps the content.
                it.setLayout((windowWidth * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            }
        } catch (ex: Exception) {
        }
    }

    private fun setDialogBackground(dialog: Dialog) {
        dialog.window?.setBackgroundDrawableResource(2131232271)
    }
}
