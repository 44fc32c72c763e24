/*
 * Mutable bean pairing a NotificationPayload with a numeric id, an enabled flag and a last-updated
 * timestamp, each set through plain setters.
 */
package o;

import com.brilerel.app.models.notifications.NotificationPayload;

public class NotificationState {
    /**
     * Until set, the fields hold 0, null, 0 and false.
     */
    private long id;
    private NotificationPayload payload;
    private long lastUpdated;
    private boolean enabled;

    public NotificationPayload getPayload() {
        return payload;
    }

    public void setPayload(NotificationPayload payload) {
        this.payload = payload;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
