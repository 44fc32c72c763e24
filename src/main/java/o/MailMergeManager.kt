/*
 * Runs a mail merge through a client built for the chosen ResolveMode. Builder collects the data
 * name and the mode, and build creates the MailMergeData before it constructs the manager. merge
 * runs the merge on the calling thread. startMerge runs it in a coroutine and posts the result to
 * the callback on the main dispatcher, and cancel stops that coroutine.
 */
package o

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MailMergeManager {

    private val context: Context
    private val builder: Builder
    private val mailMergeClient: MicrosoftAuthorizationResult
    private var job: Job? = null
    /**
     * This flag is read only once, when the coroutine starts, so it cannot stop a merge that is
     * already running.
     */
    private var cancelled: Boolean

    constructor(context: Context, builder: Builder) {
        this.cancelled = false
        this.context = context
        this.builder = builder
        this.mailMergeClient = MicrosoftClientAssertion().create(builder.refreshToken)
    }

    fun merge(): ClientInfo<CacheEndEvent> {
        // Locking on the manager makes concurrent merge calls on the same instance run one at a
        // time.
        synchronized(this) {
            return mailMergeClient.merge(context, builder.mailMergeData)
        }
    }

    fun startMerge(coroutineScope: CoroutineScope?, mailMergeCallback: setMultipleCloudAware) {
        // Resetting the flag lets the manager be started again after cancel. The previous job
        // reference is overwritten without being cancelled.
        cancelled = false
        job = scopeOrDefault(coroutineScope)
            .launch {
                if (cancelled) return@launch
                val result = merge()
                // Because withContext checks for cancellation, cancelling during the merge can
                // still stop the callback from running.
                withContext(Dispatchers.Main) {
                    mailMergeCallback.onMergeComplete(result)
                }
            }
    }

    fun cancel() {
        try {
            cancelled = true
            if (job != null && job!!.isActive) {
                job?.cancel()
            }
        }catch (ignored: Exception) {
        }
    }

    private fun scopeOrDefault(coroutineScope: CoroutineScope?): CoroutineScope {
        // Each call without a scope creates a new IO scope that is reachable only through the
        // stored job.
        return coroutineScope ?: CoroutineScope(Dispatchers.IO + SupervisorJob())
    }

    class Builder {
        private var dataName: String? = null
        /**
         * This is assigned only in build, so reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mailMergeData: MailMergeData
            private set
        var refreshToken = ResolveMode.SERVER
            private set

        fun withDataName(name: String?): Builder {
            dataName = name
            return this
        }

        fun withRefreshToken(mailMergeType: ResolveMode): Builder {
            this.refreshToken = mailMergeType
            return this
        }

        fun build(context: Context): MailMergeManager {
            // dataName may still be null when the data is created.
            mailMergeData = MailMergeData(dataName)
            return MailMergeManager(context, this)
        }
    }
}
