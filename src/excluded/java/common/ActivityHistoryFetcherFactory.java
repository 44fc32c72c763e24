/*
 * Factory that stores an entity id, an entity type and an activity event. Each call to
 * createFetcher builds a new ActivityHistoryFetcher from the given context and all three stored
 * values, which are never changed after construction.
 */
package common;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;

public class ActivityHistoryFetcherFactory implements FetcherFactory<ActivityHistoryData> {
    private String entityId;

    private String entityType;

    private String activityEvent;

    public ActivityHistoryFetcherFactory(String entityId, String entityType, String activityEvent) {
        this.entityId = entityId;
        this.entityType = entityType;
        this.activityEvent = activityEvent;
    }

    public Fetcher<ActivityHistoryData> createFetcher(Context context) {
        return new ActivityHistoryFetcher(context, this.entityId, this.entityType, this.activityEvent);
    }
}
