package o;

/**
 * A recorder error with the session's reading of it.
 */
public class RecordingErrorHolder {
    private final SummaryHeaderViewHolder_ViewBinding type;

    public RecordingErrorHolder(SummaryHeaderViewHolder_ViewBinding type) {
        this.type = type;
    }

    public SummaryHeaderViewHolder_ViewBinding getType() {
        return type;
    }
}
