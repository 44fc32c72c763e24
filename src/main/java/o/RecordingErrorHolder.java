package o;

/**
 * A recorder error as the platform reports it (what, extra), with the session's reading of it.
 */
public class RecordingErrorHolder {
    private final RecordingErrorType type;
    private final int what;
    private final int extra;

    public RecordingErrorHolder(RecordingErrorType type, int what, int extra) {
        this.type = type;
        this.what = what;
        this.extra = extra;
    }

    public RecordingErrorType getType() {
        return type;
    }

    public int getWhat() {
        return what;
    }

    public int getExtra() {
        return extra;
    }
}
