package o

/**
 * The state a home page row keeps of its widget: how far its load has come and the name of the
 * picked option. Each change of the load state is handed to the row's listener, which redraws it.
 */
class CacheRecord(private val listener: ((CacheRecord) -> Unit)? = null) {
    var selectedName: String? = null
    var loadState: LoadState = LoadState.IDLE
        set(value) {
            field = value
            listener?.invoke(this)
        }
}
