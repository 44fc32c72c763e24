package o;

import android.content.Context;

public class PrivacyDataManager implements DashboardResetHook, SessionDataHolder {
    private static PrivacyDataManager INSTANCE;
    private PrivacyData cachedPrivacyData = null;

    private PrivacyDataManager() {
    }

    public static PrivacyDataManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PrivacyDataManager();
            ResetRegistry.getInstance(AppContext.get())
                .register(INSTANCE);
        }
        return INSTANCE;
    }

    /**
     * Loads the stored privacy data and caches it.
     *
     * @param context The application context.
     * @return The privacy data, or null if it is missing or cannot be parsed.
     */
    public PrivacyData loadPrivacyData(Context context) {
        if (cachedPrivacyData != null) {
            return cachedPrivacyData;
        }

        try {
            String json = new PreferenceStore(context, "LOGIN_DETAILS").getString("privacy_data");
            cachedPrivacyData = new JsonConverter().fromJson(json, PrivacyData.class);
        } catch (Exception ignored) {
        }

        return cachedPrivacyData;
    }

    /**
     * Stores the given JSON if it parses as privacy data.
     * The cache is only refreshed when it has already been loaded.
     *
     * @param context             The application context.
     * @param jsonPrivacyResponse The privacy data to save as JSON string.
     * @return True if the data was stored, false otherwise.
     */
    public boolean savePrivacyData(Context context, String jsonPrivacyResponse) {
        synchronized (this) {
            try {
                PrivacyData privacyData = new JsonConverter().fromJson(jsonPrivacyResponse, PrivacyData.class);
                if (privacyData != null) {
                    new PreferenceStore(context, "LOGIN_DETAILS")
                        .putString("privacy_data", jsonPrivacyResponse);
                    if (cachedPrivacyData != null) {
                        cachedPrivacyData = privacyData;
                    }
                    return true;
                }
            } catch (Exception e) {
                return false;
            }
            return false;
        }
    }

    /**
     * Checks whether the MobileForm module is enabled in the privacy data.
     *
     * @param context The application context.
     * @return True if MobileForm is enabled, false otherwise.
     */
    public boolean hasMobileForm(Context context) {
        if (cachedPrivacyData == null) {
            cachedPrivacyData = loadPrivacyData(context);
        }

        PrivacyData privacyData = cachedPrivacyData;
        if (privacyData == null) {
            return false;
        }

        PlanInfo planInfo = privacyData.getPlanInfo();
        if (planInfo == null) {
            return false;
        }

        BusinessConfig businessConfig = planInfo.getBusinessConfig();
        if (businessConfig == null) {
            return false;
        }

        ClientModulesInfo clientModulesInfo = businessConfig.getClientModulesInfo();
        if (clientModulesInfo == null) {
            return false;
        }

        ClientModule[] modules = clientModulesInfo.getModules();
        if (modules == null) {
            return false;
        }

        for (ClientModule module : modules) {
            if (module != null && "MobileForm".equals(module.getName())) {
                return module.isEnabled();
            }
        }

        return false;
    }

    @Override
    public void clearData(Context context) {
        try {
            new PreferenceStore(context, "LOGIN_DETAILS").remove("privacy_data");
        } catch (Exception e) {
        }
    }

    @Override
    public void reset() {
        INSTANCE = null;
    }
}
