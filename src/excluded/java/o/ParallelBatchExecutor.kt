/*
 * Runs batches concurrently, with at most parallelLimit coroutines draining one shared queue, and
 * folds each batch's progress reports into running totals passed to a callback. Either entry point
 * adds the batches' item count to totalCount and then starts the workers. Progress updates are
 * serialised on lock because workers report from different coroutines. Counters and the progress
 * map build up across calls and are never reset, while cancelled is cleared at the start of each
 * call.
 */
package o

import android.content.Context
import com.brilerel.app.models.metaSync.Progress
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentLinkedQueue

class ParallelBatchExecutor(private val parallelLimit : Int = 10) {

    private var scope : CoroutineScope? = null
    private val exceptionHandler : CoroutineExceptionHandler = ParallelBatchExecutorExceptionHandler(CoroutineExceptionHandler.Key)
    private var totalCount = 0
    private var successCount = 0
    private var failedCount = 0
    private var cancelled = false
    private val lock = Any()
    private val progressMap = HashMap<String, BatchProgress>()

    fun executeBatches(context: Context, dispatcher : CoroutineDispatcher, batches: List<Batch>, callback: ProgressCallback?) {
        cancelled = false
        // Counts items, not batches: sizes 3 and 5 add 8. Because the totals build up, zero here
        // means no earlier call added items either.
        totalCount += countBatches(batches)

        if (totalCount == 0) {
            callback?.onProgress(overallProgress(), EMPTY_STRING)
            return
        }

        launchBatches(
            context = context,
            scope = scopeFor(dispatcher),
            queue = queueOf(batches),
            count = smallerOf(batches.size, parallelLimit),
            callback = callback,
        )
    }

    /**
     * The caller's scope is not stored, so cancel() cannot cancel its children; only the cancelled
     * flag stops these workers, and only between batches.
     */
    fun executeBatches(context: Context, batches: List<Batch>, coroutineScope : CoroutineScope, callback: ProgressCallback?) {
        cancelled = false
        totalCount += countBatches(batches)

        if (totalCount == 0) {
            callback?.onProgress(overallProgress(), EMPTY_STRING)
            return
        }

        launchBatches(
            context = context,
            scope = coroutineScope,
            queue = queueOf(batches),
            count = smallerOf(batches.size, parallelLimit),
            callback = callback,
        )
    }

    // Starts up to `count` workers that all drain the same queue.
    private fun launchBatches(
        context: Context,
        scope: CoroutineScope?,
        queue: ConcurrentLinkedQueue<Batch>,
        count: Int,
        callback: ProgressCallback?,
    ) {
        repeat(count) {
            scope?.launch(exceptionHandler) {
                runQueue(context, queue, callback)
            }
        }
    }

    private fun runQueue(
        context: Context,
        queue: ConcurrentLinkedQueue<Batch>,
        callback: ProgressCallback?,
    ) {
        try {
            while (queue.isNotEmpty() && !cancelled) {
                // Another worker may take the last batch between the emptiness check and poll, so
                // a null poll ends this worker.
                val batch = queue.poll() ?: break
                queue.remove(batch)
                // A failing batch is logged and skipped, and the worker moves on; callbacks from
                // several workers are handled one at a time under lock.
                try {
                    batch.execute(context) { progress ->
                        synchronized(lock) {
                            reportProgress(progress, batch.id(), callback)
                        }
                    }
                }
                catch (exception : Exception) {
                    loge("Exception IN executeBatches : ${exception.message}", "ParallelBatchExecutor")
                }
            }
        }
        catch (exception : Exception) {
            loge("Exception IN executeBatches : ${exception.message}", "ParallelBatchExecutor")
        }
    }

    private fun reportProgress(progress : BatchProgress, batchId : String, callback : ProgressCallback?) {
        // Reports that arrive after cancel are dropped, leaving the counts as they stood.
        if (cancelled) return

        recordProgress(progress)
        callback?.onProgress(overallProgress(), batchId)
    }

    private fun recordProgress(batchProgress : BatchProgress?) {
        if (batchProgress != null) {
            // Each report adds to a counter even when its batchId is already in the map, so two
            // successful reports for one batch leave one entry but add 2 to successCount.
            progressMap[batchProgress.batchId] = batchProgress

            if (batchProgress.isSuccessful())
                successCount++
            else
                failedCount++
        }
    }

    private fun overallProgress() : OverallProgress {
        // Passes progressMap itself, so the callback sees the live map.
        return OverallProgress(statusProgress(), progressMap)
    }

    private fun statusProgress() : Progress {
        return Progress(totalCount, successCount, failedCount)
    }

    private fun countBatches(batchList : List<Batch>) : Int {
        return batchList.sumOf { it.size() }
    }

    private fun scopeFor(dispatcher : CoroutineDispatcher) : CoroutineScope? {
        // Created once with a SupervisorJob, so one failed worker does not cancel the others;
        // later calls reuse this scope and ignore their dispatcher.
        return scope ?: CoroutineScope(dispatcher + SupervisorJob()).also { scope = it }
    }

    private fun queueOf(batchList : List<Batch>) : ConcurrentLinkedQueue<Batch> {
        return ConcurrentLinkedQueue(batchList)
    }

    fun cancel() {
        try {
            // The flag is set first, so running workers stop after their current batch even if
            // cancelling children fails.
            cancelled = true
            scope?.coroutineContext?.cancelChildren()
        }
        catch (e : Exception) {
        }
    }

    private fun smallerOf(first : Int, second : Int) : Int {
        if (first <= second) return first
        return second
    }

    companion object {
        private const val EMPTY_STRING = ""
    }
}
