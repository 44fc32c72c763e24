/*
 * Keeps a lazily created singleton that caches the cloud-call configuration and the DID number
 * list, each parsed from JSON stored under the "LOGIN_DETAILS" FieldReflector. Every query method
 * first fills the cached configuration from the stored JSON if it is null. It then prefers the
 * "Generic" block when its status is "Active", falling back to the "Default" block or a fixed URL.
 * saveConfig and setAllDidNumbers parse incoming JSON, store the raw text and replace the cache.
 * clearPreferences deletes both stored keys, and reset drops the singleton so the next getInstance
 * call builds and registers a fresh, empty one.
 */
package o;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

public class CloudCallConfigManager implements LifecycleListener, ConfigCleaner {

    /**
     * Current singleton; reset sets it back to null.
     */
    private static CloudCallConfigManager instance = null;

    /**
     * Parsed configuration, or null until loaded from storage or set by saveConfig; each getter
     * retries loading while it is null.
     */
    private CloudCallConfigModel cloudCallConfig = null;

    /**
     * Parsed DID list cache, filled by getAllDidNumbers or setAllDidNumbers.
     */
    private AllDidNumbersModel allDidNumbers = null;

    /**
     * On first use, or after reset, creates the instance and registers it with the listener
     * registry for the application context.
     */
    public static CloudCallConfigManager getInstance() {
        if (instance == null) {
            instance = new CloudCallConfigManager();
            ListenerRegistry.forContext(AppContextHolder.getContext()).register(instance);
        }
        return instance;
    }


    /**
     * Returns the Generic block's all-DIDs template with the keys filled in when Generic is
     * Active, otherwise the fixed URL with the keys appended. For example, accessKey "A" and
     * secretKey "S" give "...RetrieveAllDIDs.aspx?AccessKey=A&SecretKey=S".
     */
    public String getRetrieveAllDIDsUrl(Context context, String accessKey, String secretKey) {
        if (cloudCallConfig == null) {
            CloudCallLogger.log(context, "Inside.getRetrieveAllDIDsUrl : cloudCallConfigurationModel is null ", "CloudCallConfiguration");
            // This stays null when nothing is stored or the stored JSON fails to parse, which
            // leads to the fixed-URL branch.
            cloudCallConfig = loadConfigFromPrefs(context);
        }

        if (getInstance().cloudCallConfig != null && getInstance().cloudCallConfig.getGeneric() != null && getInstance().cloudCallConfig.getGeneric().getStatus().equalsIgnoreCase("Active")) {
            CloudCallLogger.log(context, "getRetrieveAllDIDsUrl : RetrieveAllDIDs for new Generic Cloud Call setting ", "CloudCallConfiguration");
            return replaceUserKeys(getInstance().cloudCallConfig.getGeneric().getAllDidsUrl(), accessKey, secretKey);

        } else {
            CloudCallLogger.log(context, "getRetrieveAllDIDsUrl : RetrieveAllDIDs for Default Cloud Call setting ", "CloudCallConfiguration");
            return "https://cloud-calling.example/RetrieveAllDIDs.aspx?AccessKey=" + accessKey + "&SecretKey=" + secretKey;
        }

    }

    // Fills the user key macros of a configured URL template.
    private static String replaceUserKeys(String url, String accessKey, String secreateKey) {
        // String.replace swaps every literal occurrence. For example,
        // "x?a=@{User:AccessKey,}&s=@{User:SecretKey,}" with "A" and "S" becomes "x?a=A&s=S".
        return url.replace("@{User:AccessKey,}", accessKey).replace("@{User:SecretKey,}", secreateKey);
    }

    /**
     * Uses the same Generic-or-fixed choice as getRetrieveAllDIDsUrl. didNumber appears only in
     * the Generic template, because the fixed URL carries just the two keys.
     */
    public String getRetrieveLeadByDIDNumberUrl(Context context, String accessKey, String secretKey, String didNumber) {

        if (cloudCallConfig == null) {
            CloudCallLogger.log(context, "Inside.getRetrieveLeadByDIDNumberUrl : cloudCallConfigurationModel is null ", "CloudCallConfiguration");
            cloudCallConfig = loadConfigFromPrefs(context);
        }

        if (getInstance().cloudCallConfig != null && getInstance().cloudCallConfig.getGeneric() != null && getInstance().cloudCallConfig.getGeneric().getStatus().equalsIgnoreCase("Active")) {
            CloudCallLogger.log(context, "RetrieveLeadByDIDNumber : RetrieveLeadByDIDNumber for new Generic Cloud Call setting ", "CloudCallConfiguration");
            return replaceLeadParams(getInstance().cloudCallConfig.getGeneric().getLeadUrl(), accessKey, secretKey, didNumber);

        } else {
            CloudCallLogger.log(context, "RetrieveLeadByDIDNumber : RetrieveLeadByDIDNumber for  Default Cloud Call setting ", "CloudCallConfiguration");
            return "https://cloud-calling.example/RetrieveLeadByDIDNumber.aspx?AccessKey=" + accessKey + "&SecretKey=" + secretKey;
        }

    }

