/*
 * Runs one video compression in the caller's coroutine scope on the IO dispatcher and reports
 * progress through a callback. The single configured file path is wrapped as a one-item Uri list
 * for the compression engine. Each engine listener event is passed on with the caller's fileId
 * added, so one callback can serve several files. Cancelling calls the engine's cancel without
 * passing a file id.
 */
package core

import android.content.Context
import android.net.Uri
import com.brilerel.app.compressor.CompressorConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class VideoCompressorImpl : VideoCompressor {
    override fun compressVideo(
            context: Context,
            lsVideoCompressorCallback: VideoCompressorCallback,
            fileId: String,
            compressorConfiguration: CompressorConfiguration,
            coroutineScope: CoroutineScope
    ) {
        // Dispatchers.IO keeps the file work off the calling thread, so the catch-path callback
        // also runs on an IO thread.
        coroutineScope.launch(Dispatchers.IO) {
            try {
                // An exception thrown while starting reaches the callback as an onFailure for this
                // file, index 0 of the one-file list.
                VideoCompressionEngine.start(
                        context,
                        mutableListOf(
                                Uri.fromFile(compressorConfiguration.filePath?.let { File(it) })
                        ),
                        CompressionConfig(
                                compressorConfiguration.quality,
                                compressorConfiguration.frameRate
                        ),
                        object : VideoCompressionListener {
                            // Each listener method passes its engine arguments through unchanged
                            // and adds fileId as the last argument.
                            override fun onProgress(progress: Int, time: Float) {
                                lsVideoCompressorCallback.onProgress(progress, time,fileId)
                            }

                            override fun onStart(state: Int) {
                                lsVideoCompressorCallback.onStart(state, fileId)
                            }

                            override fun onSuccess(state: Int, size: Long, name: String?) {
                                lsVideoCompressorCallback.onSuccess(state, size, name,fileId)
                            }

                            override fun onFailure(error: Int, failureMessage: String) {
                                lsVideoCompressorCallback.onFailure(error, failureMessage,fileId)
                            }

                            override fun onCancelled(state: Int) {
                                lsVideoCompressorCallback.onCancelled(state, fileId)
                            }
                        },
                        compressorConfiguration
                )
            } catch (ex: Exception) {
                // A start-up exception is reported with error code 0, and with a fixed message
                // when the exception has none.
                lsVideoCompressorCallback.onFailure(0, ex.message ?: "An error has occurred!", fileId)
            }
        }
    }

    override fun cancelCompression(fileId:String) {
        VideoCompressionEngine.cancel()
    }

}
