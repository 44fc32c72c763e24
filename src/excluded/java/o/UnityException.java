/*
 * Keeps the task grid's map settings and recent searches in a RecentSearchStore under fixed keys,
 * passing the given context to every read and write. Map types are stored by enum name and read
 * back together as a pair, and the cluster flag is stored as a boolean. Recent searches are a list
 * that addRecentSearch reads, rebuilds and saves whole on each add.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

public final class UnityException implements UnityEvent {
    private final Context context;
    private final RecentSearchStore store;

    public UnityException(Context context) {
        licenseKey.checkNotNull(context, "context");
        this.context = context;
        this.store = new RecentSearchStore();
    }

    @Override
    public void setMapType(BaseMeasuredActivity baseMeasuredActivity) {
        // A null type passes null through instead of calling name() on it.
        this.store.putString(this.context, "sp_key_task_grid_map_type", baseMeasuredActivity != null ? baseMeasuredActivity.name() : null);
    }

    @Override
    public void setMapDetailsType(BaseMeasuredActivity baseMeasuredActivity) {
        this.store.putString(this.context, "sp_key_task_grid_map_details", baseMeasuredActivity != null ? baseMeasuredActivity.name() : null);
    }

    @Override
    public equal<BaseMeasuredActivity, BaseMeasuredActivity> getMapTypes() {
        // The first element is the map type and the second is the details type, matching the keys
        // written by the two setters.
        return new equal<>(this.store.getMapType(this.context, "sp_key_task_grid_map_type"), this.store.getMapType(this.context, "sp_key_task_grid_map_details"));
    }

    @Override
    public void setClusterEnabled(boolean enabled) {
        this.store.putBoolean(this.context, "sp_key_task_grid_is_cluster_enabled", enabled);
    }

    public boolean isClusterEnabled() {
        return this.store.getBoolean(this.context, "sp_key_task_grid_is_cluster_enabled");
    }

    @Override
    public IAuthorizationCompletionCallback getClusterState() {
        // The first argument is always true; only the second one follows the stored flag.
        return new IAuthorizationCompletionCallback(true, isClusterEnabled());
    }

    @Override
    public ArrayList<AndroidEncoder> getRecentSearches() {
        return this.store.getRecentSearches(this.context, "sp_key_task_grid_recent_search");
    }

    @Override
    public void removeRecentSearch(String id) {
        licenseKey.checkNotNull(id, "id");
        this.store.removeRecentSearch(this.context, "sp_key_task_grid_recent_search", id);
    }

    @Override
    public void addRecentSearch(AndroidEncoder record) {
        licenseKey.checkNotNull(record, "recentSearch");
        // A record with an empty id or title is dropped without touching the stored list.
        if (TextUtils.isEmpty((CharSequence) record.getId()) || TextUtils.isEmpty((CharSequence) record.getTitle())) {
            return;
        }
        ArrayList<AndroidEncoder> recentSearches = this.store.getRecentSearches(this.context, "sp_key_task_grid_recent_search");
        // newest first, at most five entries, without repeating the same id
        ArrayList<AndroidEncoder> updated = new ArrayList<>();
        updated.add(record);
        for (AndroidEncoder item : recentSearches) {
            // The size check runs before each add, which caps the list at five: the new record
            // plus up to four older ones. Example: adding F to [A,B,C,D,E] gives [F,A,B,C,D].
            if (updated.size() > 4) {
                break;
            }
            // Older entries with the same id are skipped. Example: adding C2 with C's id to
            // [A,B,C,D,E] gives [C2,A,B,D,E], because C is skipped and E still fits.
            if (!startHexAgentDataBundle.equals(item.getId(), record.getId(), true)) {
                updated.add(item);
            }
        }
        // The rebuilt list replaces the stored one under the same key.
        this.store.saveRecentSearches(this.context, "sp_key_task_grid_recent_search", updated);
    }
}
