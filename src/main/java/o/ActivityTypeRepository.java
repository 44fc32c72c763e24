package o;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity event types the user may reach in each access mode, kept as JSON in the
 * "LOGIN_DETAILS" preferences under "key_activity_event_types_" + the mode's name.
 */
public class ActivityTypeRepository {
    static final String KEY_EVENT_TYPES = "key_activity_event_types_";
    private final PreferenceStore preferences;

    public ActivityTypeRepository(Context context) {
        this.preferences = new PreferenceStore(context, "LOGIN_DETAILS");
    }

    /** The stored types in their stored order; an empty list when none are stored. */
    public List<ActivityEventType> getEventTypes(AccessMode mode) {
        List<ActivityEventType> types = preferences.getObject(KEY_EVENT_TYPES + mode.name(),
                new TypeToken<List<ActivityEventType>>() {
                }.getType());
        return types == null ? new ArrayList<ActivityEventType>() : types;
    }
}
