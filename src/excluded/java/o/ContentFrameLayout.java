/*
 * Immutable value holder implementing RecordingController.RecordEntry that keeps the output
 * options, callback executor, event listener, audio flag and recording id given at construction
 * and returns them unchanged. Output options are required, while the executor and listener may be
 * null, and equals and hashCode handle those two nullable fields so instances can be compared with
 * any other RecordEntry or used as map keys.
 */
package o;

import java.util.concurrent.Executor;

final class ContentFrameLayout extends RecordingController.RecordEntry {
    private final FitWindowsLinearLayout outputOptions;
    private final Executor callbackExecutor;
    private final Listener<RecordingEvent> eventListener;
    private final boolean hasAudioEnabled;
    private final long recordingId;

    ContentFrameLayout(FitWindowsLinearLayout outputOptions, Executor callbackExecutor, Listener<RecordingEvent> eventListener, boolean hasAudioEnabled, long recordingId) {
        if (outputOptions == null) {
            // Only outputOptions is null-checked; the executor and listener are accepted as null.
            throw new NullPointerException("Null getOutputOptions");
        } else {
            this.outputOptions = outputOptions;
            this.callbackExecutor = callbackExecutor;
            this.eventListener = eventListener;
            this.hasAudioEnabled = hasAudioEnabled;
            this.recordingId = recordingId;
        }
    }

    @Override
    FitWindowsLinearLayout getOutputOptions() {
        return this.outputOptions;
    }

    @Override
    Executor getCallbackExecutor() {
        return this.callbackExecutor;
    }

    @Override
    Listener<RecordingEvent> getEventListener() {
        return this.eventListener;
    }

    @Override
    boolean isAudioEnabled() {
        return this.hasAudioEnabled;
    }

    @Override
    long getRecordingId() {
        return this.recordingId;
    }

    @Override
    public String toString() {
        return "RecordingRecord{getOutputOptions=" + this.outputOptions + ", getCallbackExecutor=" + this.callbackExecutor + ", getEventListener=" + this.eventListener + ", hasAudioEnabled=" + this.hasAudioEnabled + ", getRecordingId=" + this.recordingId + "}";
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof RecordingController.RecordEntry) {
            RecordingController.RecordEntry entry = (RecordingController.RecordEntry)other;
            return this.outputOptions.equals(entry.getOutputOptions()) && (this.callbackExecutor == null ? entry.getCallbackExecutor() == null : this.callbackExecutor.equals(entry.getCallbackExecutor())) && (this.eventListener == null ? entry.getEventListener() == null : this.eventListener.equals(entry.getEventListener())) && this.hasAudioEnabled == entry.isAudioEnabled() && this.recordingId == entry.getRecordingId();
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying the running value by 1000003 and XORing; a null
        // field contributes 0.
        int result = 1000003 ^ this.outputOptions.hashCode();
        result = result * 1000003 ^ (this.callbackExecutor == null ? 0 : this.callbackExecutor.hashCode());
        result = result * 1000003 ^ (this.eventListener == null ? 0 : this.eventListener.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = result * 1000003 ^ (this.hasAudioEnabled ? 1231 : 1237);
        long id = this.recordingId;
        // Folds the long into an int by XORing its high and low halves: for id = 2^32 + 5 the high
        // half is 1, 1 ^ id keeps the high bit, and the int cast leaves 4.
        result = result * 1000003 ^ (int)(id >>> 32 ^ id);
        return result;
    }
}
