package o;

import android.content.Context;

/**
 * The user's call settings that the metadata sync keeps in the "LOGIN_DETAILS" preferences: the
 * registered numbers and the address of the caller lookup by DID number.
 */
public class CallSettings {
    private static final CallSettings INSTANCE = new CallSettings();

    private CallSettings() {
    }

    public static CallSettings getInstance() {
        return INSTANCE;
    }

    /**
     * Null when none are stored.
     */
    public RegisteredNumbers getRegisteredNumbers(Context context) {
        return new PreferenceStore(context, "LOGIN_DETAILS").getObject("key_registered_numbers", RegisteredNumbers.class);
    }

    /**
     * The stored lookup address with "{phone}" replaced by the number; with none stored, the
     * account's model cloud address when it has one, else its cloud address.
     */
    public String getDidLookupUrl(Context context, String cloudUrl, String modelCloudUrl, String phone) {
        String template = new PreferenceStore(context, "LOGIN_DETAILS").getString("key_did_lookup_url", null);
        if (template != null) {
            return template.replace("{phone}", phone);
        }
        return modelCloudUrl != null ? modelCloudUrl : cloudUrl;
    }
}
