/*
 * Holds four activity-list query parameters fixed at construction and passes them to a new
 * ActivityListFetcher on each createFetcher call, so every fetcher from one factory runs the same
 * query.
 */
package core;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;

import java.util.HashMap;

public class ActivityFetcherFactory implements FetcherFactory<HashMap<String, String>> {
    private String activityTypeId,
            fetchType,
            savedSearchData,
            opportunityIdOrName;


    public ActivityFetcherFactory(String opportunityIdOrName, String activityTypeId, String fetchType, String savedSearchData) {
        this.opportunityIdOrName = opportunityIdOrName;
        this.activityTypeId = activityTypeId;
        this.fetchType = fetchType;
        this.savedSearchData = savedSearchData;
    }

    @Override
    public Fetcher<HashMap<String, String>> createFetcher(Context context) {
        // Each call builds a separate fetcher, and no instance is cached or shared between calls.
        return new ActivityListFetcher(context, opportunityIdOrName, activityTypeId, fetchType, savedSearchData);
    }
}
