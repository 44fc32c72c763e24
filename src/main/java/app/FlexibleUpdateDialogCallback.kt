package app

/**
 * Told how the flexible update sheet was closed: by the user's choice on it, or dismissed.
 */
interface FlexibleUpdateDialogCallback {
    fun onUpdateCancelled()

    fun onUpdateDismissed()
}
