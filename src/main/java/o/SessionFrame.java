package o;

import java.util.List;

/**
 * The audio-recording setting: whether it is on, its mode ("SingleActivity" or another), its
 * title and the activity types it covers.
 */
public class SessionFrame {
    private boolean valid;
    private String status;
    private String title;
    private List<ActivityScheduleItem> items;

    public boolean isValid() {
        return valid;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public List<ActivityScheduleItem> getItems() {
        return items;
    }
}
