/*
 * Logs the message of an uncaught exception from a batch worker coroutine under the
 * ParallelBatchExecutor tag, and does nothing else with it.
 */
package o

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import o.AppLogger.error as loge

class ParallelBatchExecutorExceptionHandler(key : CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        loge("Exception: ${exception.message}", "ParallelBatchExecutor")
    }
}
