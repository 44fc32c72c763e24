package o;

/**
 * Which changes a lead search covers: its mode, and the changes since the time given.
 */
public class QueryFilter {
    private int Mode;
    private String ModifiedSince;

    public void setMode(int mode) {
        this.Mode = mode;
    }

    public void setModifiedSince(String modifiedSince) {
        this.ModifiedSince = modifiedSince;
    }
}
