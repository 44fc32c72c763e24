/*
 * Shows a non-cancelable sheet dialog built from dialog_app_unlock_flow that offers two buttons.
 * Each button dismisses the dialog and then calls the matching action on the callback. Once the
 * view has been laid out, the height is capped at 60% of the screen. show must run before dismiss,
 * because the dialog is only created in showDialog.
 */
package app

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.Button
import androidx.core.content.ContextCompat
import com.brilerel.app.R
import common.ScreenUtils
import o.ActionDialog

class AppUnlockFlowDialog(
    context: Context,
    appUnlockFlowCallBack: AppUnlockFlowCallBack
) {
    private val context: Context? = context
    private val appUnlockFlowCallBack: AppUnlockFlowCallBack? = appUnlockFlowCallBack
    private var dialog: ActionDialog? = null
    private var contentView: View? = null

    fun show() {
        showDialog()
    }

    private fun showDialog() {
        // The context must not be null here; it must also be an Activity, or the height cap below
        // is skipped.
        dialog = ActionDialog(context!!, R.style.ActionDialogTheme)

        val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        contentView = inflater.inflate(R.layout.dialog_app_unlock_flow, null)

        dialog!!.setContentView(contentView!!)
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setCancelable(false)

        setupButtons(contentView!!)
        applyMaxHeight()

        dialog!!.show()
    }

    private fun setupButtons(view: View) {
        // The layout must contain buttons b1 and b2; a missing id throws through the !! operator.
        view.findViewById<Button>(R.id.b1)!!.setOnClickListener { onFirstButtonClick(this, it) }
        view.findViewById<Button>(R.id.b2)!!.setOnClickListener { onSecondButtonClick(this, it) }
        view.background = context?.let { ContextCompat.getDrawable(it, R.drawable.action_sheet_background) }
    }

    // Caps the sheet at 60% of the screen height once it has been laid out
    private fun applyMaxHeight() {
        // If the cast or the listener setup throws, the exception is swallowed, so the dialog
        // still shows but without the height cap.
        try {
            val screenHeight = ScreenUtils.getScreenHeight(context as Activity)
            val viewTreeObserver = contentView!!.viewTreeObserver
            // The listener is never removed, so limitHeight runs again on every layout pass of the
            // content view.
            viewTreeObserver?.addOnGlobalLayoutListener(OnGlobalLayoutListener { limitHeight(screenHeight, this) })
        } catch (ignored: Exception) {
        }
    }

    fun dismiss() {
        dialog!!.dismiss()
    }

    companion object {
        private fun onFirstButtonClick(
            holder: AppUnlockFlowDialog,
            view: View
        ) {
            holder.dialog!!.dismiss()
            holder.appUnlockFlowCallBack?.onFirstAction()
        }

        private fun onSecondButtonClick(
            holder: AppUnlockFlowDialog,
            view: View
        ) {
            holder.dialog!!.dismiss()
            holder.appUnlockFlowCallBack?.onSecondAction()
        }

        private fun limitHeight(
            screenHeight: Int,
            holder: AppUnlockFlowDialog
        ) {
            // For example, a screen height of 2000 gives a maximum of 1200. Content 1500 tall is
            // shrunk to 1200, and the peek height is set to match when the dialog has a behavior.
            // Content that is 1200 or less is left as it is.
            val maxHeight = (screenHeight * 0.6).toInt()
            if (holder.contentView!!.height > maxHeight) {
                holder.contentView!!.layoutParams.height = maxHeight
                if (holder.dialog?.behavior != null) {
                    holder.dialog?.behavior?.peekHeight = maxHeight
                }
            }
        }
    }
}
