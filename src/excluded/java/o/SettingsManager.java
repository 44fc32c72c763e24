/*
 * Stores and reads tenant and login settings, persisting each one under a fixed key in
 * FieldReflector stores (mostly "LOGIN_DETAILS") as a string, a boolean or an object, with save
 * and read methods in pairs. One lazily created instance registers itself with
 * SessionListenerRegistry; reset drops that instance and invalidates SettingsCache, so the next
 * getInstance call starts with empty in-memory caches. Several readers keep their parsed result in
 * a field, and the matching savers refresh that field only when it is already filled. The
 * additional-settings JSON list, looked up through getSetting, is checked first for several
 * options, and older stored keys serve as fallbacks. Some stored payloads are decrypted with
 * CryptoHelper or LegacyCipher when read, and most methods catch exceptions and return false,
 * null, an empty map or -1 instead.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SettingsManager implements LifecycleListener,
    ClearableStore {
    
    /**
     * Shared instance, created by getInstance and cleared by reset; the check in getInstance has
     * no lock around it.
     */
    private static SettingsManager instance = null;
    /**
     * Parsed sales groups; null means not loaded yet or the last load failed, so getSalesGroupList
     * reads storage again.
     */
    private SalesGroupList cachedSalesGroupList = null;
    /**
     * Parsed tenant entity details; it stays null until a read from the "tenant_entity_type" store
     * succeeds.
     */
    private TenantEntityDetails cachedTenantEntityDetails = null;
    /**
     * Key shared by isConverseEnabled and saveConverseEnabled.
     */
    private final String converseEnabledKey = "mobile_converse_enabled";
    /**
     * Key shared by isLocationInsightsEnabled and saveLocationInsightsEnabled.
     */
    private final String locationInsightsKey = "location_insights_setting";
    private final String enableValue = "Enable";
    /**
     * JSON-quoted strings returned by getSetCurrentLocationSetting when the additional setting is
     * present.
     */
    private final String quotedZero = "\"0\"";
    private final String quotedOne = "\"1\"";
    /**
     * Unwrapped opportunity flag held in memory; null means it hasn't been read from storage yet.
     */
    private String cachedOpportunityEnabled = null;
    /**
     * Parsed logo setting; if parsing fails it stays null, so the next call parses storage again.
     */
    private LogoImageSetting cachedLogoImageSetting = null;
    /**
     * Additional settings keyed by Setting.getKey(); null means the stored list hasn't been parsed
     * yet.
     */
    private HashMap<String, Setting> cachedAdditionalSettings = null;

    public SettingsManager() {
        cachedAdditionalSettings = null;

    }

    public static SettingsManager getInstance() {
        if (instance == null) {
            instance = new SettingsManager();
            // Only a newly created instance registers here, so after reset nulls the instance, the
            // next call registers the replacement.
            SessionListenerRegistry.getInstance(AppContextHolder.getContext()).register(instance);
        }
        return instance;
    }
    
    /**
     * Returns the current-location edit setting, taking it from the additional setting when that
     * has a value and otherwise from the value saved by saveAllowEditCurrentLocation.
     */
    public String getSetCurrentLocationSetting(Context context) {
        try {
            Setting additionalSetting =
                getSetting(context, "mobile_custom_setting_set_current_location_in_lead_address");
            
            if (additionalSetting == null ||
                TextUtils.isEmpty(additionalSetting.getValue())) {
                // Used when the additional setting is missing or its value is empty.
                return new FieldReflector(context,
                    "LOGIN_DETAILS").getString("allowEditCurrentLocationInCreateLeadForm");
            } else {
                // The match is exact and case-sensitive: "Enable" yields quotedZero, while any
                // other non-empty value, such as "enable" or "Disable", yields quotedOne.
                if ("Enable".equals(additionalSetting.getValue())) {
                    return quotedZero;
                } else {
                    return quotedOne;
                }
            }
            
        } catch (Exception e) {
            // Any failure, including one while parsing the additional settings, comes back as
            // null, so callers must handle null.
            return null;
        }
    }
    
    public boolean saveAllowEditCurrentLocation(Context context, String forceFromLead) {
        // The write happens while holding this instance's lock, as in the other synchronized
        // savers.
        synchronized (this) {
            try {
                new FieldReflector(context,
                    "LOGIN_DETAILS").putString("allowEditCurrentLocationInCreateLeadForm", forceFromLead);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
    }
    
    public boolean saveImageCompression(Context context, String imageComp) {
        synchronized (this) {
            // A blank value is rejected before anything is written, so the previously stored value
            // stays in place.
            if (TextUtil.isBlank(imageComp)) {
                return false;
            }
            try {
                new FieldReflector(context,
                    "LOGIN_DETAILS").putString("image_compression_setting", imageComp);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
    }
    
    /**
     * Stores the legacy work-area validation payload that fetchWorkAreaValidationMethodFromOld
     * decrypts and reads.
     */
    public boolean saveWorkAreaValidation(Context context, String workAreaValidationsSetting) {
        synchronized (this) {
            if (TextUtil.isBlank(workAreaValidationsSetting)) {
                return false;
            }
            
            try {
                new FieldReflector(context,
                    "LOGIN_DETAILS").putString("workareavalidations", workAreaValidationsSetting);
                AppLog.info("WorkAreaValidationSetting saved successfully",
                    "TenantSettings");
                // SettingsCache is invalidated only after the write succeeds; if the write throws,
                // the method returns false before reaching this line.
                SettingsCache.invalidate();
                return true;
            } catch (Exception e) {
                return false;
            }
        }
    }
    
    /**
     * Loads the logo setting once and keeps it in memory; a failed or null parse leaves the field
     * null, so the next call tries again.
     */
    public LogoImageSetting getLogoImageSetting(Context context) {
        if (cachedLogoImageSetting != null)
            return cachedLogoImageSetting;
        try {
            String strLogoImageSetting =
                new FieldReflector(context, "LOGIN_DETAILS").getString("custom_logo_image_url");
            cachedLogoImageSetting =
                    new GsonParser().fromJson(strLogoImageSetting, LogoImageSetting.class);
            
        } catch (Exception e) {}
        return cachedLogoImageSetting;
    }
    
    public boolean saveCustomLogoImageUrl(Context context, String strLogoImageSetting) {
        synchronized (this) {
            try {
                new FieldReflector(context,
                    "LOGIN_DETAILS").putString("custom_logo_image_url", strLogoImageSetting);
                // The in-memory copy is re-parsed only if it was already loaded; when it is null,
                // the next getLogoImageSetting call parses the newly stored string.
                if (cachedLogoImageSetting != null)
                    cachedLogoImageSetting =
                            new GsonParser().fromJson(strLogoImageSetting, LogoImageSetting.class);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
    }
    
    /**
     * Removes the listed keys from the "LOGIN_DETAILS" store; in-memory caches and the keys it
     * doesn't list are left as they are.
     */
    @Override
    public void clearData(Context context) {
        try {
            FieldReflector loginDetails = new FieldReflector(context, "LOGIN_DETAILS");
            loginDetails.remove("allowEditCurrentLocationInCreateLeadForm");
            loginDetails.remove("workareavalidations");
            loginDetails.remove("custom_logo_image_url");
            loginDetails.remove("key_attachment_type_configuration");
            loginDetails.remove("notesEnabledSetting");
            loginDetails.remove("tagsEnabledSetting");
            loginDetails.remove("additional_setting");
            loginDetails.remove("opportunityEnabledSetting");
            loginDetails.remove("image_compression_setting");
            loginDetails.remove("key_lead_fields_section_setting");
            loginDetails.remove("salesGroupForOpportunityEnableSetting");
            loginDetails.remove("salesGroupList");
            loginDetails.remove("key_enable_task_completed_by");
            loginDetails.remove("KEY_DISABLE_SALES_ACTIVITY");
            loginDetails.remove("key_opportunity_telephony_setting");
            loginDetails.remove("key_last_modified_entity_data");
            loginDetails.remove("CheckinCheckoutEnabledSetting");
            loginDetails.remove("CustomObjectV2EnabledSetting");
        } catch (Exception e) {}
    }

    @Override
    public void reset() {
        // Invalidating before the instance is dropped means the next getInstance call gets a fresh
        // object with empty caches and a cleared SettingsCache.
        SettingsCache.invalidate();
        instance = null;

    }


    /**
     * Parses the input as JSON into a String before storing it, so a JSON-quoted value such as
     * "\"1\"" is stored as 1; a parse error returns false and nothing is written.
     */
    public boolean saveOpportunityEnabled(Context context, String booleanOpportunityEnabled) {
        try {
            booleanOpportunityEnabled =
                    new GsonParser().fromJson(booleanOpportunityEnabled, String.class);
            
            FieldReflector loginDetails = new FieldReflector(context, "LOGIN_DETAILS");
            loginDetails.putString("opportunityEnabledSetting",
                booleanOpportunityEnabled);
            // The in-memory value is replaced only when it was already loaded; otherwise
            // getOpportunityEnabled reads the new value from storage.
            if (cachedOpportunityEnabled != null)
                cachedOpportunityEnabled = booleanOpportunityEnabled;
            return true;
        } catch (Exception e) {
            return false;}
    }

    /**
     * Returns the opportunity flag stored by saveOpportunityEnabled, keeping it in memory after
     * the first non-null read.
     */
    public String getOpportunityEnabled(Context context) {
        if (cachedOpportunityEnabled != null)
            return cachedOpportunityEnabled;

        try {
            cachedOpportunityEnabled =
                    new FieldReflector(context, "LOGIN_DETAILS").getString("opportunityEnabledSetting");
        } catch (Exception e) {}
        return cachedOpportunityEnabled;
        
    }

    /**
     * A missing value defaults to "0"; any value containing the digit 1 counts as enabled, so both
     * 1 and "\"1\"" return true.
     */
    public boolean isNotesEnabled(Context context) {
        try {
            FieldReflector loginDetails = new FieldReflector(context, "LOGIN_DETAILS");
            String notesSetting =
                loginDetails.getStringOrDefault("notesEnabledSetting", "0");
            if (notesSetting.contains("1"))
                return true;
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Empty input is rejected so that a blank value can't overwrite the stored flag.
     */
    public boolean saveNotesEnabled(Context context, String booleanNotesEnabled) {
        try {
            if (TextUtils.isEmpty(booleanNotesEnabled))
                return false;
            new FieldReflector(context,
                "LOGIN_DETAILS").putString("notesEnabledSetting", booleanNotesEnabled);
            return true;
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Stores the raw additional-settings JSON list, then refreshes dependent state: the map held
     * in memory (only if already built), SettingsCache, change listeners and the UI state flags.
     */
    public boolean saveAdditionalSetting(Context context, String additionalSetting) {
        try {
            if (TextUtils.isEmpty(additionalSetting))
                return false;

            // The raw string is written before it is parsed, so if parsing throws, the new string
            // is already stored even though the method returns false.
            new FieldReflector(context,
                "LOGIN_DETAILS").putString("additional_setting", additionalSetting);

            List<Setting> settingsArray =
                    (List<Setting>)new GsonParser().fromJsonWithType(additionalSetting,
                        new TypeCapture<List<Setting>>() {}.getType());

            // An unbuilt map stays null and is built lazily by getAdditionalSettings from the
            // string just stored.
            if (cachedAdditionalSettings != null) {
                cachedAdditionalSettings = buildSettingMap(settingsArray);
            }

            SettingsCache.invalidate();

            // Listeners are told about the change only after the value is stored and SettingsCache
            // is invalidated, so anything they read reflects the new settings.
            SettingsChangeNotifier.instance.notifyChanged();

            // Both UI state flags are set to false after every successful save.
            UiStateStore.holder.getState().setInitialized(false);

            UiStateStore.holder.getState().setRefreshed(false);


            AppLog.info("AdditionalSetting saved successfully",
                "TenantSettings");

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Parses the stored additional-settings list into a map once and reuses it; when parsing
     * throws, it returns a new empty map that isn't kept, so the next call parses again.
     */
    private HashMap<String, Setting> getAdditionalSettings(Context context) {
        try {
            if (cachedAdditionalSettings != null) {
                return cachedAdditionalSettings;
            }
            FieldReflector loginDetails = new FieldReflector(context, "LOGIN_DETAILS");
            String additionalSetting =
                loginDetails.getString("additional_setting");

            List<Setting> settingsArray =
                    (List<Setting>)new GsonParser().fromJsonWithType(additionalSetting,
                        new TypeCapture<List<Setting>>() {}.getType());

            cachedAdditionalSettings = buildSettingMap(settingsArray);
            return cachedAdditionalSettings;
        } catch (Exception e) {
            return new HashMap<>();
        }
    }

    /**
     * Builds a key-to-setting map from the list; with duplicate keys the later entry wins, and a
     * null list gives an empty map.
     */
    private HashMap<String, Setting> buildSettingMap(List<Setting> settingsArray) {

        HashMap<String, Setting> settingsMap = new HashMap<>();
        if (settingsArray == null) {
            return settingsMap;
        }
        for (Setting currentSetting : settingsArray) {
            settingsMap.put(currentSetting.getKey(), currentSetting);
        }

        return settingsMap;
    }

    /**
     * Returns null when the key isn't in the map or the stored settings can't be parsed.
     */
    public Setting getSetting(Context context, String settingKey) {
        return getAdditionalSettings(context).get(settingKey);
    }

    /**
     * Checks only that the stored string is non-empty; it doesn't parse it, so malformed JSON
     * still returns true.
     */
    public boolean hasAdditionalSetting(Context context) {
        try {
            FieldReflector loginDetails = new FieldReflector(context, "LOGIN_DETAILS");
            String additionalSetting =
                loginDetails.getString("additional_setting");

            return !TextUtils.isEmpty(additionalSetting);
        } catch (Exception e) {
            return false;
        }
    }

    public boolean saveAttachmentTypeConfiguration(Context context,
                                                   String attachmentTypeConfigurationJson) {
        if (TextUtils.isEmpty(attachmentTypeConfigurationJson)) {
            return false;
        }
        try {

            new FieldReflector(context,
                "LOGIN_DETAILS").putString("key_attachment_type_configuration", attachmentTypeConfigurationJson);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Decrypts the stored configuration with CryptoHelper and parses it as a list of SettingEntry;
     * a decryption or parse failure returns null.
     */
    public List<SettingEntry> getAttachmentTypeConfiguration(Context context) {
        try {
            FieldReflector loginDetails = new FieldReflector(context, "LOGIN_DETAILS");
            String attachmentTypeConfigurationJsonEncrypted =
                loginDetails.getString("key_attachment_type_configuration");

            String attachmentTypeConfigurationJson;
            attachmentTypeConfigurationJson =
                    new CryptoHelper().decrypt(attachmentTypeConfigurationJsonEncrypted).getPayload()
                            .toText();



            List<SettingEntry> fileTypeConfigurationMap =
                    (List<SettingEntry>)new GsonParser().fromJsonWithType(attachmentTypeConfigurationJson,
                        new TypeCapture<List<SettingEntry>>() {}.getType());

            return fileTypeConfigurationMap;

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Decrypts the incoming payload only to check it: the JSON must parse and hold a "Forms"
     * array. The original, still-encrypted argument is what gets stored, and getLeadFieldsForm
     * decrypts it on every read.
     */
    public boolean saveLeadFieldsSection(Context context, String leadFieldDataSettingJson) {
        if (TextUtils.isEmpty(leadFieldDataSettingJson)) {
            return false;
        }
        try {
            String leadFieldDataSettingJsonEncrypted;
            leadFieldDataSettingJsonEncrypted =
                    new CryptoHelper().decrypt(leadFieldDataSettingJson).getPayload()
                            .toText();



            JSONObject leadFieldsSettingJSON = new JSONObject(leadFieldDataSettingJsonEncrypted);
            JSONArray leadFieldsDataArr = leadFieldsSettingJSON.optJSONArray("Forms");
            // A payload without a "Forms" array is rejected, and the previously stored section
            // setting is kept.
            if (leadFieldsDataArr == null) {
                return false;
            }
            new FieldReflector(context,
                "LOGIN_DETAILS").putString("key_lead_fields_section_setting", leadFieldDataSettingJson);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Decrypts the stored sections and scans the "Forms" array in order for the first element that
     * has formName as a key. For example, with Forms [{"A":{...}},{"B":{...}}] and formName "B",
     * the second element's object is converted to FormSetting.
     */
    public FormSetting getLeadFieldsForm(Context context, String formName) {
        try {
            FieldReflector loginDetails = new FieldReflector(context, "LOGIN_DETAILS");
            String leadFormsFieldsSectionSettingEncrypted =
                loginDetails.getString("key_lead_fields_section_setting");
            String leadFormsFieldsSectionSetting;
            leadFormsFieldsSectionSetting =
                    new CryptoHelper().decrypt(leadFormsFieldsSectionSettingEncrypted).getPayload()
                            .toText();



            JSONObject leadFieldsSettingJSON = new JSONObject(leadFormsFieldsSectionSetting);
            JSONArray leadFieldsDataArr = leadFieldsSettingJSON.optJSONArray("Forms");

            if (leadFieldsDataArr == null) {
                return null;
            }

            for (int i = 0; i < leadFieldsDataArr.length(); i++) {
                JSONObject leadFieldsFormSettings =
                    leadFieldsDataArr.getJSONObject(i).optJSONObject(formName);
                if (leadFieldsFormSettings != null) {
                    // The matching JSON object is turned back into text and parsed into
                    // FormSetting; the first match ends the scan.
                    return new GsonParser().fromJson(JSONObjectInstrumentation.toString(leadFieldsFormSettings),
                        FormSetting.class);
                }
            }

        } catch (Exception e) {
            return null;
        }

        // Reached when no element in "Forms" contains formName.
        return null;
    }


    public boolean saveTagsEnabled(Context context, String booleanTagsEnabled) {
        try {
            if (TextUtils.isEmpty(booleanTagsEnabled))
                return false;
            new FieldReflector(context,
                "LOGIN_DETAILS").putString("tagsEnabledSetting", booleanTagsEnabled);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Unlike notes, tags default to enabled: a missing value reads as "1", and an exception also
     * returns true.
     */
    public boolean isTagsEnabled(Context context) {
        try {
            FieldReflector loginDetails = new FieldReflector(context, "LOGIN_DETAILS");
            String tagsSetting =
                loginDetails.getStringOrDefault("tagsEnabledSetting", "1");
            if (tagsSetting.contains("1"))
                return true;
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Prefers the additional setting's value; when it is absent or empty, it falls back to
     * converting the legacy stored payload, which may also yield null.
     */
    public String getWorkAreaValidationMethod(Context context) {
        Setting additionalSetting =
            getSetting(context, "mobile_custom_setting_workArea_validation");

        if (additionalSetting == null ||
            TextUtils.isEmpty(additionalSetting.getValue())) {
            AppLog.info("Additional Setting " + "for workArea validation is not available, " +
                "checking tenant setting", "TenantSettings");

            return fetchWorkAreaValidationMethodFromOld(context);
        } else {

            return additionalSetting.getValue();
        }
    }

    /**
     * Decrypts the legacy payload with LegacyCipher and, when its "WorkAreaValidationMethod" is
     * "Checkin" (ignoring case), builds the equivalent setting object with one method in a
     * "workAreaValidationMethods" array. Any other value, a missing field (optString gives an
     * empty string) or an exception returns null.
     */
    private String fetchWorkAreaValidationMethodFromOld(Context context) {
        try {
            String workAreaSettingEncryptedString =
                new FieldReflector(context, "LOGIN_DETAILS").getString("workareavalidations");
            String workAreaSettingJSONString =
                LegacyCipher.decrypt(workAreaSettingEncryptedString);

            if (TextUtils.isEmpty(workAreaSettingJSONString)) {
                return null;
            }

            JSONObject workAreaValidationMethodJSONObject =
                new JSONObject(workAreaSettingJSONString);

            String workAreaValidationJsonString =
                workAreaValidationMethodJSONObject.optString("WorkAreaValidationMethod");
            if (workAreaValidationJsonString.equalsIgnoreCase("Checkin")) {

                JsonObjectBuilder workAreaValidationSetting = new JsonObjectBuilder();
                JsonArrayBuilder addParentArrayForCheckin = new JsonArrayBuilder();
                JsonObjectBuilder workAreaValidation = new JsonObjectBuilder();
                workAreaValidation.put("method", "Checkin");
                addParentArrayForCheckin.add(workAreaValidation);
                workAreaValidationSetting.putArray("workAreaValidationMethods",
                    addParentArrayForCheckin);

                return workAreaValidationSetting.toString();
            }
        } catch (Exception e) {
            AppLog.error("Exception in getOldWorkAreaValidationSettingConvertedToNew, E: " +
                e.getMessage(), "TenantSettings");

        }

        return null;
    }

    /**
     * Parses the input first and stores the parsed object only when it isn't null, in the separate
     * "tenant_entity_type" store.
     */
    public boolean saveTenantEntityDetails(Context context, String tenantEntityDetails) {
        try {
            if (TextUtils.isEmpty(tenantEntityDetails)) {
                return false;
            }

            TenantEntityDetails tenantEntityDetailsInfo =
                new GsonParser().fromJson(tenantEntityDetails, TenantEntityDetails.class);

            if (tenantEntityDetailsInfo == null) {
                return false;
            }

            new FieldReflector(context,
                "tenant_entity_type").putObject("tetant_entity_type_details", tenantEntityDetailsInfo);
            // The in-memory value is replaced only when it was already loaded; otherwise the next
            // getTenantEntityDetails call reads storage.
            if (cachedTenantEntityDetails != null)
                cachedTenantEntityDetails = tenantEntityDetailsInfo;
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the in-memory details when present; otherwise it reads the stored string and parses
     * it. An empty stored value returns null without touching the field.
     */
    public TenantEntityDetails getTenantEntityDetails(Context context) {
        try {
            if (cachedTenantEntityDetails != null)
                return cachedTenantEntityDetails;
            FieldReflector tenantEntityStorage = new FieldReflector(context, "tenant_entity_type");
            String tenantEntityDetails =
                tenantEntityStorage.getString("tetant_entity_type_details");
            if (TextUtils.isEmpty(tenantEntityDetails)) {
                return null;
            }
            cachedTenantEntityDetails =
                    new GsonParser().fromJson(tenantEntityDetails, TenantEntityDetails.class);
        } catch (Exception e) {}
        return cachedTenantEntityDetails;
    }

    /**
     * The list is parsed before it is stored, so input that doesn't parse into a SalesGroupList is
     * never written.
     */
    public boolean saveSalesGroupList(Context context, String salesGroupList) {
        try {
            SalesGroupList salesGroups =
                (SalesGroupList)new GsonParser().fromJsonWithType(salesGroupList,
                    new TypeCapture<SalesGroupList>() {}.getType());

            if (salesGroups == null) {
                return false;
            }

            new FieldReflector(context, "LOGIN_DETAILS").putString("salesGroupList", salesGroupList);
            // As with the other savers, the in-memory list is replaced only if it was already
            // loaded.
            if (cachedSalesGroupList != null)
                cachedSalesGroupList = salesGroups;
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * A null result from fetchSalesGroupList is stored as null, so a later call tries storage
     * again.
     */
    public SalesGroupList getSalesGroupList(Context context) {
        if (cachedSalesGroupList != null) {
            return cachedSalesGroupList;
        }

        cachedSalesGroupList = fetchSalesGroupList(context);
        return cachedSalesGroupList;
    }

    /**
     * Reads the stored sales group JSON and parses it; null is returned on a missing value or on
     * failure.
     */
    private SalesGroupList fetchSalesGroupList(Context context) {
        SalesGroupList salesGroupList = null;
        try {

            FieldReflector loginDetails = new FieldReflector(context, "LOGIN_DETAILS");

            String salesGroupListEncrypted =
                loginDetails.getString("salesGroupList");

            salesGroupList =
                    (SalesGroupList)new GsonParser().fromJsonWithType(salesGroupListEncrypted,
                        new TypeCapture<SalesGroupList>() {}.getType());

        } catch (Exception e) {
        }
        return salesGroupList;
    }

    public boolean saveSalesGroupForOpportunity(Context context, String salesGroupForOppr) {
        try {
            if (TextUtils.isEmpty(salesGroupForOppr))
                return false;
            new FieldReflector(context,
                "LOGIN_DETAILS").putString("salesGroupForOpportunityEnableSetting", salesGroupForOppr);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The result comes from whether the stored value contains the digit 0; the default "0" applies
     * when nothing is stored, and an exception returns false.
     */
    public boolean isSalesGroupForOpportunityEnabled(Context context) {
        try {
            FieldReflector loginDetails = new FieldReflector(context, "LOGIN_DETAILS");
            String salesGroupForOppr =
                loginDetails.getStringOrDefault("salesGroupForOpportunityEnableSetting", "0");
            if (salesGroupForOppr.contains("0"))
                return true;
            return false;
        } catch (Exception e) {
            return false;
        }

    }

    /*
     * 1 MarkTaskComplete
     */
    public boolean saveMarkTaskComplete(Context context, String enableMarkTaskComplete) {
        // The input is parsed as JSON into a String before it is stored, so a quoted "\"1\"" is
        // stored as 1, which isMarkTaskComplete then matches.
        try {
            String enableMarkTaskCompleteEncrypted = "";

            enableMarkTaskCompleteEncrypted =
                    new GsonParser().fromJson(enableMarkTaskComplete, String.class);

            new FieldReflector(context,
                "LOGIN_DETAILS").putString("MarkTaskCompleteSetting", enableMarkTaskCompleteEncrypted);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * True only for a stored value equal to "1", ignoring case; a missing or empty value, any
     * other value or an exception gives false.
     */
    public boolean isMarkTaskComplete(Context context) {
        try {
            
            String enableMarkTaskCompleteEncrypted;
            FieldReflector loginDetails = new FieldReflector(context, "LOGIN_DETAILS");
            enableMarkTaskCompleteEncrypted =
                    loginDetails.getString("MarkTaskCompleteSetting");
            if ((!TextUtils.isEmpty(enableMarkTaskCompleteEncrypted)) &&
                (enableMarkTaskCompleteEncrypted.equalsIgnoreCase("1")))
                return true;
        } catch (Exception e) {}
        return false;

    }

    /**
     * Parses the geofencing additional setting as a JSON array and maps each element whose
     * "EntityType" matches the activity entity name (ignoring case) to a GeofenceSetting. A
     * missing setting or an array that can't be parsed gives an empty map.
     */
    public HashMap<EntityType, Object> getGeofencingEntityMap(Context context) {
        HashMap<EntityType, Object> resultMap = new HashMap<>();
        Setting geofencingSetting =
            getSetting(context, "mobile_custom_setting_geofencing");

        if (geofencingSetting == null ||
            TextUtils.isEmpty(geofencingSetting.getValue())) {
            return resultMap;
        }

        try {
            GsonParser geofenceSettingParser = new GsonParser();
            JSONArray geofencingArray = new JSONArray(geofencingSetting.getValue());

            for (int i = 0; i < geofencingArray.length(); i++) {
                // Each element has its own try, so a malformed element is skipped without dropping
                // the others.
                try {
                    JSONObject geofenceEntitySetting = geofencingArray.getJSONObject(i);
                    String entityType = geofenceEntitySetting.getString("EntityType");
                    if (EntityType.ACTIVITY.getEntityName().equalsIgnoreCase(entityType)) {
                        // If several elements name the activity type, the later one overwrites the
                        // earlier in the map.
                        resultMap.put(EntityType.ACTIVITY, geofenceSettingParser.fromJson(JSONObjectInstrumentation.toString(geofenceEntitySetting),
                            GeofenceSetting.class));
                    }
                    /*
					 * TODO for additional settings for other
					 * modules would go here
					 */
                } catch (Exception e) {
                    // invalid setting for entitity
                }
            }

        } catch (Exception e) {
            // invalid geofecning array
            // do nothing, empty map
        }

        return resultMap;
    }

    /**
     * True only when the additional setting's value is "true", ignoring case; a missing or empty
     * value gives false.
     */
    public boolean isHideLeadAge(Context context) {
        Setting hideLeadAgeSetting =
            getSetting(context, "mobile_custom_setting_hide_lead_age");

        if (hideLeadAgeSetting == null
            || TextUtils.isEmpty(hideLeadAgeSetting.getValue())) {
            return false;
        }

        return hideLeadAgeSetting.getValue().equalsIgnoreCase("true");
    }

    /**
     * Stores the raw input, quotes included, which is why isTaskCompletedBy compares against
     * "\"1\"".
     */
    public boolean saveTaskCompletedBy(Context context, String taskCompletedBy) {
        if (TextUtils.isEmpty(taskCompletedBy))
            return false;

        try {
            new FieldReflector(context, "LOGIN_DETAILS").putString("key_enable_task_completed_by",
                taskCompletedBy);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isTaskCompletedBy(Context context) {
        try {
            FieldReflector loginDetails = new FieldReflector(context, "LOGIN_DETAILS");
            String isTaskCompletedBy =
                loginDetails.getString("key_enable_task_completed_by");
            // The comparison uses the JSON-quoted "\"1\"", so a stored 1 without quotes reads as
            // false; any exception gives false.
            return isTaskCompletedBy.equalsIgnoreCase("\"1\"");
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Same rule as isHideLeadAge: only the value "true" (ignoring case) enables the lock.
     */
    public boolean isAppLockEnabled(Context context) {
        Setting appLockSetting =
            getSetting(context, "mobile_custom_setting_app_lock");

        if (appLockSetting == null
            || TextUtils.isEmpty(appLockSetting.getValue())) {
            return false;
        }

        return appLockSetting.getValue().equalsIgnoreCase("true");
    }

    /**
     * Stores the payload as given; getSalesActivityFlag decrypts it when it is read.
     */
    public boolean saveDisableSalesActivity(Context context, String disableSalesActivityJson) {
        if (TextUtils.isEmpty(disableSalesActivityJson))
            return false;
        try {
            FieldReflector loginDetails = new FieldReflector(context, "LOGIN_DETAILS");
            loginDetails.putString("KEY_DISABLE_SALES_ACTIVITY",
                disableSalesActivityJson);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Decrypts the stored payload with CryptoHelper, parses it as SalesActivityConfig and returns
     * its flag only when hasFlag() is true; an empty stored value, a missing flag or any failure
     * returns null.
     */
    private SalesActivityFlag getSalesActivityFlag(Context context) {
        SalesActivityFlag salesActivityFlag = null;

        try {

            FieldReflector loginDetails = new FieldReflector(context, "LOGIN_DETAILS");
            String salesActivityFlagJsonEncrypted =
                loginDetails.getString("KEY_DISABLE_SALES_ACTIVITY");

            if (TextUtils.isEmpty(salesActivityFlagJsonEncrypted)) {
                return null;
            }

            String salesActivityFlagJson;
            salesActivityFlagJson =
                    new CryptoHelper().decrypt(salesActivityFlagJsonEncrypted).getPayload()
                            .toText();

            GsonParser salesActivityFlagConfigGSONParser = new GsonParser();

            SalesActivityConfig salesActivityFlagConfig =
                salesActivityFlagConfigGSONParser.fromJson(salesActivityFlagJson,
                    SalesActivityConfig.class);

            if (salesActivityFlagConfig != null &&
                salesActivityFlagConfig.hasFlag()) {
                salesActivityFlag = salesActivityFlagConfig.getFlag();
            }

        } catch (Exception e) {}

        return salesActivityFlag;
    }


    /**
     * With no flag, both this and isSalesActivityDisabled return false, so the two aren't
     * opposites of each other.
     */
    public boolean isSalesActivityEnabled(Context context) {
        SalesActivityFlag salesActivityFlag = getSalesActivityFlag(context);

        if (salesActivityFlag == null) {
            return false;
        }

        return salesActivityFlag.isEnabled();
    }

    public boolean isSalesActivityDisabled(Context context) {
        SalesActivityFlag salesActivityFlag = getSalesActivityFlag(context);

        if (salesActivityFlag == null) {
            return false;
        }

        return salesActivityFlag.isDisabled();
    }

    /**
     * The value is stored raw; isTelephonyEnabled compares it to the JSON-quoted "\"1\"".
     */
    public boolean saveTelephonySetting(Context context, String telephonySettingString) {
        if (TextUtils.isEmpty(telephonySettingString)) {
            return false;
        }
        try {

            new FieldReflector(context,
                "LOGIN_DETAILS").putString("key_opportunity_telephony_setting",
                telephonySettingString);

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A missing value defaults to "\"0\""; only an exact, case-insensitive "\"1\"" enables
     * telephony, so an unquoted 1 reads as false.
     */
    public boolean isTelephonyEnabled(Context context) {
        try {

            FieldReflector loginDetails = new FieldReflector(context, "LOGIN_DETAILS");
            String telephonyDetails =
                loginDetails.getStringOrDefault("key_opportunity_telephony_setting",
                    "\"0\"");

            return telephonyDetails.equalsIgnoreCase("\"1\"");

        } catch (Exception e) {}

        return false;
    }

    /**
     * Stores the JSON map of entity names to last-modified times, which getLastModifiedTime and
     * updateLastModifiedEntity read.
     */
    public boolean saveLastModifiedEntityData(Context context, String lastModifiedData) {
        if (TextUtils.isEmpty(lastModifiedData)) {
            return false;
        }
        try {

            new FieldReflector(context,
                "LOGIN_DETAILS").putString("key_last_modified_entity_data", lastModifiedData);

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    // Tries the plain timestamp format first, then the one with milliseconds.
    public long getLastModifiedTime(Context context, ModifiedEntityType entityType) {
        try {

            FieldReflector loginDetails = new FieldReflector(context, "LOGIN_DETAILS");
            String subType =
                loginDetails.getString("key_last_modified_entity_data");

            // The stored value is a JSON object mapping each entity's server name to a timestamp
            // string, parsed here into a map.
            HashMap<String, String> lastModifiedMap =
                    (HashMap<String, String>)new GsonParser().fromJsonWithType(subType,
                        new TypeCapture<HashMap<String, String>>() {}.getType());

            if (lastModifiedMap != null &&
                lastModifiedMap.get(entityType.getServerModifiedEntity()) != null) {
                String lastModifiedTime =
                    lastModifiedMap.get(entityType.getServerModifiedEntity());
                long timeInMillis =
                    DateTimeParser.toMillis(lastModifiedTime, "yyyy-MM-dd HH:mm:ss");

                // A -1 from the first pattern is taken as a parse failure; if the second pattern
                // also fails, the -1 is returned, the same value used for a missing entry.
                if (timeInMillis == -1) {
                    timeInMillis =
                            DateTimeParser.toMillis(lastModifiedTime, "yyyy-MM-dd HH:mm:ss.SSS");
                }

                return timeInMillis;
            }
        } catch (Exception e) {}

        // Returned when the stored map is missing, the entity has no entry, or parsing throws.
        return -1L;
    }

    public boolean saveCheckinCheckoutEnabled(Context context,
                                              String checkInCheckoutEnabledSetting) {
        try {
            if (TextUtils.isEmpty(checkInCheckoutEnabledSetting)) {
                return false;
            }
            new FieldReflector(context,
                "LOGIN_DETAILS").putString("CheckinCheckoutEnabledSetting", checkInCheckoutEnabledSetting);
            // The check runs after the write so that it reads the new value; when
            // check-in/check-out is now disabled, any current check-in is cleared.
            if (!isCheckinCheckoutEnabled(context)) {
                CheckinStateHelper.clearCheckin(context);
            }
            return true;
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Stores the raw flag; isCustomObjectV2Enabled treats any value containing the digit 1 as
     * enabled.
     */
    public boolean saveCustomObjectV2Enabled(Context context,
                                             String CustomObjectV2EnabledSetting) {
        try {
            if (TextUtils.isEmpty(CustomObjectV2EnabledSetting))
                return false;
            new FieldReflector(context,
                "LOGIN_DETAILS").putString("CustomObjectV2EnabledSetting", CustomObjectV2EnabledSetting);
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Defaults to enabled: a missing value reads as "1", and an exception returns true.
     */
    public boolean isCheckinCheckoutEnabled(Context context) {
        try {
            FieldReflector loginDetails = new FieldReflector(context, "LOGIN_DETAILS");
            String checkInCheckoutEnabledSetting =
                loginDetails.getStringOrDefault("CheckinCheckoutEnabledSetting", "1");
            return checkInCheckoutEnabledSetting.contains("1");
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * A missing value reads as "0", which gives false, but an exception returns true.
     */
    public boolean isCustomObjectV2Enabled(Context context) {
        try {
            FieldReflector loginDetails = new FieldReflector(context, "LOGIN_DETAILS");
            String customObjectV2EnabledSetting =
                loginDetails.getStringOrDefault("CustomObjectV2EnabledSetting", "0");
            return customObjectV2EnabledSetting.contains("1");
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * The OTP config is stored as an object in the "FormActivity" store rather than in
     * "LOGIN_DETAILS"; a null config is rejected.
     */
    public boolean saveOtpConfig(Context context, OtpConfig otpConfig) {
        if (otpConfig == null) {
            return false;
        }

        try {
            new FieldReflector(context, "FormActivity").putObject("key_otp_config", otpConfig);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns null if reading or converting the stored object throws.
     */
    public OtpConfig getOtpConfig(Context context) {
        try {
            return new FieldReflector(context, "FormActivity").getObject("key_otp_config", OtpConfig.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * True only when the stored value is "true", ignoring case; an empty value or an exception
     * gives false.
     */
    public boolean isConverseEnabled(Context context) {
        try {
            FieldReflector loginDetails =
                new FieldReflector(context, "LOGIN_DETAILS");
            String enabledSetting =
                loginDetails.getString(converseEnabledKey);

            if (TextUtils.isEmpty(enabledSetting))
                return false;

            return enabledSetting.equalsIgnoreCase("true");

        } catch (Exception e) {
            return false;
        }
    }

    public boolean saveConverseEnabled(Context context, String strMobileConverseEnabled) {
        try {
            if (TextUtils.isEmpty(strMobileConverseEnabled))
                return false;

            FieldReflector loginDetails = new FieldReflector(context, "LOGIN_DETAILS");

            loginDetails.putString(converseEnabledKey, strMobileConverseEnabled);

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Empty input is rejected so that the stored value isn't replaced by a blank one.
     */
    public boolean saveLocationInsightsEnabled(Context context, String strLocationEnabled) {
        try {
            if (TextUtils.isEmpty(strLocationEnabled))
                return false;

            FieldReflector loginDetails =
                new FieldReflector(context, "LOGIN_DETAILS");

            loginDetails.putString(locationInsightsKey, strLocationEnabled);

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Same rule as isConverseEnabled, applied to the location insights key.
     */
    public boolean isLocationInsightsEnabled(Context context) {
        try {
            FieldReflector loginDetails = new FieldReflector(context, "LOGIN_DETAILS");
            String enabledSetting = loginDetails.getString(locationInsightsKey);
            if (TextUtils.isEmpty(enabledSetting))
                return false;

            return enabledSetting.equalsIgnoreCase("true");

        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Replaces the time for an entity only when that entity already has an entry, then writes the
     * whole map back. An entity with no entry, or a stored map that is missing or unreadable,
     * leaves storage unchanged.
     */
    public void updateLastModifiedEntity(Context context,
                                         String lastModifiedInformation,
                                         ModifiedEntityType entityReferenceName) {
        try {
            FieldReflector loginDetails =
                new FieldReflector(context, "LOGIN_DETAILS");
            String lastModifiedInformationListJson =
                loginDetails.getString("key_last_modified_entity_data");
            HashMap<String, String> lastModifiedInformationMap =
                    (HashMap<String, String>)new GsonParser().fromJsonWithType(lastModifiedInformationListJson,
                        new TypeCapture<HashMap<String, String>>() {}.getType());
            if (lastModifiedInformationMap == null) {
                return;
            }
            // Entries are never added here, so new entity names can only arrive through
            // saveLastModifiedEntityData.
            if (lastModifiedInformationMap.get(entityReferenceName.getServerModifiedEntity())
                != null) {
                lastModifiedInformationMap.put(entityReferenceName.getServerModifiedEntity(),
                    lastModifiedInformation);
                loginDetails.putString("key_last_modified_entity_data",
                    new GsonParser().toJson(lastModifiedInformationMap));
            }
        } catch (Exception e) {}
    }

    /**
     * A boolean flag that defaults to false when unset or when reading throws.
     */
    public boolean isLeadMetaAlreadyFetched(Context context) {
        try {
            FieldReflector loginDetails = new FieldReflector(context, "LOGIN_DETAILS");
            return loginDetails.getBoolean("key_lead_meta_already_fetched",
                false);
        } catch (Exception ignore) {
        }

        return false;
    }

    public void saveLeadMetaAlreadyFetched(Context context, boolean isLeadMetaFetched) {
        try {
            FieldReflector loginDetails = new FieldReflector(context, "LOGIN_DETAILS");
            loginDetails.putBoolean("key_lead_meta_already_fetched",
                isLeadMetaFetched);
        } catch (Exception e) {
        }
    }

    /**
     * Decrypts the payload with CryptoHelper.decryptWithDefaults and stores only the payload's
     * "IsEnabled" boolean. An empty payload or a missing field stores false and still returns
     * true; a failure before the write returns false and stores nothing.
     */
    public boolean saveLeadTypeAsCustom(Context context, String setting) {
        try{
            FieldReflector loginDetails = new FieldReflector(context, "LOGIN_DETAILS");
            String enabledSettingSerialized = CryptoHelper.decryptWithDefaults(setting).getPayload().toText();
            boolean ltcEnabled = !TextUtils.isEmpty(enabledSettingSerialized) && new JSONObject(enabledSettingSerialized).optBoolean("IsEnabled");
            loginDetails.putBoolean("key_lead_type_as_custom_setting", ltcEnabled);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reads the boolean written by saveLeadTypeAsCustom, defaulting to false.
     */
    public boolean isLeadTypeAsCustom(Context context) {
        try {
            FieldReflector loginDetails = new FieldReflector(context, "LOGIN_DETAILS");
            return loginDetails.getBoolean("key_lead_type_as_custom_setting",
                    false);
        } catch (Exception e) {
            return false;
        }
    }
}
