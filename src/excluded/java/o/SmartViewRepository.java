/*
 * Keeps per-smart-view map, clustering and recent-search settings in a RecentSearchStore. Every
 * key is a fixed prefix followed by the smart view id, so different views never share values. Map
 * options are stored by enum name, and a null option is stored as a null name. Recent searches are
 * kept newest first, capped at five, with earlier entries whose query matches ignoring case
 * dropped.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

public final class SmartViewRepository implements SmartViewSettings {

    private final RecentSearchStore store;
    private final Context context;
    private final String smartViewId;

    public SmartViewRepository(Context context, String str) {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(str, "smartViewId");
        this.context = context;
        smartViewId = str;
        store = new RecentSearchStore();
    }

    @Override
    public ValuePair<MapOption, MapOption> getMapOptions() {
        // With smart view id "42" the key is "sp_key_task_smart_view_map_type_prefix42".
        MapOption mapType = store.getMapOption(context, "sp_key_task_smart_view_map_type_prefix" + smartViewId);
        MapOption mapDetail = store.getMapOption(context, "sp_key_task_smart_view_map_detail_prefix" + smartViewId);
        return new ValuePair<>(mapType, mapDetail);
    }

    @Override
    public void setMapDetail(MapOption option) {
        String str = option != null ? option.name() : null;
        store.putMapOption(context, "sp_key_task_smart_view_map_detail_prefix" + smartViewId, str);
    }

    @Override
    public void setMapType(MapOption option) {
        String str = option != null ? option.name() : null;
        store.putMapOption(context, "sp_key_task_smart_view_map_type_prefix" + smartViewId, str);
    }

    @Override
    public ClusterSetting getClusterSetting() {
        
        // The first flag is always true; only the second comes from the stored per-view setting.
        return new ClusterSetting(true, isClusterEnabled());
    }

    public boolean isClusterEnabled() {
        return store.getBoolean(context, "sp_key_task_smart_view_is_cluster_enabled_prefix" + smartViewId);
    }

    @Override
    public void setClusterEnabled(boolean z) {
        store.putBoolean(context, "sp_key_task_smart_view_is_cluster_enabled_prefix" + smartViewId, z);
    }

    @Override
    public ArrayList<RecentSearch> getRecentSearches() {
        return store.getRecentSearches(context, "sp_key_task_smart_view_recent_search" + smartViewId);
    }

    @Override
    public void removeRecentSearch(String str) {
        NullChecks.checkParameter(str, "id");
        store.removeRecentSearch(context, "sp_key_task_smart_view_recent_search" + smartViewId, str);
    }

    @Override
    public void addRecentSearch(RecentSearch recentSearch) {
        NullChecks.checkParameter(recentSearch, "recentSearch");
        // A search with an empty query or label is dropped without touching the saved list.
        if (TextUtils.isEmpty(recentSearch.getQuery()) || TextUtils.isEmpty(recentSearch.getLabel())) {
            return;
        }
        ArrayList<RecentSearch> saved = store.getRecentSearches(context, "sp_key_task_smart_view_recent_search" + smartViewId);
        ArrayList<RecentSearch> updated = new ArrayList<>();
        // The new search goes first, so the list stays newest first.
        updated.add(recentSearch);
        // newest first, skipping entries with the same query (ignoring case)
        for (RecentSearch existing : saved) {
            // Stops once five entries are collected, e.g. with six saved searches at most four
            // older ones follow the new one.
            if (updated.size() > 4) {
                break;
            }
            // A saved "Pizza" is skipped when "pizza" is added, so the new entry replaces it at
            // the head.
            if (TextCompare.areEqual(existing.getQuery(), recentSearch.getQuery(), true)) continue;
            updated.add(existing);
        }
        // Writes the whole rebuilt list, replacing what was stored under this key.
        store.putRecentSearches(context, "sp_key_task_smart_view_recent_search" + smartViewId, updated);
    }
}
