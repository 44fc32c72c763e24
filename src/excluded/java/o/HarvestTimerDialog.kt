/*
 * Shows a non-cancelable dialog with an estimated-harvest message built from the two integer
 * constructor arguments. Its confirm and cancel buttons call the optional TimerListener. show
 * builds a new Dialog only when none is held or the held one is not showing. dismiss closes the
 * dialog and clears the reference, so the next show builds a fresh one.
 */
package o

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil

class HarvestTimerDialog(
    private val context: Context,
    private val firstArg: Int,
    private val secondArg: Int,
    private val listener: TimerListener?,
) {
    private var dialog: Dialog? = null

    private fun createDialog(): Dialog {
        // Create the Dialog
        val dialog = Dialog(context)

        // Initialize the layout
        val binding =
            DataBindingUtil.inflate<HarvestTimerBinding>(
                (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
                R.layout.harvest_timer,
                null,
                false,
            )

        // firstArg and secondArg fill the string's format arguments in that order.
        binding.message.text = context.getString(R.string.commons_label_EstimatedHarvest, firstArg, secondArg)

        // Set content view and configure Dialog
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        setDialogBackground(dialog)
        bindButtons(binding)
        this.dialog = dialog
        return dialog
    }

    private fun bindButtons(binding: HarvestTimerBinding?) {
        binding?.positiveButton?.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
        binding?.negativeButton?.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
    }

    private fun setDialogBackground(dialog: Dialog) {
        // Make the background transparent to see rounded corners
        dialog.window?.setBackgroundDrawableResource(R.drawable.card_background_transparent)
    }

    fun show() {
        // A held dialog that is already showing blocks a second copy. A held one that is hidden is
        // replaced by a newly built dialog.
        if (dialog == null || dialog?.isShowing == false) {
            createDialog().show()
        }
    }

    fun dismiss() {
        // When dialog is null, the check passes but the safe call does nothing. A held dialog that
        // is not showing is kept.
        if (dialog == null || dialog?.isShowing == true) {
            dialog?.dismiss()
            dialog = null
        }
    }
}
