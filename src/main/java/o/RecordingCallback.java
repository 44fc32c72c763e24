package o;

/**
 * What the screen that runs a recording session hears from its manager.
 */
public interface RecordingCallback {
    void onValidationFailed(ValidationFailure failure, ClientInfo<Boolean> result);

    void onStarted();

    void onError(RecordingErrorHolder error);

    void onStopped(RecordingErrorHolder error);

    void onDone();

    void onProgress(long elapsedSeconds);

    void onRestored(ClientInfo<Boolean> result);
}
