/*
 * Decides whether to start a background sync and runs at most one sync at a time.
 * checkAndStartCallSync returns early if either of two context checks passes, then needs a
 * non-empty offlineActivityId that passes a check against TelephonyManager.EXTRA_STATE_IDLE and a
 * third context check before it calls startCallSync. startCallSync sets the shared flag, then
 * launches a coroutine on Dispatchers.IO that validates and requests the sync.
 */
package o

import android.content.Context
import android.telephony.TelephonyManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScannerFragment {
    companion object {
        /**
         * This flag lives in the companion object, so all instances share it: while any instance's
         * coroutine runs, a new start is logged and refused. Only the coroutine clears it, on its
         * failure branch and after the sync request.
         */
        private var isCallSyncInProgress = false
    }

    fun checkAndStartCallSync(context: Context, offlineActivityId: String?) {
        if (encodeUtf8Buffer.mayLaunchUrl(context)) return
        if (putShort.extraCommand(context)) return
        if (!offlineActivityId.isNullOrEmpty() && startHexAgentDataBundle.extraCallback(
                TelephonyManager.EXTRA_STATE_IDLE, offlineActivityId, true) &&
            NativeReporting.extraCallbackWithResult(context)) {
            startCallSync()
        }
    }

    private fun startCallSync() {
        if (isCallSyncInProgress) {
            exception.extraCallbackWithResult("CallSyncInitiationInProgress", "CallSyncer")
            return
        }
        isCallSyncInProgress = true
        val syncJob = SupervisorJob()
        val syncCloudScope = CoroutineScope(Dispatchers.IO + syncJob)
        syncCloudScope.launch {
            // The flag is already set here, so every start attempt in the next 1.5 seconds is
            // refused.
            delay(1500L)
            val taskRunner = getExtraQueryStringParameters()
            val abstractCloudImplementation = BrowserAuthorizationStrategy.extraCallback()
            if (!taskRunner.extraCallbackWithResult(abstractCloudImplementation)) {
                exception.onMessageChannelReady("Background process validation failed", "CallSyncer")
                isCallSyncInProgress = false
                return@launch
            }
            OfflineSyncRequests.onMessageChannelReady(setTraceFacade.ALL_ACTIVITY, ActivityHistory.UP_AND_DOWN, 
                asJsonArrayWithoutDuration.MANUAL, true)
            isCallSyncInProgress = false
        }
    }
}
