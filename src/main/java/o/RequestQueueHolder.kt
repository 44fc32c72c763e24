package o

import com.android.volley.RequestQueue

/**
 * The app's shared request queue, made when a request is first queued. Cancelling a tag before
 * that has nothing to cancel.
 */
class RequestQueueHolder private constructor() {
    private var queue: RequestQueue? = null

    fun cancelAll(tag: Any) {
        queue?.cancelAll(tag)
    }

    companion object {
        private val holder = RequestQueueHolder()

        @JvmStatic
        fun instance(): RequestQueueHolder = holder
    }
}
