/*
 * Shows an update prompt in an ActionDialog and reports the outcome through the callback. show()
 * builds and shows the dialog, then registers a receiver for a cancel broadcast. Tapping the
 * container reports a cancel, cancelling the dialog reports a dismissal once, and the dismiss
 * listener sends the cancel broadcast and unregisters the receiver. The flags isActive,
 * cancelledByUser and notifyOnDismiss decide which callback, if any, fires. A cancel broadcast
 * received while active closes this dialog without any callback.
 */
package app

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.brilerel.app.R
import common.ScreenUtils
import o.ActionDialog
import o.ResourceHelper as DrawableHelper

class FlexibleUpdateDialog(
    private val context: Context,
    private val flexibleUpdateDialogCallback: FlexibleUpdateDialogCallback
) {

    /**
     * Makes the layout listener act on the first layout pass after scheduling, not on later
     * passes.
     */
    private var pendingHeightAdjust = false
    private var dialogView: View? = null
    private var isActive = true
    private var cancelledByUser = false
    private var notifyOnDismiss = true

    private var dialog: ActionDialog? = null

    private val cancelReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context?, intent: Intent?) {
            if (intent?.getBooleanExtra("intent_cancel_update", false) == true && isActive) {
                notifyOnDismiss = false
                dismissDialog()
            }
        }
    }

    fun show() {
        createDialog()
        context.registerReceiver(cancelReceiver, IntentFilter("intent_filter_cancel_update_broadcast_receiver"))
    }

    private fun createDialog() {
        dialog = ActionDialog(context, R.style.ThemeOverlay_BottomSheetDialog)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        dialogView = inflater.inflate(R.layout.opportunity_list, null)
        dialog!!.setContentView(dialogView!!)
        setupViews(dialogView!!)
        scheduleHeightAdjust()
        dialog!!.show()
    }

    private fun setupViews(view: View) {
        // cancelledByUser is set before dismiss, so the dismiss listener skips onUpdateDismissed
        // and only onUpdateCancelled fires.
        view.findViewById<LinearLayout>(R.id.container)!!.setOnClickListener {
            cancelledByUser = true
            dialog!!.dismiss()
            flexibleUpdateDialogCallback.onUpdateCancelled()
        }

        // Cancel runs before dismiss; clearing notifyOnDismiss keeps the dismiss listener from
        // reporting a second time.
        dialog!!.setOnCancelListener {
            if (notifyOnDismiss) {
                flexibleUpdateDialogCallback.onUpdateDismissed()
                notifyOnDismiss = false
            }
        }

        dialog!!.setOnDismissListener {
            if (!cancelledByUser && notifyOnDismiss) {
                flexibleUpdateDialogCallback.onUpdateDismissed()
            }
            sendCancelBroadcast()
            this.context.unregisterReceiver(cancelReceiver)
        }

        view.background = DrawableHelper.getDrawable(context, R.drawable.act_bts_alert_white_bg)
    }

    private fun scheduleHeightAdjust() {
        try {
            // The cast throws if context is not an Activity, and the catch then leaves the sheet
            // at its natural height. Example: screen 2000 px gives max 1200, so a 1500 px view is
            // cut to 1200 and the peek height set to 1200, while an 1100 px view is left alone.
            val screenHeight = ScreenUtils.getHeight(context as Activity)
            pendingHeightAdjust = true
            dialogView!!.viewTreeObserver?.addOnGlobalLayoutListener {
                if (!pendingHeightAdjust) return@addOnGlobalLayoutListener
                pendingHeightAdjust = false
                // Limit the sheet to 60% of the screen height.
                val maxHeight = (screenHeight * 0.6).toInt()
                if (dialogView!!.height > maxHeight) {
                    dialogView!!.layoutParams.height = maxHeight
                    dialog?.behavior?.peekHeight = maxHeight
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun sendCancelBroadcast() {
        // Cleared before sending, so this dialog's own receiver ignores the broadcast it sends.
        isActive = false
        val intent = Intent("intent_filter_cancel_update_broadcast_receiver").apply {
            putExtra("intent_cancel_update", true)
        }
        context.sendBroadcast(intent)
    }

    private fun dismissDialog() {
        // Any exception thrown by dismiss is caught and ignored.
        try {
            dialog?.dismiss()
        } catch (e: Exception) {
        }
    }
}
