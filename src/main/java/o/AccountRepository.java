package o;

import android.content.Context;

/**
 * The account's settings that the metadata sync keeps in the "LOGIN_DETAILS" preferences.
 */
public class AccountRepository {
    private static final AccountRepository INSTANCE = new AccountRepository();

    private AccountRepository() {
    }

    public static AccountRepository getInstance() {
        return INSTANCE;
    }

    /**
     * The stored cloud settings; with none stored, settings without addresses.
     */
    public CloudSettings getCloudSettings(Context context) {
        CloudSettings settings = new PreferenceStore(context, "LOGIN_DETAILS").getObject("key_cloud_settings", CloudSettings.class);
        return settings != null ? settings : new CloudSettings();
    }
}
