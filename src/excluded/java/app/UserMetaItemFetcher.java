/*
 * Syncs user metadata under the LOGIN_DETAILS preferences. fetchUsers refuses when offline;
 * otherwise buildFetchTask picks a full or incremental task, which executeFetch runs. The
 * completion time is stored only after a successful fetch. A full fetch happens when no time is
 * saved yet, or when group-scoped View permission applies now or applied last time. Otherwise only
 * users modified since the fetch start time are requested. getLastSavedTime first runs a one-time
 * migration that resets the saved time to 0, which forces the next fetch to be full.
 */
package app;

import android.content.Context;
import android.text.TextUtils;

import java.util.Date;

public class UserMetaItemFetcher implements ItemFetcher {
    private final PreferenceStore prefs;
    private final Context context;
    private final String groupPtKey = "isGroupUserPTAppliedInLastFetch";
    private final String lastSavedKey = "UserMetaLastSavedTime";
    /**
     * Used both to work out the page count and as the page size given to the fetch tasks.
     */
    private final int pageSize = 2000;

    public UserMetaItemFetcher(Context context) {
        this.context = context;
        this.prefs = new PreferenceStore(context, "LOGIN_DETAILS");
    }

    @Override
    public boolean fetchUsers(FetchParams params) {
        // Locks on this instance, so concurrent calls on the same fetcher run one after another.
        synchronized (this) {
            if (NetworkUtils.isOffline(context)) {
                return false;
            }
            boolean success = executeFetch(params);
            if (success) {
                // A failed fetch leaves the old time in place, so the next run uses the same
                // window.
                setLastSavedTime(new Date().getTime());
                DebugLog.log("Users fetched successfully", "UserMetaItemFetcher");
                return true;
            } else {
                ErrorLog.log("fetch : Could not save the data ", "UserMetaItemFetcher");
                return false;
            }
        }
    }

    @Override
    public long getLastSavedTime() {
        migrateToRoom();
        return prefs.getLong(lastSavedKey, 0L);
    }

    private void setLastSavedTime(long time) {
        prefs.putLong(lastSavedKey, time);
    }

    private boolean executeFetch(FetchParams params) {
        TaskResult<Boolean> task = buildFetchTask(params);
        return task.execute().getData();
    }

    private int fetchUserCount() {
        ApiResult<Integer> response = new UserCountRequest(context).execute();
        // -1 marks a failed count. calculatePageCount passes it through unchanged to the task.
        if (response.getError() != null) return -1;
        return response.getData();
    }

    // All users are fetched on the first run and whenever the group permission applies now or applied last time
    private TaskResult<Boolean> buildFetchTask(FetchParams params) {
        // getLastSavedTime may itself reset the time to 0 through the migration, so the first call
        // after migration always takes this branch.
        if (getLastSavedTime() == 0L) {
            setGroupPtApplied(isGroupUser());
            int userCount = fetchUserCount();
            int pageCount = calculatePageCount(userCount);
            DebugLog.log("Users Count- " + userCount, "UserMetaItemFetcher");
            DebugLog.log("All Users will be fetched", "UserMetaItemFetcher");
            return new AllUsersFetchTask(context, prefs, params, pageCount, pageSize);
        }

        if (isGroupUser() || isGroupPtApplied()) {
            // Records today's group status for the next run. Example: group last time but not now
            // gives one more full fetch, stores false, and the following run is incremental.
            setGroupPtApplied(isGroupUser());
            int userCount = fetchUserCount();
            int pageCount = calculatePageCount(userCount);
            DebugLog.log("Users Count- " + userCount, "UserMetaItemFetcher");
            DebugLog.log("All Users will be fetched", "UserMetaItemFetcher");
            return new AllUsersFetchTask(context, prefs, params, pageCount, pageSize);
        } else {
            DebugLog.log("Only Modified Users will be fetched", "UserMetaItemFetcher");
            return new ModifiedUsersFetchTask(context, prefs, getFetchStartTime(), params, pageSize);
        }
    }

    /**
     * Ceiling division with -1 passed through. Examples: 4000 users → 1 + 2 − 1 = 2 pages; 4001 →
     * 3; 0 → 0.
     */
    private int calculatePageCount(int userCount) {
        if (userCount == -1) return userCount;
        int pageCount = 1;
        try {
            pageCount += (userCount / pageSize);
            if (userCount % pageSize == 0) pageCount--;
            return pageCount;
        } catch (Exception e) {
            return pageCount;
        }
    }

    private long getFetchStartTime() {
        // If no separate start time is stored, falls back to the last saved time.
        return prefs.getLong("UserMetaFetchStartTime", getLastSavedTime());
    }

    // One-time move of the stored user data into Room
    private void migrateToRoom() {
        // The flag is set right after the thread starts, without waiting for it. The migration is
        // therefore marked done whatever the thread's outcome.
        if (!prefs.getBoolean("is_user_data_migrated_to_room", false)) {
            // Resetting to 0 makes the next buildFetchTask choose a full fetch.
            setLastSavedTime(0L);
            new Thread(() -> {
                try {
                    UserEntity entity = UserDataManager
                            .getInstance()
                            .getUser(MainApplication.getAppContext());
                    UserDataManager
                            .getInstance()
                            .saveUser(MainApplication.getAppContext(), entity);

                    UserDataManager
                            .getInstance()
                            .deleteLegacyUser(MainApplication.getAppContext());
                } catch (Exception e) {}
            }).start();
            DebugLog.log("Users Migrated to Room", "UserMetaItemFetcher");
            prefs.putBoolean("is_user_data_migrated_to_room", true);
        }
    }

    private void setGroupPtApplied(boolean applied) {
        prefs.putBoolean(groupPtKey, applied);
    }

    private boolean isGroupPtApplied() {
        return prefs.getBoolean(groupPtKey, false);
    }

    /**
     * True only when the View permission for the User entity has scope "Group", ignoring case. A
     * null template or an empty scope gives false.
     */
    private boolean isGroupUser() {
        PermissionTemplate ptResponse = new PermissionTemplateReader()
                .read(context, PermissionEntity.User, PermissionAction.View);
        if (ptResponse == null) return false;
        if (TextUtils.isEmpty(ptResponse.getScope())) return false;
        return "Group".equalsIgnoreCase(ptResponse.getScope());
    }
}
