package o;

/**
 * A status or stage field row: its value, the id of that status, the colours of its chip (text
 * and background, "#RRGGBB"; a row without both shows the value plain) and who is told when the
 * row is tapped.
 */
public class StatusDetail extends FieldItem {
    /** Told of a tap on a status row, with the row's status id and value. */
    public interface StatusHandler {
        void onStatusSelected(String statusId, String status);
    }

    private String statusId;
    private String textColor;
    private String backgroundColor;
    private StatusHandler statusHandler;

    public StatusDetail(String key) {
        super(key);
    }

    public String getStatusId() {
        return statusId;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public StatusHandler getStatusHandler() {
        return statusHandler;
    }
}
