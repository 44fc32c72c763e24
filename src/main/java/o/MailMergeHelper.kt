package o

import android.content.Context
import com.brilerel.app.R
import com.brilerel.app.models.KeyValue
import com.brilerel.app.models.LSError
import core.ResourceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Mail merges a url off the main thread and hands the result to the listener on it: each `@{Key}`
 * of the url takes the value of that key in the key values, then the app's mail merge
 * (MailMergeManager) fills the record placeholders that are left. A cancelled merge calls no one.
 */
class MailMergeHelper(
    private val listener: MailMergeListener?,
    private val url: String?,
    private val keyValueMap: ArrayList<KeyValue>?,
    private val context: Context?,
    private val scope: CoroutineScope?
) {
    private var job: Job? = null
    private var cancelled = false

    fun isCancelled(): Boolean = cancelled

    fun cancel(mayInterruptIfRunning: Boolean) {
        cancelled = true
        if (mayInterruptIfRunning) job?.cancel()
    }

    fun start() {
        cancelled = false
        job = (scope ?: CoroutineScope(Dispatchers.IO + SupervisorJob())).launch {
            val result = try {
                MailMergeManager.Builder().withDataName(fillKeyValues(url)).build(context!!).merge()
            } catch (e: Exception) {
                AppLogger.error("mail merge failed: $e", "MailMergeHelper")
                ClientInfo<CacheEndEvent>(null, null)
            }
            withContext(Dispatchers.Main) {
                if (!cancelled) deliver(result)
            }
        }
    }

    private fun deliver(result: ClientInfo<CacheEndEvent>) {
        val merged = result.data?.mailMergedContent
        val error = result.error
        if (error == null && !merged.isNullOrEmpty()) {
            listener?.onMailMergeSuccess(merged, result.data, 0)
        } else {
            val failure = error ?: LSError(ResourceUtils.getString(context, R.string.errorMessageServerFetchFailed))
            listener?.onMailMergeFailure(url, failure.errorCode, failure, failure.errorMessage)
        }
    }

    private fun fillKeyValues(text: String?): String? {
        var result = text ?: return null
        keyValueMap?.forEach { result = result.replace("@{" + it.key + "}", it.value ?: "") }
        return result
    }
}
