package o;

/**
 * Receives a recorder's level while it records, and its errors; a recording session
 * (RecordingHandle) also reports its parts' start, end, size cap and elapsed time through it.
 * Each listener overrides the calls its recorder makes.
 */
public interface RecorderListener {
    default void onAmplitude(long maxAmplitude) {
    }

    default void onError(int what, int extra) {
    }

    default void onStarted() {
    }

    default void onError(RecordingErrorHolder error) {
    }

    default void onStopped(RecordingErrorHolder error) {
    }

    default void onRecordingStopped(com.brilerel.app.models.activityRecording.RecordingData data) {
    }

    default void onRecordingError(SummaryHeaderViewHolder_ViewBinding errorType) {
    }

    default void onMaxRecordingSizeReached() {
    }

    default void onProgress(long elapsedSeconds) {
    }
}