    // Fills the user key and DID number macros of a configured URL template.
    private static String replaceLeadParams(String url, String accessKey, String secretKey, String didNumber) {
        // Same as replaceUserKeys plus the DID macro. For example, "u?d=@{DIDNumber}" with "9001"
        // gives "u?d=9001".
        return url.replace("@{User:AccessKey,}", accessKey)
                .replace("@{User:SecretKey,}", secretKey)
                .replace("@{DIDNumber}", didNumber);
    }

    /**
     * Precedence is Generic Active, then Default Active, then null. Null is also returned when no
     * configuration could be loaded. Keep this in step with getCloudCallType.
     */
    public String getCloudCallUrl(Context context) {

        if (cloudCallConfig == null) {
            CloudCallLogger.log(context, "getCloudCallUrl : getCloudCallUrl is null ", "CloudCallConfiguration");
            cloudCallConfig = loadConfigFromPrefs(context);
        }

        if (cloudCallConfig != null && cloudCallConfig.getGeneric() != null && cloudCallConfig.getGeneric().getStatus().equalsIgnoreCase("Active")) {
            CloudCallLogger.log(context, "getCloudCallUrl : getCloudCallUrl for  Generic Cloud Call setting ", "CloudCallConfiguration");
            return cloudCallConfig.getGeneric().getCloudCallUrl();

        } else if (cloudCallConfig != null && cloudCallConfig.getDefault() != null && cloudCallConfig.getDefault().getStatus().equalsIgnoreCase("Active")) {
            CloudCallLogger.log(context, "getCloudCallUrl : getCloudCallUrl for  Default Cloud Call setting ", "CloudCallConfiguration");
            return cloudCallConfig.getDefault().getCloudCallUrl();
        }
        return null;
    }

    /**
     * Mirrors the branch order of getCloudCallUrl. It returns the block whose URL that method
     * would pick, or NONE when it would return null.
     */
    public CloudCallType getCloudCallType(Context context) {

        if (cloudCallConfig == null) {
            CloudCallLogger.log(context, "getCloudCallUrl : getCloudCallUrl is null ", "CloudCallConfiguration");
            cloudCallConfig = loadConfigFromPrefs(context);
        }

        if (cloudCallConfig != null && cloudCallConfig.getGeneric() != null && cloudCallConfig.getGeneric().getStatus().equalsIgnoreCase("Active")) {
            CloudCallLogger.log(context, "getCloudCallUrl : getCloudCallUrl for  Generic Cloud Call setting ", "CloudCallConfiguration");
            return CloudCallType.GENERIC;

        } else if (cloudCallConfig != null && cloudCallConfig.getDefault() != null && cloudCallConfig.getDefault().getStatus().equalsIgnoreCase("Active")) {
            CloudCallLogger.log(context, "getCloudCallUrl : getCloudCallUrl for  Default Cloud Call setting ", "CloudCallConfiguration");
            return CloudCallType.DEFAULT;
        }
        return CloudCallType.NONE;
    }

