package shared;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilerel.app.models.LSError;

import o.MapType;
import o.Pair;
import o.RepositoryType;

/**
 * Loads and saves the map screen's settings by key and answers through the callback at once. The
 * map configuration (the map type and the map details option) is kept in the
 * "google_map_configuration" preferences; a key that has no store here answers "Repository not
 * found", as the app's repository router does.
 */
public final class ConfigStore {
    private static final String PREFERENCES = "google_map_configuration";
    private static final String KEY_MAP_TYPE = "map_type";
    private static final String KEY_MAP_DETAILS = "map_details";

    public Request forLoad(RepositoryType key) {
        return new Request(key);
    }

    public Request forSave(RepositoryType key) {
        return new Request(key);
    }

    public static final class Request {
        private final RepositoryType key;

        Request(RepositoryType key) {
            this.key = key;
        }

        @SuppressWarnings("unchecked")
        public <T> void load(Context context, Object params, ConfigCallback<T> callback, int requestCode) {
            ConfigResult<T> result = notFound();
            if (key == RepositoryType.GOOGLE_MAP_CONFIGURATION) {
                SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
                result = new ConfigResult<>((T) new Pair<>(read(preferences, KEY_MAP_TYPE), read(preferences, KEY_MAP_DETAILS)), null);
            }
            if (callback != null) {
                callback.onResult(result, requestCode);
            }
        }

        @SuppressWarnings("unchecked")
        public <T> void save(Context context, T value, ConfigCallback<T> callback, int requestCode) {
            ConfigResult<T> result = notFound();
            if (key == RepositoryType.GOOGLE_MAP_CONFIGURATION) {
                Pair<MapType, MapType> options = (Pair<MapType, MapType>) value;
                context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                        .putString(KEY_MAP_TYPE, name(options.getFirst()))
                        .putString(KEY_MAP_DETAILS, name(options.getSecond()))
                        .apply();
                result = new ConfigResult<>(value, null);
            }
            if (callback != null) {
                callback.onResult(result, requestCode);
            }
        }

        private static <T> ConfigResult<T> notFound() {
            return new ConfigResult<>(null, new LSError(0, "Repository not found"));
        }

        private static MapType read(SharedPreferences preferences, String key) {
            String name = preferences.getString(key, null);
            return name == null ? null : MapType.valueOf(name);
        }

        private static String name(MapType option) {
            return option == null ? null : option.name();
        }
    }
}
