/*
 * Runs one compression per uri as coroutines on the main scope that this object itself serves as.
 * compress hands off to launchCompressions, which starts the coroutines under a fresh batch Job.
 * Each coroutine reports onStart, runs compressOne off the main thread, then reports success or
 * error back on the main thread. compressionJob holds the batch so cancelAll can cancel it and
 * clear the busy flag in CompressionState.
 */
package o

import android.content.Context
import android.net.Uri
import com.brilerel.app.compressor.CompressorConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.CoroutineContext

object CompressionManager : CoroutineScope {
    private val scope = MainScope()

    /**
     * Delegating to MainScope makes each launch here default to the main dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private var compressionJob: Job? = null

    @JvmStatic
    fun compress(
        context: Context,
        uris: List<Uri>,
        configureWith: CompressionCallback,
        listener: UploadProgressCallback,
        compressorConfiguration: CompressorConfiguration
    ) {
        launchCompressions(
            context,
            uris,
            configureWith,
            listener,
            compressorConfiguration
        )
    }

    @JvmStatic
    fun cancelAll() {
        // Cancelling the batch job cancels every coroutine in it that has not finished yet. Before
        // any batch has started, this does nothing.
        compressionJob?.cancel()
        CompressionState.setBusy(false)
    }

    private fun launchCompressions(
        context: Context,
        uris: List<Uri>,
        compressionCallback: CompressionCallback,
        uploadProgressCallback: UploadProgressCallback,
        config: CompressorConfiguration
    ) {
        // The batch job is a child of the scope's job, so it is cancelled along with the scope,
        // while cancelling it alone leaves the scope running.
        val batchJob = Job(coroutineContext[Job])
        compressionJob = batchJob
        for (index in uris.indices) {
            // Each uri gets its own coroutine on the main scope, and all of them run concurrently.
            // Each call replaces compressionJob, the parent of all coroutines in its batch.
            launch(batchJob) {
                // With no outputPath in the config, nothing is compressed and the result is null,
                // so onStart is followed by neither onSuccess nor onError.
                val outputFile: File? = config.outputPath?.let { File(it) }
                CompressionState.setBusy(true)
                uploadProgressCallback.onStart(index)
                val result = if (outputFile != null) {
                    compressOne(
                        index = index,
                        context = context,
                        uri = uris[index],
                        outputPath = outputFile.path,
                        compressionCallback = compressionCallback,
                        uploadProgressCallback = uploadProgressCallback,
                        config = config
                    )
                } else null

                if (result != null) {
                    if (result.success) {
                        uploadProgressCallback.onSuccess(index, result.outputPath, result.size)
                    } else {
                        // A failed result with no message is reported with a generic text.
                        uploadProgressCallback.onError(index, result.error ?: "An error has occurred!")
                    }
                }
            }
        }
        // complete() does not end the job at once: the job finishes only after every coroutine
        // launched above has finished, and cancelAll can still cancel it until then.
        batchJob.complete()
    }

    private suspend fun compressOne(
        index: Int,
        context: Context,
        uri: Uri,
        outputPath: String,
        compressionCallback: CompressionCallback,
        uploadProgressCallback: UploadProgressCallback,
        config: CompressorConfiguration
    ) =
        withContext(Dispatchers.Default) {
            // The adapter forwards progress and finish events with the indices CompressionState
            // passes to it, not the index given to compressOne.
            return@withContext CompressionState.compress(
                index, context, uri, outputPath, compressionCallback,
                object : ProgressListener {
                    override fun onProgress(progressIndex: Int, percent: Float) {
                        uploadProgressCallback.onProgress(progressIndex, percent)
                    }

                    override fun onFinish(index: Int) {
                        uploadProgressCallback.onFinish(index)
                    }
                },
                config
            )
        }
}