    /**
     * Defaults to allowing device calls. For the first Active block, checked Generic before
     * Default, mode "1" gives true and mode "2" gives false. Any other mode falls through to the
     * next block and finally to true. For example, Generic Active with mode "3" and Default Active
     * with mode "2" returns false.
     */
    public Boolean isDeviceCallEnabled(Context context) {
        if (cloudCallConfig == null) {
            CloudCallLogger.log(context, "isIsDeviceCallEnabled : cloudCallConfigurationModel is null  ", "CloudCallConfiguration");
            cloudCallConfig = loadConfigFromPrefs(context);
        }

        if (cloudCallConfig == null) {
            CloudCallLogger.log(context, "isIsDeviceCallEnabled : cloudCallConfigurationModel is null  again  ", "CloudCallConfiguration");
            // With no configuration at all, device calling stays allowed.
            return true;
        }
        try {
            if (cloudCallConfig.getGeneric().getStatus().equalsIgnoreCase("Active")) {
                if (cloudCallConfig.getGeneric().getMode().equalsIgnoreCase("1")) {
                    CloudCallLogger.log(context, "isIsDeviceCallEnabled : getGeneric cloudCallConfigurationModel is true for cloud call setting ", "CloudCallConfiguration");
                    return true;
                } else if (cloudCallConfig.getGeneric().getMode().equalsIgnoreCase("2")) {
                    CloudCallLogger.log(context, "isIsDeviceCallEnabled : getGeneric cloudCallConfigurationModel is false for cloud call setting ", "CloudCallConfiguration");
                    return false;
                }

            }

            // Reached when Generic is not Active, or when its mode is neither "1" nor "2".
            if (cloudCallConfig.getDefault().getStatus().equalsIgnoreCase("Active")) {
                if (cloudCallConfig.getDefault().getMode().equalsIgnoreCase("1")) {
                    CloudCallLogger.log(context, "isIsDeviceCallEnabled : getDefault_ cloudCallConfigurationModel is true for cloud call setting ", "CloudCallConfiguration");
                    return true;
                } else if (cloudCallConfig.getDefault().getMode().equalsIgnoreCase("2")) {
                    CloudCallLogger.log(context, "isIsDeviceCallEnabled :getDefault_  cloudCallConfigurationModel is false for cloud call setting ", "CloudCallConfiguration");
                    return false;
                }

            }
        } catch (Exception e) {
            // Any exception while reading the blocks, such as a missing block, also yields true.
            CloudCallLogger.log(context, "isIsDeviceCallEnabled : crash in cloudCallConfigurationModel is true for cloud call setting ", "CloudCallConfiguration");
            return true;
        }

        return true;
    }

    /**
     * Returns false when no configuration exists, when both statuses are "Inactive", or on any
     * exception. Otherwise it returns true when either block's mode is "1" or "2", whatever that
     * block's status. For example, Default "Inactive" with mode "1" and Generic "Active" with mode
     * "0" returns true.
     */
    public Boolean isCloudCallEnabled(Context context) {
        if (cloudCallConfig == null) {
            CloudCallLogger.log(context, "isIsCloudCallEnabled :cloudCallConfigurationModel is null ", "CloudCallConfiguration");
            cloudCallConfig = loadConfigFromPrefs(context);
        }

        if (cloudCallConfig == null) {
            CloudCallLogger.log(context, "isIsCloudCallEnabled :cloudCallConfigurationModel is null again  ", "CloudCallConfiguration");
            return false;
        }

        try {
            // Only the exact word "Inactive", ignoring case, counts as off here; any other status
            // passes on to the mode check.
            if (cloudCallConfig.getDefault().getStatus().equalsIgnoreCase("Inactive") && cloudCallConfig.getGeneric().getStatus().equalsIgnoreCase("Inactive")) {
                CloudCallLogger.log(context, "isIsCloudCallEnabled :cloudCallConfigurationModel is not active  ", "CloudCallConfiguration");
                return false;

            } else if (cloudCallConfig.getDefault().getMode().equalsIgnoreCase("2") || cloudCallConfig.getDefault().getMode().equalsIgnoreCase("1") || cloudCallConfig.getGeneric().getMode().equalsIgnoreCase("2") || cloudCallConfig.getGeneric().getMode().equalsIgnoreCase("1")) {
                CloudCallLogger.log(context, "isIsCloudCallEnabled :cloudCallConfigurationModel is active ", "CloudCallConfiguration");
                return true;
            }

        } catch (Exception e) {
            CloudCallLogger.log(context, "isIsCloudCallEnabled :cloudCallConfigurationModel crashed ", "CloudCallConfiguration");
            return false;
        }
        return false;
    }

    /**
     * Which block getCloudCallType selected; NONE means neither block is Active.
     */
    public enum CloudCallType {
        NONE, DEFAULT, GENERIC
    }

    /**
     * Reads the JSON saved by saveConfig and parses it. A JsonSyntaxException is swallowed and
     * yields null, so callers treat malformed storage the same as no configuration.
     */
    private CloudCallConfigModel loadConfigFromPrefs(Context context) {
        CloudCallConfigModel cloudCallConfigModel = null;
        FieldReflector fieldReflector = new FieldReflector(context, "LOGIN_DETAILS");
        String cloudCallConfigurationSP = fieldReflector.getString("key_cloud_call_configuration");

        try {
            CloudCallLogger.log(context, "getConfigurationFromSP :  " + cloudCallConfigurationSP, "CloudCallConfiguration");
            Gson gson = new Gson();
            // A freshly created Gson is always an instance of Gson, so the GsonInstrumentation
            // path is the one that runs.
            cloudCallConfigModel = gson instanceof Gson ? (CloudCallConfigModel) GsonInstrumentation.fromJson(gson, cloudCallConfigurationSP, CloudCallConfigModel.class) : (CloudCallConfigModel) gson.fromJson(cloudCallConfigurationSP, CloudCallConfigModel.class);
        } catch (JsonSyntaxException ignored) {
        }
        return cloudCallConfigModel;
    }

