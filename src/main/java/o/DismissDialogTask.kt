/*
 * Sends shouldStart through the event, then dismisses the progress dialog if it is still showing.
 */
package o

import android.app.ProgressDialog

internal fun runDismissDialogTask(
    postState: SingleLiveEvent<Boolean>,
    shouldStart: Boolean,
    dialog: ProgressDialog
) {
    postState.send(shouldStart)

    if (dialog.isShowing) {
        dialog.dismiss()
    }

}
