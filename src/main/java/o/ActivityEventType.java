package o;

/**
 * One activity event type of the stored metadata (JSON names as the server gives them).
 */
public class ActivityEventType {
    private int Code;
    private String Name;
    private boolean IsEnabled;

    public int getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }

    public boolean isEnabled() {
        return IsEnabled;
    }
}
