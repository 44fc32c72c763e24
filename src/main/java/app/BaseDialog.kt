package app

import android.app.Dialog
import android.content.Context

/**
 * A dialog that its opener creates for a context, shows and dismisses; the opener hears its two
 * actions through the listener: the close image, and the frame below the content.
 */
abstract class BaseDialog {
    var listener: DialogListener? = null

    abstract fun onCreateDialog(context: Context): Dialog

    abstract fun dismissDialog()

    interface DialogListener {
        fun onImageClick()

        fun onFrameClick()
    }
}
