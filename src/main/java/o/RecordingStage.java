package o;

/**
 * The step a pending recording waits at: the activity form to fill, or its audio to upload.
 */
public enum RecordingStage {
    FILL_FORM("FillForm"),
    UPLOAD_AUDIO_RECORDING("UploadAudioRecording");

    private final String state;

    RecordingStage(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }
}
