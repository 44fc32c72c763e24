/*
 * Reacts to a location error by showing a modal dialog that the user can leave only through its
 * two buttons. Each button dismisses the dialog and then reports the same error to onErrorAction:
 * the image button reports CANCEL and the text button reports RETRY. Once the content is set, the
 * dialog's window is sized to 90% of the screen width and given a custom background.
 */
package o

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.brilerel.app.models.locationFramework.LSLocationError

class LocationErrorDialogHandler(contextProvider: ContextProvider) : LocationErrorHandler(contextProvider) {

    override fun handleLocationError(lsLocationError: LSLocationError) {
        createDialog(contextProvider.context, lsLocationError).show()
    }

    private fun createDialog(context: Context, lsLocationError: LSLocationError): Dialog {
        val dialog = Dialog(context)
        val inflate =
            (context.getSystemService("layout_inflater") as LayoutInflater).inflate(2131559182, null, false)
        dialog.setContentView(inflate)
        // With cancel and outside-touch both off, back presses and taps outside do nothing, so
        // every exit goes through onErrorAction.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        inflate.findViewById<ImageView>(2131362551).setOnClickListener {
            dialog.dismiss()
            onErrorAction(lsLocationError, ErrorAction.CANCEL)
        }
        inflate.findViewById<TextView>(2131364231).setOnClickListener {
            dialog.dismiss()
            onErrorAction(lsLocationError, ErrorAction.RETRY)
        }
        setDialogWidth(context, dialog)
        setDialogBackground(dialog)
        return dialog
    }

    private fun setDialogWidth(context: Context, dialog: Dialog) {
        // Any failure while sizing is ignored, and the dialog keeps its default width.
        try {
            val displayMetrics = context.resources.displayMetrics
            // For example, a width of 1080 pixels gives 972; the -2 below is WRAP_CONTENT, so the
            // height follows the content.
            val width = (displayMetrics.widthPixels * 0.9).toInt()
            val window = dialog.window
            if (window != null) {
                window.setLayout(width, -2)
            }
        } catch (e: Exception) {
        }
    }

    private fun setDialogBackground(dialog: Dialog) {
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawableResource(2131232271)
        }
    }
}
