/*
 * Shows a modal dialog when a location error is reported and lets the user either close it or try
 * again. Each of the two buttons dismisses the dialog and then hands the same error to the
 * inherited handleError with CANCEL or RETRY. The dialog is inflated from a layout, made
 * non-cancelable, sized to most of the screen width and given a drawable background before it is
 * shown.
 */
package common

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.brilerel.app.R
import com.brilerel.app.models.locationFramework.LSLocationError

internal class LocationErrorDialogHandler(
    contextProvider: ContextProvider
) : BaseLocationErrorHandler(contextProvider) {

    override fun onLocationError(lsLocationError: LSLocationError) {
        val context: Context = contextProvider.context
        // The dialog is built fresh for every error, so two errors in a row stack two dialogs.
        createDialog(context, lsLocationError).show()
    }

    private fun createDialog(context: Context, lsLocationError: LSLocationError): Dialog {
        val dialog = Dialog(context)
        val viewFormAdapter =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = viewFormAdapter.inflate(R.layout.custom_location_error_dialog, null, false)
        dialog.setContentView(view)
        // With both cancel paths off, back and outside taps do nothing, so only the two buttons
        // can end the dialog and report an action.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        (view.findViewById<View>(R.id.close_btn) as ImageView).setOnClickListener {
            dialog.dismiss()
            handleError(lsLocationError, LocationErrorAction.CANCEL)
        }
        (view.findViewById<View>(R.id.try_again_tv) as TextView).setOnClickListener {
            dialog.dismiss()
            handleError(lsLocationError, LocationErrorAction.RETRY)
        }
        setDialogWidth(context, dialog)
        setDialogBackground(dialog)
        return dialog
    }

    private fun setDialogWidth(context: Context, dialog: Dialog) {
        try {
            val widthPixels = context.resources.displayMetrics.widthPixels
            // For example, a 1080 px wide display gives a 972 px wide dialog; height follows the
            // content.
            val width = (widthPixels * 0.9).toInt()
            dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        } catch (ex: Exception) {

        }
    }

    private fun setDialogBackground(dialog: Dialog) {
        dialog.window?.setBackgroundDrawableResource(2131232271)
    }
}
