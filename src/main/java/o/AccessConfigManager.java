package o;

import android.content.Context;

/**
 * Keeps the user's access configuration, as JSON in the "LOGIN_DETAILS" preference store. Each
 * load reads the store again, so a configuration saved since is seen; none saved loads null.
 */
public class AccessConfigManager {
    static final String KEY_ACCESS_CONFIG = "key_access_config";
    private static final AccessConfigManager INSTANCE = new AccessConfigManager();

    private AccessConfigManager() {
    }

    public static AccessConfigManager getInstance() {
        return INSTANCE;
    }

    public AccessConfig load(Context context) {
        return new PreferenceStore(context, "LOGIN_DETAILS").getObject(KEY_ACCESS_CONFIG, AccessConfig.class);
    }
}
