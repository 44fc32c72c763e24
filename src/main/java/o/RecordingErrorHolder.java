package o;

/**
 * A recorder error with the session's reading of it.
 */
public class RecordingErrorHolder {
    private final RecordingErrorType type;

    public RecordingErrorHolder(RecordingErrorType type) {
        this.type = type;
    }

    public RecordingErrorType getType() {
        return type;
    }
}
