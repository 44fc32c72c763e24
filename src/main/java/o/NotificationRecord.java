package o;

/**
 * A notification kept in the app's notification list: its kind, text, whether it was read, and
 * when it came ("yyyy-MM-dd HH:mm:ss").
 */
public class NotificationRecord {
    private int type;
    private String message;
    private int readStatus;
    private String createdOn;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }
}
