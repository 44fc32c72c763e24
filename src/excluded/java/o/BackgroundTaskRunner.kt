/*
 * Runs suspend tasks in a single coroutine scope on a given dispatcher, or on the main dispatcher
 * by default, so that all of them can be cancelled together with one call.
 */
package o

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class BackgroundTaskRunner {

    private val scope: CoroutineScope

    constructor(dispatcher: CoroutineDispatcher) {
        // The SupervisorJob keeps one failing task from cancelling the scope and its other running
        // tasks.
        this.scope = CoroutineScope(dispatcher + SupervisorJob())
    }

    constructor() : this(Dispatchers.Main)

    fun runAsync(coroutineCallable: CoroutineTask): Job {
        return scope.launch(block = {coroutineCallable.execute()})
    }

    fun cancel() {
        try {
            // After this call the scope is cancelled, so any later runAsync call returns a job
            // that is already cancelled.
            scope.cancel()
        } catch (e: Exception) {
        }
    }
}
