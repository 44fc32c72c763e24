package common;

import com.brilerel.app.models.accounts.activities.AccountActivityHistory;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;

import o.ActivityHistoryListener;

/**
 * One row of the activity history list: a date header (its title alone) or an activity (its data,
 * the title of the header it stands under, and the listener its clicks go to); in an account's
 * history, an activity is the account's history entry.
 */
public class ActivityItem {
    private final String title;
    private final ActivityHistoryData data;
    private final ActivityHistoryListener listener;
    private AccountActivityHistory history;

    public ActivityItem(String title, ActivityHistoryData data, ActivityHistoryListener listener) {
        this.title = title;
        this.data = data;
        this.listener = listener;
    }

    public ActivityItem(String title, AccountActivityHistory history) {
        this(title, null, null);
        this.history = history;
    }

    public AccountActivityHistory getHistory() {
        return history;
    }

    public String getTitle() {
        return title;
    }

    public ActivityHistoryData getData() {
        return data;
    }

    public ActivityHistoryListener getListener() {
        return listener;
    }
}
