/*
 * Downloads activity records for prospects stored offline and writes them to the local database as
 * one sync item. sync calls performSync, which checks offline mode, the sync setting and view
 * permission before storeActivities loops over the IDs from loadOfflineIds. For each ID,
 * buildPostBody builds a JSON request with a range from buildDateRange, fetchActivities posts it
 * and decodes the reply, and the items are inserted. The time of each run that does not fail is
 * saved to preferences and read back by getLastSyncTime.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.brilerel.app.globals.FromToDate;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.offline.SyncResult;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public final class AgentHealth implements AgentHealthException {
    public static final Sentinel SENTINEL = new Sentinel(null);
    /**
     * Preference key shared by getLastSyncTime and saveLastSyncTime, both using the
     * sp_key_file_name_offline_sync file.
     */
    private final String lastSyncTimeKey = "spKeyActivityDownSyncItemLastSyncTime";

    public static final class Sentinel {
        private Sentinel() {
        }

        public Sentinel(DefaultMarker defaultMarker) {
            this();
        }
    }

    @Override
    public String getSyncType() {
        return KeyFactory.INSTANCE.build(Feature.ACTIVITY, ActivityHistory.DOWN);
    }

    @Override
    public SyncResult sync(Context context) {
        Checks.checkNotNull(context, "context");
        SyncResult syncResult = performSync(context);
        // DEFAULT and SUCCESS both record the time; only FAILURE leaves the previous value in
        // place.
        if (syncResult.getStatus() != SyncStatus.FAILURE) {
            saveLastSyncTime(context, System.currentTimeMillis());
        }
        return syncResult;
    }

    @Override
    public long getLastSyncTime(Context context) {
        Checks.checkNotNull(context, "context");
        // Returns 0 when no run has been recorded yet.
        return new PreferenceStore(context, "sp_key_file_name_offline_sync").getLong(this.lastSyncTimeKey, 0);
    }

    private final void saveLastSyncTime(Context context, long timeMillis) {
        new PreferenceStore(context, "sp_key_file_name_offline_sync").putLong(this.lastSyncTimeKey, timeMillis);
    }

    private final SyncResult performSync(Context context) {
        try {
            // Offline mode counts as FAILURE, so the last sync time stays unchanged, while a
            // disabled sync setting returns DEFAULT and does update it.
            if (AppUtils.isOfflineMode(context)) {
                return new SyncResult(getSyncType(), SyncStatus.FAILURE);
            }
            if (!SyncSettings.isEnabled(context)) {
                return new SyncResult(getSyncType(), SyncStatus.DEFAULT);
            }
            BrokerDatabase instance = BrokerDatabase.getInstance(context);
            instance.open();
            // Stays FAILURE on the no-access path, so clearing the table for a user without view
            // permission is reported as a failed run.
            SyncStatus syncStatus = SyncStatus.FAILURE;
            if (new PermissionChecker().check(context, Resource.Activity, Action.View) == PermissionResult.NoAccess) {
                instance.clear();
            } else {
                Checks.checkNotNullExpressionValue(instance, "databaseHelper");
                syncStatus = storeActivities(context, instance, loadOfflineIds(instance));
            }
            instance.close();
            return new SyncResult(getSyncType(), syncStatus);
        } catch (Exception e) {
            // Any exception here, including one from opening the database, yields FAILURE instead
            // of propagating.
            AppLog.error("Exception in downSync- " + e.getMessage(), "ActivityDownSyncItem");
            return new SyncResult(getSyncType(), SyncStatus.FAILURE);
        }
    }

    /**
     * Returns SUCCESS for a null or empty ID list, which is also what a failed loadOfflineIds
     * produces. A failing ID sets FAILURE but the loop still tries the remaining IDs, and items
     * already inserted stay. If every fetch returns null, the table is never cleared.
     */
    private final SyncStatus storeActivities(Context context, BrokerDatabase instance, ArrayList<String> prospectIds) {
        boolean empty = true;
        Collection<String> collection = prospectIds;
        if (collection != null && !collection.isEmpty()) {
            empty = false;
        }
        if (empty) {
            return SyncStatus.SUCCESS;
        }
        SyncStatus syncStatus = SyncStatus.SUCCESS;
        boolean first = true;
        for (String prospectId : prospectIds) {
            try {
                List<ActivityGroup> activityGroups = fetchActivities(context, prospectId);
                if (activityGroups != null) {
                    // The stored activities are cleared once, before the first fetched batch is written.
                    if (first) {
                        instance.clear();
                        first = false;
                    }
                    for (ActivityGroup activityGroup : activityGroups) {
                        for (ActivityItem activityItem : activityGroup.getItems()) {
                            instance.insert(activityItem, 1);
                        }
                    }
                }
            } catch (Exception e) {
                syncStatus = SyncStatus.FAILURE;
            }
        }
        return syncStatus;
    }

    /**
     * Returns null on an empty body or an empty response, which storeActivities treats as nothing
     * to store. An HTTP error or any exception is thrown, so storeActivities marks the run FAILURE.
     */
    private final List<ActivityGroup> fetchActivities(Context context, String prospectId) {
        try {
            try {
                String postBody = buildPostBody(context, prospectId);
                CharSequence charSequence = postBody;
                boolean empty = true;
                if (charSequence == null || charSequence.length() == 0) {
                    return null;
                }
                HttpClient client = Metadata.create(context);
                String url;
                // The request address comes from a class resolved at runtime and invoked reflectively.
                try {
                    Object[] arguments = {context};
                    int classIndex = 8 - TextUtils.indexOf("", '0');
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    url = (String) ((Class) ClassResolver.resolve(classIndex,
                            (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            KeyEvent.getDeadChar(0, 0) + 17)).getMethod("ICustomTabsCallback", Context.class)
                            .invoke(null, arguments);
                } catch (Throwable e) {
                    // Reflective invocation wraps the target's exception, so its cause is rethrown
                    // to surface the real error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                LSHttpResponse post = client.post(url, postBody);
                // A missing response or one carrying an error throws; the catch below logs it and
                // rethrows to storeActivities.
                if (post == null || post.getError() != null) {
                    throw new IllegalStateException("Activity download failed");
                }
                if (post != null && post.getError() == null) {
                    CharSequence body = post.getBody();
                    if (body != null && body.length() != 0) {
                        empty = false;
                    }
                    if (!empty) {
                        JsonDecoder jsonDecoder = new JsonDecoder();
                        String responseBody = post.getBody();
                        // AgentHealthListType captures the generic list type, which a class
                        // literal cannot express, so the decoder builds ActivityGroup elements.
                        TypeCapture<List<? extends ActivityGroup>> type = new AgentHealthListType();
                        return (List) jsonDecoder.fromJson(responseBody, type.getType());
                    }
                }
                return null;
            } catch (Exception e) {
                AppLog.error("Exception in fetchActivities- " + e.getMessage(), "ActivityDownSyncItem");
                throw e;
            }
        } catch (Throwable undeclared) {
            // Passes checked throwables from the reflective call through without declaring them.
            throw rethrow(undeclared);
        }
    }

    /**
     * Serializes a request for the single prospect ID with both range ends converted to UTC and
     * formatted as yyyy-MM-dd HH:mm:ss. Any failure is logged and gives null, which
     * fetchActivities turns into a null result, so that ID is skipped without marking FAILURE.
     */
    private final String buildPostBody(Context context, String prospectId) {
        try {
            ActivityRequest activityRequest = new ActivityRequest();
            activityRequest.setIds(new String[]{prospectId});
            FromToDate dateRange = buildDateRange(context);
            activityRequest.setFromDate(AppUtils.format(AppUtils.toUtc(new Date(dateRange.getFromDate())), "yyyy-MM-dd HH:mm:ss"));
            activityRequest.setToDate(AppUtils.format(AppUtils.toUtc(new Date(dateRange.getToDate())), "yyyy-MM-dd HH:mm:ss"));
            Gson gson = new Gson();
            Type type = ActivityRequest.class;
            if (!(gson instanceof Gson)) {
                return gson.toJson(activityRequest, type);
            }
            return GsonInstrumentation.toJson(gson, activityRequest, type);
        } catch (Exception e) {
            AppLog.error("Exception in getPostBody- " + e.getMessage(), "ActivityDownSyncItem");
            return null;
        }
    }

    private final ArrayList<String> loadOfflineIds(BrokerDatabase brokerDatabase) {
        try {
            // Asks the database for offline IDs with 10 as the argument; a failure returns null,
            // which storeActivities treats as no IDs and reports SUCCESS.
            return brokerDatabase.getOfflineIds(10);
        } catch (Exception e) {
            AppLog.error("Exception in getOfflineStoredProspectAutoIds- " + e.getMessage(), "ActivityDownSyncItem");
            return null;
        }
    }

    /**
     * The end is always today at 23:59:59.000 local time. The start follows the settings option:
     * opt-today gives today at midnight, opt-yesterday yesterday at midnight, and any other value
     * two days back at midnight; with no settings or no option the start is the current moment.
     */
    private final FromToDate buildDateRange(Context context) {
        FromToDate fromToDate = new FromToDate();
        Calendar todayCalendar = Calendar.getInstance();
        // Calendar fields 11, 12, 13 and 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND.
        todayCalendar.set(11, 23);
        todayCalendar.set(12, 59);
        todayCalendar.set(13, 59);
        todayCalendar.set(14, 0);
        fromToDate.setToDate(todayCalendar.getTime().getTime());
        Calendar fromCalendar = Calendar.getInstance();
        SettingsResponse resp = Settings.getInstance().getSettings(context);
        if (!(resp == null || resp.getOption() == null)) {
            String filterValue = resp.getOption().getValue();
            if (Checks.areEqual(filterValue, (Object) "opt-today")) {
                fromCalendar.set(11, 0);
                fromCalendar.set(12, 0);
                fromCalendar.set(13, 0);
                fromCalendar.set(14, 0);
            } else if (Checks.areEqual(filterValue, (Object) "opt-yesterday")) {
                // Field 5 is DAY_OF_MONTH; add adjusts month and year when the day underflows, so
                // the first of a month steps back to the previous month's last day.
                fromCalendar.add(5, -1);
                fromCalendar.set(11, 0);
                fromCalendar.set(12, 0);
                fromCalendar.set(13, 0);
                fromCalendar.set(14, 0);
            } else {
                // Example: a run at 15:20 on a Wednesday sends Monday 00:00:00 through Wednesday
                // 23:59:59, both later converted to UTC.
                fromCalendar.add(5, -2);
                fromCalendar.set(11, 0);
                fromCalendar.set(12, 0);
                fromCalendar.set(13, 0);
                fromCalendar.set(14, 0);
            }
        }
        fromToDate.setFromDate(fromCalendar.getTime().getTime());
        return fromToDate;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
