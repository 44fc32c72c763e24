package o;

import com.brilerel.app.models.activityHistory.ActivityHistoryData;

/**
 * Told when an activity history row is tapped or long-pressed, with the row's activity.
 */
public interface ActivityHistoryListener {
    void onItemClick(ActivityHistoryData activity);

    void onItemLongClick(ActivityHistoryData activity);
}