    /**
     * Runs under the instance lock. It rejects any response that does not parse into a model with
     * both a Default and a Generic block, leaving storage and cache unchanged. Any exception also
     * returns false.
     */
    public boolean saveConfig(Context context, String cloudCallConfigurationResponse) {
        synchronized (this) {
            try {
                Gson gson = new Gson();
                CloudCallConfigModel response = gson instanceof Gson ? (CloudCallConfigModel) GsonInstrumentation.fromJson(gson, cloudCallConfigurationResponse, CloudCallConfigModel.class) : (CloudCallConfigModel) gson.fromJson(cloudCallConfigurationResponse, CloudCallConfigModel.class);

                if (response == null || response.getDefault() == null || response.getGeneric() == null) {
                    ErrorLogger.logError("Response is not valid :  " + cloudCallConfigurationResponse, "CloudCallConfiguration");
                    return false;
                }

                FieldReflector fieldReflector = new FieldReflector(context, "LOGIN_DETAILS");
                // The raw response text is stored, not a re-serialized model, so
                // loadConfigFromPrefs later parses exactly what was received. Storage is written
                // before the cache is replaced.
                fieldReflector.putString("key_cloud_call_configuration", cloudCallConfigurationResponse);
                cloudCallConfig = response;
                CloudCallLogger.log(context, "getConfigurationFromSP :  " + cloudCallConfigurationResponse, "CloudCallConfiguration");
                return true;

            } catch (Exception ignored) {
            }
            return false;
        }
    }

    /**
     * Parses the stored list once and reuses it. A null result is parsed again on the next call.
     * Unlike loadConfigFromPrefs, this method catches no parse exception.
     */
    public AllDidNumbersModel getAllDidNumbers(Context context) {

        if (allDidNumbers == null) {
            FieldReflector fieldReflector = new FieldReflector(context, "LOGIN_DETAILS");
            String allDidNumberSP = fieldReflector.getString("key_cloud_call_all_did_numbers");

            Gson gson = new Gson();
            allDidNumbers = gson instanceof Gson ? (AllDidNumbersModel) GsonInstrumentation.fromJson(gson, allDidNumberSP, AllDidNumbersModel.class) : (AllDidNumbersModel) gson.fromJson(allDidNumberSP, AllDidNumbersModel.class);
            CloudCallLogger.log(context, "getAllDIDsNumber :  " + allDidNumberSP, "CloudCallConfiguration");
        }
        return allDidNumbers;

    }

    /**
     * Performs no content check, unlike saveConfig. Parsing happens before the write, so input
     * that throws while parsing returns false with nothing stored.
     */
    public boolean setAllDidNumbers(Context context, String allDidNumberModel) {
        synchronized (this) {
            try {
                Gson gson = new Gson();
                AllDidNumbersModel response = gson instanceof Gson ? (AllDidNumbersModel) GsonInstrumentation.fromJson(gson, allDidNumberModel, AllDidNumbersModel.class) : (AllDidNumbersModel) gson.fromJson(allDidNumberModel, AllDidNumbersModel.class);

                FieldReflector fieldReflector = new FieldReflector(context, "LOGIN_DETAILS");
                fieldReflector.putString("key_cloud_call_all_did_numbers", allDidNumberModel);
                allDidNumbers = response;
                CloudCallLogger.log(context, "setAllDIDNumbers :  " + allDidNumberModel, "CloudCallConfiguration");

            } catch (Exception ignored) {
                return false;
            }
        }
        return true;
    }

    /**
     * Removes only the stored JSON. The in-memory caches keep their values until reset drops this
     * instance. Errors are ignored.
     */
    @Override
    public void clearPreferences(Context context) {
        try {
            FieldReflector fieldReflector = new FieldReflector(context, "LOGIN_DETAILS");
            fieldReflector.remove("key_cloud_call_configuration");
            fieldReflector.remove("key_cloud_call_all_did_numbers");
        } catch (Exception e) {
        }
    }

    @Override
    public void reset() {
        // Clears only the static reference; the next getInstance call starts with empty caches.
        instance = null;
    }
}
