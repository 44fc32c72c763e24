package o;

import android.content.Context;

import com.brilerel.app.models.notifications.NotificationPayload;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the push messages that were shown, in the "NotificationMessages" store: their texts under
 * "Messages" and their entities under "ActionTypes", oldest first. NotificationIntentService clears
 * both once the user acts on a notification.
 */
public final class NotificationStore {
    private NotificationStore() {
    }

    public static void save(Context context, NotificationPayload payload) {
        PreferenceStore store = new PreferenceStore(context, "NotificationMessages");
        append(store, "Messages", payload.getBody());
        append(store, "ActionTypes", payload.getEntity());
    }

    private static void append(PreferenceStore store, String key, String value) {
        List<String> values = store.getObject(key, new TypeToken<List<String>>() {}.getType());
        if (values == null) {
            values = new ArrayList<>();
        }
        values.add(value);
        store.put(key, new Gson().toJson(values));
    }
}
