/*
 * Reads and writes strings, booleans, ints, a MapType and lists of RecentSearch entries by key.
 * Each call opens a new PreferenceStore on the same file. Most reads catch every exception and
 * return a fallback (false, null or an empty list), but getInt, saveString, saveBoolean and
 * saveInt let failures escape. Recent searches are stored as one JSON string per key.
 * removeRecentSearch edits the loaded list and rewrites that whole string.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * All methods share the preference file "sp_key_file_name_task", so onRoutePlanReady wipes every key
 * written here, not just recent searches.
 */
public final class RecentSearchStore implements RoutePlanStartEndInfo {

    public static final ConstructorMarker Companion = new ConstructorMarker((DefaultConstructorMarker) null);

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void onRoutePlanReady(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            // Failures while clearing are ignored, so nothing is thrown once the null check
            // passes.
            new PreferenceStore(context, "sp_key_file_name_task").clear();
        } catch (Exception unused) {
        }
    }

    public final void saveString(Context context, String key, String value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        PreferenceStore preferenceStore = new PreferenceStore(context, "sp_key_file_name_task");
        // A null value is stored as an empty string, so the key is still written.
        if (value == null) {
            value = "";
        }
        preferenceStore.put(key, value);
    }

    public final void saveBoolean(Context context, String key, boolean value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        new PreferenceStore(context, "sp_key_file_name_task").put(key, value);
    }

    public final MapType getMapType(Context context, String key) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        try {
            // A missing key reads as MAP_TYPE_NORMAL. A stored name that matches no MapType makes
            // valueOf throw, and the catch turns that into null.
            String result = new PreferenceStore(context, "sp_key_file_name_task").getString(key, MapType.MAP_TYPE_NORMAL.name());
            Intrinsics.checkNotNullExpressionValue(result, "result");
            return MapType.valueOf(result);
        } catch (Exception unused) {
            return null;
        }
    }

    public final boolean getBoolean(Context context, String key) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        try {
            // A missing key and a read failure both yield false, so the two cannot be told apart.
            return new PreferenceStore(context, "sp_key_file_name_task").getBoolean(key, false);
        } catch (Exception unused) {
            return false;
        }
    }

    public final void saveInt(Context context, String key, int value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        new PreferenceStore(context, "sp_key_file_name_task").put(key, value);
    }

    public final int getInt(Context context, String key) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        // A missing key yields 0, and exceptions here are not caught.
        return new PreferenceStore(context, "sp_key_file_name_task").getInt(key, 0);
    }

    public final void saveRecentSearches(Context context, String key, ArrayList<RecentSearch> recentSearchItemsList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(recentSearchItemsList, "recentSearchItemsList");
        try {
            String json = new stopAudioOnClick().toJson(recentSearchItemsList);
            // An empty serialization result is not written, so the previous value under the key
            // stays.
            if (TextUtils.isEmpty(json)) {
                return;
            }
            new PreferenceStore(context, "sp_key_file_name_task").put(key, json);
        } catch (Exception unused) {
        }
    }

    public final ArrayList<RecentSearch> getRecentSearches(Context context, String key) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        try {
            String json = new PreferenceStore(context, "sp_key_file_name_task").getString(key);
            // A missing or empty value gives a fresh empty list, and a parse failure also gives an
            // empty list through the catch.
            if (TextUtils.isEmpty(json)) {
                return new ArrayList<>();
            }
            Type type = new RecentSearchListToken().getType();
            Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<Array…<RecentSearch>>() {}.type");
            Object parsed = new stopAudioOnClick().fromJson(json, type);
            Intrinsics.checkNotNullExpressionValue(parsed, "LSQJSONParser().getObjec…centSearchJsonList, type)");
            // The parsed value is cast to ArrayList, which removeRecentSearch then edits in place.
            return (ArrayList) parsed;
        } catch (Exception unused) {
            return new ArrayList<>();
        }
    }

    public final void removeRecentSearch(Context context, String key, String recentSearchId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(recentSearchId, "recentSearchId");
        try {
            ArrayList<RecentSearch> recentSearches = getRecentSearches(context, key);
            // An empty list is left untouched and not rewritten.
            if (!recentSearches.isEmpty()) {
                // Index of the first matching entry; equals the list size when nothing matches.
                int index = 0;
                for (RecentSearch next : recentSearches) {
                    // Ids compare ignoring case, so "Home" matches "home", and only the first
                    // match is removed.
                    if (StringsKt.equals(recentSearchId, next.getId(), true)) {
                        break;
                    }
                    index++;
                }
                // With no match, remove throws IndexOutOfBoundsException and the catch leaves the
                // stored list unchanged.
                recentSearches.remove(index);
                // The edited list replaces the whole stored JSON under the same key.
                saveRecentSearches(context, key, recentSearches);
            }
        } catch (Exception unused) {
        }
    }
}
