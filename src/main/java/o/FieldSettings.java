package o;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The lead fields' settings: which custom fields are switched off, and each field's details by
 * schema name. The meta sync that fetches them is not part of this build, so nothing is kept and
 * both maps are empty.
 */
public final class FieldSettings {
    private static final FieldSettings INSTANCE = new FieldSettings();

    private final HashMap<String, Boolean> enabledFields = new HashMap<>();
    private final HashMap<String, FieldInfo> fieldInfos = new HashMap<>();

    public static FieldSettings getInstance() {
        return INSTANCE;
    }

    public Map<String, Boolean> getEnabledFields(Context context) {
        return enabledFields;
    }

    public HashMap<String, FieldInfo> getFieldInfos(Context context) {
        return fieldInfos;
    }
}
