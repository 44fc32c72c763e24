/*
 * Reports a recording outcome to the manager's result listener: a failure carrying an empty
 * LSError when the metadata lacks an event code or a prospect id, otherwise the success flag from
 * the session result.
 */
package o

import com.brilerel.app.models.LSError
import com.brilerel.app.models.activityRecording.RecordingActivityMetaData

internal fun runActivityRecordingTask(
    activityMetaData: RecordingActivityMetaData?,
    outerState: ActivityAudioRecordingManager,
    postState: RecordingSession.Result
) {
    // A null activityMetaData makes both safe calls yield null, so it also takes this failure
    // branch.
    if (activityMetaData?.eventCode.isNullOrEmpty() || activityMetaData?.prospectId.isNullOrEmpty()) {
        Logger.log(
            "event code or prospect id is null or empty, onRestoreState eventCode: " +
                    "${activityMetaData?.eventCode}, prospectId : ${activityMetaData?.prospectId}",
            "ActivityAudioRecordingManager"
        )
        outerState.resultListener?.onResult(
            ClientInfo(
                false,
                LSError()
            )
        )
        return
    }
    outerState.resultListener?.onResult(
        ClientInfo(
            postState.success,
            null
        )
    )
}
