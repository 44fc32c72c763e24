package o

import androidx.lifecycle.DispatchQueue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

/**
 * Pauses or resumes [dispatchQueue] as [lifecycle] moves below or above [minState], and cancels
 * the parent job once the lifecycle is destroyed.
 */
internal class JobLifecycleObserver(
    private val lifecycle: Lifecycle,
    private val minState: Lifecycle.State,
    private val dispatchQueue: DispatchQueue,
    parentJob: Job
) {
    private val observer = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // The state is read after the event, so ON_DESTROY is seen as DESTROYED; any state
            // below minState pauses the queue and the rest resume it.
            if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                parentJob.cancel()
                // Clear out the wrapped queue so that no other work can be done.
                dispose()
            } else if (source.lifecycle.currentState < minState) {
                dispatchQueue.pause()
            } else {
                dispatchQueue.resume()
            }
        }
    }

    init {
        // Observing an already-destroyed lifecycle would never deliver a later event, so the job
        // is cancelled and the queue finished at once.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            // The lifecycle is already destroyed. Finish the dispatcher.
            parentJob.cancel()
            dispose()
        } else {
            lifecycle.addObserver(observer)
        }
    }

    /**
     * Safe to call from both paths; finishing the queue stops further work once the observer is
     * removed.
     */
    fun dispose() {
        lifecycle.removeObserver(observer)
        dispatchQueue.finish()
    }
}
