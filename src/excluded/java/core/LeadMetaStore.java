/*
 * Holds lead metadata for the app as a lazily created singleton: entity meta settings live in a
 * JSON table, while the lead form type, lead card meta, mobile form, activity-button setting and
 * fetch flags live in a preference store, several with an in-memory cache filled on first read.
 * Saving meta settings feeds the mobile form, the stored table and the derived filter,
 * prospect-stage and source values in a fixed order. Many getters load on demand through
 * getMetaSettings and applyMetaSettings, but getProspectStageConfig and getLeadCardTabNames read
 * only what is already cached. Gateway forms come from the Forms array of a gateway config. reset
 * drops the singleton, and clearData wipes the stored preferences.
 */
package core;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.brilerel.app.models.dropDown.DropDownOption;
import com.brilerel.app.models.leadDetails.LeadDetailRefreshData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class LeadMetaStore implements DashboardResetHook, UserDataCleaner {

    /**
     * Guards reads and writes of the meta settings table; the other save methods lock on the
     * instance instead.
     */
    private final Object lock = new Object();

    /**
     * Maps schema name to filter flag and is rebuilt by applyMetaSettings; it stays null until
     * that call first succeeds.
     */
    private Map<String, Boolean> filterStatus;

    /**
     * Cached rows of the meta settings table; null means not loaded yet, so the next read goes to
     * the table.
     */
    private java.util.List<EntityMetaSetting> metaSettings = null;

    private MetaSettingConfig prospectStageConfig;

    /**
     * Parsed copy of the stored lead card JSON, set by getLeadCardMeta and refreshed by
     * saveLeadCardMeta.
     */
    private LeadCardMeta leadCardMeta = null;

    /**
     * The stored mobile form with meta settings copied onto its fields.
     */
    private LeadForm mobileForm;

    private java.util.List<MetaOption> prospectStageOptions = null;

    private String prospectStageDefaultValue = null;

    private java.util.List<MetaOption> sourceOptions;

    private static LeadMetaStore instance;

    /**
     * Creates the instance on the first call and registers it for reset; once reset clears the
     * field, the next call builds and registers a fresh store.
     */
    public static LeadMetaStore getInstance() {
        if (instance == null) {
            instance = new LeadMetaStore();
            ResetHookRegistry.getInstance(AppContextHolder.getContext()).register(instance);
        }
        return instance;
    }

    public java.util.List<EntityMetaSetting> getMetaSettings(Context context) {

        if (metaSettings != null) {
            return metaSettings;
        }

        synchronized (lock) {
            // Reads every stored row and keeps only the data of each, in the order the table
            // returns them.
            JsonTable<EntityMetaSetting> tw = new JsonTable<>(context, "table_meta_settings", EntityMetaSetting.class, new com.google.gson.Gson());
            java.util.List<EntityMetaSetting> rows = new ArrayList<>();
            java.util.List<JsonTableRow<EntityMetaSetting>> tR = tw.getAll();
            // A null result from the table leaves the cache null, so later calls try the table
            // again.
            if (tR == null)
                return null;
            for (JsonTableRow<EntityMetaSetting> tRow : tR) {
                rows.add(tRow.getData());
            }
            metaSettings = rows;
            return rows;
        }
    }

    public boolean saveMetaSettings(Context context, java.util.List<EntityMetaSetting> data) {
        synchronized (this) {
            // The form is refreshed first, while the table still holds the old rows. Storing and
            // applying come last, and because of the && applyMetaSettings runs only when storing
            // succeeds.
            refreshMobileForm(context, data);
            new MetaSettingsSyncer().sync(context, data);
            new MetaSettingsCacheUpdater().update(context, data);
            return storeMetaSettings(context, data) && applyMetaSettings(data);
        }
    }

    private boolean applyMetaSettings(java.util.List<EntityMetaSetting> data) {

        if (data == null)
            return false;
        try {
            // The map is built fresh and installed only at the end, so an exception midway keeps
            // the old map, though any prospect-stage or source values set before the exception
            // stay changed. A repeated schema name keeps its last flag.
            Map<String, Boolean> filterStatus = new HashMap<>();
            for (EntityMetaSetting item : data) {
                filterStatus.put(item.getSchemaName(), item.getFilterStatus());
                // A null schema name throws here, and the whole apply returns false.
                if (item.getSchemaName().equals("ProspectStage")) {
                    setProspectStageOptions(item.getOptions());
                    setProspectStageDefaultValue(item.getDefaultValue());
                    setProspectStageConfig(item.getConfig());
                } else {
                    if (item.getSchemaName().equals("Source")) {
                        setSourceOptions(item.getOptions());
                    }
                }
            }
            setFilterStatus(filterStatus);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Loads and applies the stored settings on first use; it still returns null when no settings
     * are stored.
     */
    public Map<String, Boolean> getFilterStatus(Context context) {

        if (filterStatus == null) {
            applyMetaSettings(getMetaSettings(context));
        }
        return filterStatus;
    }

    private void setFilterStatus(Map<String, Boolean> filterStatus) {

        this.filterStatus = filterStatus;
    }

    public java.util.List<MetaOption> getSourceOptions(Context context) {

        if (sourceOptions == null) {
            applyMetaSettings(getMetaSettings(context));
        }
        // Returns a new empty list rather than null when no Source setting exists; in that case
        // every call runs applyMetaSettings again.
        return sourceOptions == null ? new ArrayList<>() : sourceOptions;
    }

    private void setSourceOptions(java.util.List<MetaOption> sourceOptions) {

        this.sourceOptions = sourceOptions;
    }

    /**
     * Does no lazy load: this is null until saveMetaSettings or one of the loading getters has run
     * applyMetaSettings.
     */
    public MetaSettingConfig getProspectStageConfig() {
        return prospectStageConfig;
    }

    private void setProspectStageConfig(MetaSettingConfig prospectStageConfig) {

        this.prospectStageConfig = prospectStageConfig;
    }

    private void setProspectStageDefaultValue(String prospectStageDefaultValue) {

        this.prospectStageDefaultValue = prospectStageDefaultValue;
    }

    public String getProspectStageDefaultValue(Context context) {

        // When the ProspectStage setting is missing or has no default, the value stays null and
        // the settings are applied again on every call.
        if (prospectStageDefaultValue == null) {
            applyMetaSettings(getMetaSettings(context));
        }
        return prospectStageDefaultValue;
    }

    private void setProspectStageOptions(java.util.List<MetaOption> prospectStageOptions) {

        this.prospectStageOptions = prospectStageOptions;
    }

    public java.util.List<MetaOption> getProspectStageOptions(Context context) {

        if (prospectStageOptions == null) {
            applyMetaSettings(getMetaSettings(context));
        }
        return prospectStageOptions == null ? new ArrayList<>() : prospectStageOptions;
    }

    private boolean storeMetaSettings(Context context, java.util.List<EntityMetaSetting> object) {

        synchronized (lock) {
            if (object == null)
                return false;
            try {
                Class<EntityMetaSetting> cls = EntityMetaSetting.class;
                com.google.gson.Gson gson = new com.google.gson.Gson();
                JsonTable<EntityMetaSetting> tw = new JsonTable<>(context, "table_meta_settings", cls, gson);
                // Replace all stored rows with the new settings
                tw.deleteAll();

                // Each row is keyed by its schema name. A failed insert is only logged, so the
                // method can return true while some rows are missing from the table.
                for (EntityMetaSetting item : object) {
                    JsonTableRow<EntityMetaSetting> tRow = new JsonTableRow<>(EntityMetaSetting.class, gson);
                    tRow.setKey(item.getSchemaName());
                    tRow.setData(item);
                    try {
                        tw.insert(tRow);
                    } catch (Exception e) {
                        AppLogger.log("ServerConfiguration", e.getMessage());
                    }
                }
            } catch (Exception e) {
                // Returning here skips the cache update, so the cache keeps its earlier rows.
                return false;
            }
            // The cache takes the caller's list reference, so it matches what was passed even when
            // some inserts failed.
            metaSettings = object;
            return true;
        }
    }

    public String getAddActivityButtonSetting(Context context) {

        try {
            return new PreferenceStore(context, "LOGIN_DETAILS").getString("lead_details_add_activity_btn_setting");
        } catch (Exception e) {
            return null;
        }
    }

    public boolean saveAddActivityButtonSetting(Context context, String value) {

        synchronized (this) {
            try {
                new PreferenceStore(context, "LOGIN_DETAILS").putString("lead_details_add_activity_btn_setting", value);
            } catch (Exception e) {
                return false;
            }
        }
        return true;
    }

    public boolean hasAddActivityButtonSetting(Context context) {

        boolean status = true;
        try {
            // If the preferences cannot be read, status stays true and callers treat the setting
            // as present.
            Map<String, ?> load = new PreferenceStore(context, "LOGIN_DETAILS").getAll();
            status = load.containsKey("lead_details_add_activity_btn_setting");
        } catch (Exception e) {
        }
        return status;
    }

    public String getLeadFormType(Context context) {

        try {
            // A missing key yields "vertical", while a read failure yields null.
            return new PreferenceStore(context, "LOGIN_DETAILS").getStringOrDefault("lead-form-type", "vertical");
        } catch (Exception e) {
            return null;
        }
    }

    public boolean saveLeadFormType(Context context, String value) {

        synchronized (this) {
            try {
                // Strips every double quote, so "\"grid\"" is stored as grid; a null value throws
                // here and the method returns false.
                if (value.contains("\"")) {
                    value = value.replace("\"", "");
                }
                new PreferenceStore(context, "LOGIN_DETAILS").putString("lead-form-type", value);
            } catch (Exception e) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void clearData(Context context) {

        try {
            PreferenceStore sp = new PreferenceStore(context, "LOGIN_DETAILS");
            sp.remove("lead-form-type");
            sp.remove("spLeadCardMetaResponse");
            sp.remove("mobile-form");
            sp.remove("lead_details_add_activity_btn_setting");
            sp.remove("key_lead_meta_fetched_with_dropdown");
            sp.remove("key_lead_meta_fetched_with_dropdown_retry_count");
            // Writes the fetched flag as false right after removing it, so the key exists again.
            // The retry count is also removed and now reads as 0, so the next
            // ensureLeadMetaFetched call starts a fetch.
            setLeadMetaFetchedWithDropdown(context, false);
            sp = new PreferenceStore(context, "sp_lead_details");
            // Wipes the whole sp_lead_details store, including saved lead detail refresh data. The
            // in-memory caches of this instance are left as they are.
            sp.clear();
        } catch (Exception e) {
        }
    }

    public LeadCardMeta getLeadCardMeta(Context context) {

        if (leadCardMeta != null)
            return leadCardMeta;

        String value = new PreferenceStore(context, "LOGIN_DETAILS").getString("spLeadCardMetaResponse");
        // An empty string or a failed parse caches nothing, so later calls read the preferences
        // again.
        if (TextUtils.isEmpty(value))
            return null;
        try {
            Gson gson = new Gson();
            leadCardMeta = gson.fromJson(value, LeadCardMeta.class);
        } catch (Exception e) {
            return null;
        }
        return leadCardMeta;
    }

    public boolean saveLeadCardMeta(Context context, String value) {

        synchronized (this) {
            try {
                if (TextUtils.isEmpty(value))
                    return false;
                // The raw string is stored before it is parsed, so a string that fails to parse
                // stays stored even though the method returns false.
                new PreferenceStore(context, "LOGIN_DETAILS").putString("spLeadCardMetaResponse", value);
                // Only refresh the cached copy when one is already loaded
                if (leadCardMeta != null) {
                    Gson gson = new Gson();
                    leadCardMeta = gson.fromJson(value, LeadCardMeta.class);
                }
            } catch (Exception e) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void reset() {
        // Only drops the static reference; the next getInstance creates a new store whose caches
        // start empty.
        instance = null;
    }

    public ArrayList<String> getLeadCardTabNames() {

        // Reads only the cached card meta, so the method returns null until getLeadCardMeta has
        // loaded it and whenever it is disabled. It collects, in order, the tab names of each
        // card's child cards; tabs on top-level cards are not read.
        if (leadCardMeta != null && leadCardMeta.isEnabled()) {
            ArrayList<String> tabs = new ArrayList<>();
            java.util.List<LeadCard> cards = leadCardMeta.getCards();
            if (cards == null)
                return null;
            for (LeadCard card : cards) {
                if (card.getChildCards() == null)
                    continue;
                for (LeadCard inner_card : card.getChildCards()) {
                    if (inner_card.getTabs() == null)
                        continue;
                    for (LeadCardTab tab : inner_card.getTabs()) {
                        tabs.add(tab.getName());
                    }
                }
            }
            return tabs;
        }
        return null;
    }

    private HashMap<String, EntityMetaSetting> toSchemaMap(java.util.List<EntityMetaSetting> rows) {
        HashMap<String, EntityMetaSetting> map = new HashMap<>();
        // A repeated schema name keeps the last row, and a null list throws.
        for (EntityMetaSetting item : rows) {
            map.put(item.getSchemaName(), item);
        }
        return map;
    }

    // Copies the matching meta setting of each form field onto that field
    private LeadForm applySettingsToForm(LeadForm form, java.util.List<EntityMetaSetting> data) {

        // Edits the given form in place and returns it. A null settings list or any exception
        // gives null, and callers store that null as the cached form.
        if (data == null)
            return null;
        try {
            HashMap<String, EntityMetaSetting> map = toSchemaMap(data);
            for (LeadFormSection section : form.getSections()) {
                for (LeadFormField field : section.getFields()) {
                    EntityMetaSetting row = map.get(field.getSchemaName());
                    if (row == null)
                        continue;
                    // Every property is copied as it is, nulls included, so a setting overrides
                    // whatever the stored form JSON held for that field; fields with no matching
                    // setting keep their values.
                    field.setDisplayName(row.getDisplayName());
                    field.setOptions(row.getOptions());
                    field.setDataType(row.getDataType());
                    field.setMaxLength(row.getMaxLength());
                    field.setDefaultValue(row.getDefaultValue());
                    field.setFilterStatus(row.getFilterStatus());

                    field.setPlaceholder(row.getPlaceholder());
                    field.setValidationRegex(row.getValidationRegex());
                    field.setMinLength(row.getMinLength());
                    field.setIsMandatory(row.getIsMandatory());

                    field.setIsReadOnly(row.getIsReadOnly());
                    field.setOptionGroups(row.getOptionGroups());
                    field.setParentSchemaName(row.getParentSchemaName());
                    field.setIsHidden(row.getIsHidden());
                    field.setHelpText(row.getHelpText());
                    field.setDisplayFormat(row.getDisplayFormat());
                    field.setIsSearchable(row.getIsSearchable());
                    field.setIsUnique(row.getIsUnique());
                    field.setRenderType(row.getRenderType());
                }
            }
        } catch (Exception e) {
            return null;
        }
        return form;
    }

    public LeadForm getMobileForm(Context context) {

        if (mobileForm != null)
            return mobileForm;
        String data = new PreferenceStore(context, "LOGIN_DETAILS").getString("mobile-form");
        LeadForm form = null;
        try {
            JsonHelper g = new JsonHelper();
            form = g.fromJson(data, LeadForm.class);
        } catch (JsonSyntaxException jse) {
        }
        if (form == null)
            return null;

        // The cache holds the result of applying the settings, which is null when no settings are
        // stored. The parsed form is still returned, so without settings each call parses the JSON
        // again and gets unmodified fields.
        mobileForm = applySettingsToForm(form, getMetaSettings(context));
        return form;
    }

    public boolean saveMobileForm(Context context, String data) {

        synchronized (this) {
            try {
                JsonHelper g = new JsonHelper();
                // The form is saved only when parsing yields one. A JsonSyntaxException gives
                // false, and any other exception reaches the caller.
                LeadForm leadForm = g.fromJson(data, LeadForm.class);
                if (leadForm != null) {
                    new PreferenceStore(context, "LOGIN_DETAILS").putString("mobile-form", data);
                    mobileForm = applySettingsToForm(leadForm, getMetaSettings(context));
                } else
                    return false;
            } catch (JsonSyntaxException jse) {
                return false;
            }
        }
        return true;
    }

    private void refreshMobileForm(Context context, java.util.List<EntityMetaSetting> data) {

        try {
            // This may load the form from preferences, which applies the currently stored settings
            // before the new ones are applied here. Errors are swallowed so that saving the
            // settings goes on.
            LeadForm form = getMobileForm(context);
            if (form != null) {
                mobileForm = applySettingsToForm(form, data);
            }
        } catch (Exception e) {
        }
    }

    public java.util.List<String> getSchemaNames(Context context) {

        java.util.List<EntityMetaSetting> rows = getMetaSettings(context);
        // Both this and getMetaSettingsMap return empty collections instead of null when no
        // settings are stored.
        if (rows == null)
            return new ArrayList<>();

        java.util.List<String> names = new ArrayList<>();
        for (EntityMetaSetting row : rows) {
            names.add(row.getSchemaName());
        }
        return names;
    }

    public HashMap<String, EntityMetaSetting> getMetaSettingsMap(Context context) {
        java.util.List<EntityMetaSetting> data = getMetaSettings(context);
        if (data == null)
            return new HashMap<>();
        return toSchemaMap(data);
    }

    public java.util.List<DropDownOption> getDropDownOptions(Context context, String entity) {

        java.util.List<DropDownOption> tabs = new ArrayList<>();
        if (TextUtils.isEmpty(entity))
            return tabs;

        // The entity is looked up as an exact schema name in the settings map.
        EntityMetaSetting row = getMetaSetting(context, entity);

        return buildDropDownOptions(row);
    }

    public java.util.List<DropDownOption> buildDropDownOptions(EntityMetaSetting row) {

        java.util.List<DropDownOption> tabs = new ArrayList<>();
        if (row == null)
            return tabs;

        // Without a parent field the options are flat, otherwise they come in groups
        if (TextUtils.isEmpty(row.getParentSchemaName())) {
            if (row.getOptions() != null) {
                for (MetaOption field : row.getOptions()) {
                    // Label and value are both the option value, and flat options are never marked
                    // as default.
                    DropDownOption drop = DropDownOptionFactory.create(field.getValue(), field.getValue(), false, false);
                    // A fresh random id is made on every build, so ids for the same option differ
                    // between calls.
                    drop.setId(UUID.randomUUID().toString());
                    tabs.add(drop);
                }
            }
        } else {
            if (row.getOptionGroups() != null) {
                // Groups are flattened in order and their boundaries dropped. Null groups and
                // groups without options are skipped, and the default mark comes from each option.
                for (OptionGroup tab : row.getOptionGroups()) {
                    if (tab == null)
                        continue;
                    if (tab.getOptions() != null) {
                        for (GroupOption bucket : tab.getOptions()) {
                            DropDownOption drop = DropDownOptionFactory.create(bucket.getValue(), bucket.getValue(), false, bucket.isDefault());
                            drop.setId(UUID.randomUUID().toString());
                            tabs.add(drop);
                        }
                    }
                }
            }
        }
        return tabs;
    }

    public EntityMetaSetting getMetaSetting(Context context, String entity) {

        if (TextUtils.isEmpty(entity))
            return null;
        try {
            // Builds a full map on every call, so each lookup goes through all the settings.
            return getMetaSettingsMap(context).get(entity);
        } catch (Exception e) {
        }
        return null;
    }

    public boolean ensureLeadMetaFetched(Context context) {

        boolean isPresent;
        try {
            PreferenceStore sp = new PreferenceStore(context, "LOGIN_DETAILS");
            // A missing flag counts as fetched, and only a stored false calls for a fetch. For
            // example, a false flag with retry count 1 starts the fetch and returns false; with
            // count 2 no fetch starts and the method returns true.
            isPresent = !sp.contains("key_lead_meta_fetched_with_dropdown") || sp.getBoolean("key_lead_meta_fetched_with_dropdown", false);
            // Stop fetching again once the retry limit is reached
            if (!isPresent && getLeadMetaFetchRetryCount(context) >= 2)
                isPresent = true;

            // The fetch is only started here; this method never changes the flag or the retry
            // count, which change only through the setters below.
            if (!isPresent)
                MetaFetchLauncher.Companion.create(new MetaFetchSource(context), new MetaFetchRequest(), new MetaFetchResultHandler()).start();

        } catch (Exception e) {
            // Any failure, including one from starting the fetch, reports true, so callers go on
            // as if the fetch were done.
            return true;
        }

        return isPresent;
    }

    public void setLeadMetaFetchedWithDropdown(Context context, boolean result) {

        try {
            PreferenceStore sp = new PreferenceStore(context, "LOGIN_DETAILS");
            sp.putBoolean("key_lead_meta_fetched_with_dropdown", result);

        } catch (Exception e) {
        }
    }

    public void setLeadMetaFetchRetryCount(Context context, int result) {

        try {
            PreferenceStore sp = new PreferenceStore(context, "LOGIN_DETAILS");
            sp.putInt("key_lead_meta_fetched_with_dropdown_retry_count", result);

        } catch (Exception e) {
        }
    }

    public int getLeadMetaFetchRetryCount(Context context) {

        try {
            PreferenceStore sp = new PreferenceStore(context, "LOGIN_DETAILS");
            // Returns 0 when the count is unset or cannot be read.
            return sp.getInt("key_lead_meta_fetched_with_dropdown_retry_count", 0);

        } catch (Exception e) {
        }
        return 0;
    }

    public void saveLeadDetailRefreshData(Context context, LeadDetailRefreshData eventData) {

        if (eventData == null)
            return;

        try {
            PreferenceStore sp = new PreferenceStore(context, "sp_lead_details");
            String value = new JsonHelper().toJson(eventData);
            // Stored in sp_lead_details, which clearData wipes.
            sp.putString("key_lead_details_refresh_data", value);
        } catch (Exception e) {
        }
    }

    public LeadDetailRefreshData getLeadDetailRefreshData(Context context) {

        try {
            PreferenceStore sp = new PreferenceStore(context, "sp_lead_details");
            String value = sp.getString("key_lead_details_refresh_data");
            if (!TextUtils.isEmpty(value))
                return new JsonHelper().fromJson(value, LeadDetailRefreshData.class);
        } catch (Exception e) {
        }
        return null;
    }

    public LeadForm getGatewayMobileForm(Context context, String gateway) {
        // MobileForm and vCardForm are the keys looked up in each gateway's Forms array.
        return getGatewayForm(context, gateway, "MobileForm");
    }

    public LeadForm getGatewayVCardForm(Context context, String gateway) {
        return getGatewayForm(context, gateway, "vCardForm");
    }

    public LeadForm getGatewayForm(Context context, String gateway, String key) {

        if (TextUtils.isEmpty(gateway) || TextUtils.isEmpty(key)) {
            return null;
        }
        String forms;
        try {
            forms = getGatewayFormsJson(context, gateway);
            if (TextUtils.isEmpty(forms))
                return null;

            // Forms must be a JSON array of objects, each of which may hold form JSON under one or
            // more keys.
            JSONArray json = new JSONArray(forms);

            // The last entry holding the key wins
            forms = null;
            JSONObject obj;
            // For example, with key MobileForm,
            // [{"MobileForm":A},{"vCardForm":B},{"MobileForm":C}] yields C.
            for (int index = 0; index < json.length(); index++) {
                obj = json.optJSONObject(index);
                if (obj.has(key)) {
                    forms = obj.optString(key, "");
                }
            }

            JsonHelper g = new JsonHelper();
            LeadForm form = g.fromJson(forms, LeadForm.class);
            // Tags the form with the key it came from. If no entry held the key, or anything fails
            // while parsing, the method ends in the catch and returns null.
            form.setFormKey(key);
            return form;
        } catch (Exception e) {
            return null;
        }
    }

    private String getGatewayFormsJson(Context context, String gateway) {

        String data;
        if (TextUtils.isEmpty(gateway))
            return null;
        try {
            // A missing loader, a missing config and an empty config JSON all give null.
            GatewayConfigLoader loader = GatewayConfigLoader.Companion.getInstance();
            if (loader == null)
                return null;

            GatewayConfig rs = loader.load(context, gateway);
            data = rs == null ? null : rs.getJson();
            if (TextUtils.isEmpty(data))
                return null;

            // Forms is read as a string; a config without Forms gives an empty string, which
            // getGatewayForm treats as having no forms.
            data = new JSONObject(data).optString("Forms", "");
            return data;
        } catch (Exception e) {
        }
        return null;
    }
}
