/*
 * Static helpers for opportunity screens that mostly turn stored JSON, layouts and preferences
 * into simple values. Activity codes are read from fetch criteria: the filter JSON is tried first,
 * then the criteria JSON. Value maps and API responses become an Opportunity through a JSON round
 * trip. Layout panels are walked into field-name lists or nested maps. The primary and secondary
 * opportunity actions map to icons, names and kinds, with per-side fallbacks. No state is kept,
 * and most methods swallow exceptions and return a sentinel such as -1, null, an empty map or
 * true.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brilerel.app.models.opportunity.Opportunity;
import com.brilerel.app.models.smartViews.FetchCriteria;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AccountHelper {

    /**
     * Returns -1 for null criteria. Otherwise it asks the filter JSON first and falls back to the
     * criteria JSON only when that gave -1. For example, filters with no ActivityEvent item give
     * -1, then criteria {"ActivityCode":"5"} give 5.
     */
    public static int getActivityCode(FetchCriteria fetchCriteria) {
        int activityCode = -1;

        if (fetchCriteria == null) {
            return activityCode;
        }

        try {
            activityCode = getActivityCodeFromFilters(fetchCriteria);
        } catch (Exception ignored) {
            return activityCode;
        }

        // -1 is the "not found" marker, so a filter whose value is literally -1 also triggers the
        // JSON fallback.
        if (activityCode == -1) {
            try {
                activityCode = getActivityCodeFromJson(fetchCriteria);
            } catch (Exception ignored) {
            }
        }

        return activityCode;
    }

    /**
     * Serializes the string map with JsonHelper and reads it back as an Opportunity, so map keys
     * must match Opportunity's field names. Any exception yields null.
     */
    public static Opportunity parseOpportunity(HashMap<String, String> valueMap) {
        Opportunity opportunity = null;
        try {
            JsonHelper gson = new JsonHelper();
            String json = gson.toJson(valueMap);
            opportunity = gson.fromJson(json, Opportunity.class);
        } catch (Exception ignored) {

        }

        return opportunity;
    }

    /**
     * Lead-type fields get a "P_" prefix, so a lead field "Name" becomes "P_Name"; every other
     * field keeps its bare name.
     */
    private static String getFieldName(FieldInfo field) {

        // Side effect: the passed FieldInfo is changed in place, so the layout object held by the
        // caller sees the new default value.
        if (field.getName().equals("OwnerId")) {
            field.setDefaultValue("OwnerIdName");
        }

        if (field.getType() == EntityType.LEAD.getEntityType()) {
            return "P_" + field.getName();
        } else {
            return field.getName();
        }
    }

    /**
     * Walks every panel, then its child sections, then their fields, in order. Duplicates are
     * kept, and a null layout response gives an empty list.
     */
    public static List<String> getLayoutFieldNames(Context context, String layoutId) {
        LayoutResponse layoutResponse = ResourceManager.getInstance().getLayout(context, layoutId);
        if (layoutResponse == null) return new ArrayList<>();

        List<String> fields = new ArrayList<>();
        for (Panel panel : layoutResponse.getLayout().getPanels()) {
            for (Panel section : panel.getChildren()) {
                // Sections without fields add nothing here, unlike getPanelFieldMap, which can add
                // a placeholder for them.
                if (section.getFields() == null || section.getFields().size() == 0) {
                    continue;
                }

                for (FieldInfo field : section.getFields()) {
                    fields.add(getFieldName(field));
                }
            }
        }

        return fields;
    }

    /**
     * Builds a key-to-entry map from a resource whose content is a ValueResponse JSON. A
     * non-numeric id, a missing entry or content, or a parse failure all give an empty map.
     */
    public static HashMap<String, ValueEntry> getValueEntries(Context context, String localFileId) {
        HashMap<String, ValueEntry> valueMap = new HashMap<>();
        try {

            int resourceId = Integer.parseInt(localFileId);
            ResourceEntry resourceEntry = ResourceManager.getInstance().getResourceEntry(context, resourceId);
            if (resourceEntry == null || resourceEntry.getContent() == null) {
                return valueMap;
            }

            ValueResponse valueResponse = new Gson().fromJson(resourceEntry.getContent(), ValueResponse.class);
            List<ValueEntry> values = valueResponse.getValues();

            for (ValueEntry entry : values) {
                // A repeated key keeps the last entry seen.
                valueMap.put(entry.getKey(), entry);
            }
        } catch (Exception ignored) {

        }
        return valueMap;
    }

    /**
     * Falls back only when the entry itself is null; a present entry whose value is null returns
     * null.
     */
    public static String getEntryValue(ValueEntry entry, String defaultValue) {
        if (entry == null) {
            return defaultValue;
        }
        return entry.getValue();
    }

    /**
     * A missing resource entry gives an empty string rather than null.
     */
    public static String getResourceLabel(Context context, int localFileId) {
        ResourceEntry resourceEntry = ResourceManager.getInstance().getResourceEntry(context, localFileId);
        if (resourceEntry == null) {
            return "";
        }
        return resourceEntry.getLabel();
    }

    public static String getResourceText(Context context, int localFIleId) {
        ResourceEntry resourceEntry = ResourceManager.getInstance().getResourceEntry(context, localFIleId);
        if (resourceEntry == null) {
            return "";
        }
        return resourceEntry.getText();
    }

    /**
     * Treats a missing permission string as unrestricted. Otherwise the flag for the requested
     * access type must read "true", case-insensitive: {"CanView":"True"} allows VIEW, while
     * {"CanView":false} or an absent key, which optString turns into "", denies it.
     */
    public static boolean hasPermission(String permission, AccessType accessType) {

        if (TextUtils.isEmpty(permission)) {
            return true;
        }

        try {
            JSONObject permissionJson = new JSONObject(permission);
            switch (accessType) {
                case VIEW:
                    String canView = permissionJson.optString("CanView");
                    return canView.equalsIgnoreCase("true");
                case MODIFY:
                    String canModify = permissionJson.optString("CanModify");
                    return canModify.equalsIgnoreCase("true");
                case MODIFY_OWNED_ACTIVITY:
                    String canModifyOwnedActivity = permissionJson.optString("CanModifyOwnedActivity");
                    return canModifyOwnedActivity.equalsIgnoreCase("true");
            }
        } catch (Exception ignored) {

        }

        // Reached when the JSON is malformed, accessType is null or has no case above; each of
        // these grants access.
        return true;
    }

    /**
     * Produces panel name → (section name → field). Footer sections are numbered, and empty
     * sections get a placeholder only in the header-left panel. Repeated panel or section names
     * overwrite earlier ones.
     */
    public static HashMap<String, HashMap<String, FieldInfo>> getPanelFieldMap(LayoutResponse layoutResponse) {

        if (layoutResponse == null || layoutResponse.getLayout() == null || layoutResponse.getLayout().getPanels() == null) {
            return new HashMap<>();
        }

        HashMap<String, HashMap<String, FieldInfo>> panelFields = new HashMap<>();

        for (Panel panel : layoutResponse.getLayout().getPanels()) {
            HashMap<String, FieldInfo> fieldMap = new HashMap<>();

            // index is never changed, so each ordinary section contributes only its first field.
            int index = 0;
            for (Panel section : panel.getChildren()) {

                if (section.getName().equals("Footer")) {
                    // Footer fields are keyed "Footer1", "Footer2", … in list order, so several
                    // footer fields can coexist in one inner map.
                    int count = 1;
                    if (section.getFields() != null) {
                        for (FieldInfo fieldInfo : section.getFields()) {
                            fieldMap.put(section.getName() + count, fieldInfo);
                            count++;
                        }
                    }
                } else if (section.getFields() == null || section.getFields().size() == 0) {

                    // Empty sections in any other panel are skipped entirely and get no key.
                    if (!panel.getName().equals("HeaderLeftPanel")) {
                        continue;
                    }

                    FieldInfo field = createDefaultField(section);
                    fieldMap.put(section.getName(), field);
                } else {
                    fieldMap.put(section.getName(), section.getFields().get(index));
                }
            }

            panelFields.put(panel.getName(), fieldMap);
        }

        return panelFields;
    }

    /**
     * The placeholder takes the section's title as its name and a fixed default value, and carries
     * no other data.
     */
    private static FieldInfo createDefaultField(Panel section) {
        FieldInfo fieldInfo = new FieldInfo();
        fieldInfo.setName(section.getTitle());
        fieldInfo.setDefaultValue("default_value");
        return fieldInfo;
    }

    public static boolean isFeatureEnabled(Context context) {
        String value = SettingsProvider.getInstance().getValue(context);
        // Enabled only for the exact string "1"; null, "true" or " 1" all read as disabled.
        return value != null && value.equals("1");
    }

    public static int getLeftIconResId(Context context) {
        return getIconResId(context, Side.LEFT);
    }

    public static int getRightIconResId(Context context) {
        return getIconResId(context, Side.RIGHT);
    }

    /**
     * Left uses the primary opportunity action, right the secondary. An empty action or "Disable"
     * (any case) falls back to the side default, and an unrecognized action yields -1.
     */
    private static int getIconResId(Context context, Side side) {
        if (side == Side.LEFT) {
            String entityAction = ActionPreferences.getPrimary(context, EntityType.OPPORTUNITY);
            if (TextUtils.isEmpty(entityAction) || entityAction.equalsIgnoreCase("Disable")) {
                return getSideDefaultIconResId(side);
            }

            return getIconResIdForAction(entityAction);

        } else if (side == Side.RIGHT) {
            String entityAction = ActionPreferences.getSecondary(context, EntityType.OPPORTUNITY);
            if (TextUtils.isEmpty(entityAction) || entityAction.equalsIgnoreCase("Disable")) {
                return getSideDefaultIconResId(side);
            }

            return getIconResIdForAction(entityAction);
        }

        return -1;
    }

    private static int getSideDefaultIconResId(Side side) {
        if (side == Side.LEFT) {
            return 2131231583; // "Add task" icon
        } else if (side == Side.RIGHT) {
            return 2131231573; // "Add activity" icon
        }

        return -1;

    }

    /**
     * Matching is case-sensitive, so "call" returns -1 even though "disable" is caught
     * case-insensitively by the callers.
     */
    private static int getIconResIdForAction(String entityAction) {
        switch (entityAction) {
            case "Message":
                return 2131231788;
            case "Call":
                return 2131231610;
            case "Add activity":
                return 2131231573;
            case "Add task":
                return 2131231583;
        }
        return -1;
    }

    public static int getDefaultIconResId(Context context) {
        return ResourceResolver.resolve(context, 2131100682);
    }

    public static int getFallbackDefaultIconResId(Context context) {
        return ResourceResolver.resolve(context, 2131100682);
    }

    /**
     * Same decision as getLeftIconResId but resolved through ResourceResolver. The left fallback
     * id equals the "Add task" id in resolveActionIconResId, so an unset action looks like an
     * explicit Add task.
     */
    public static int getLeftActionIconResId(Context context) {
        String action = ActionPreferences.getPrimary(context, EntityType.OPPORTUNITY);

        if (TextUtils.isEmpty(action) || action.equalsIgnoreCase("Disable")) {
            return getFallbackIconResId(context, Side.LEFT);
        }

        return resolveActionIconResId(context, action);
    }

    /**
     * The right fallback id equals the "Add activity" id below, mirroring getFallbackAction's
     * names.
     */
    private static int getFallbackIconResId(Context context, Side side) {
        if (side == Side.LEFT) {
            return ResourceResolver.resolve(context, 2131100651);
        } else if (side == Side.RIGHT) {
            return ResourceResolver.resolve(context, 2131100650);
        }

        return -1;
    }

    public static int getRightActionIconResId(Context context) {
        String action = ActionPreferences.getSecondary(context, EntityType.OPPORTUNITY);

        if (TextUtils.isEmpty(action) || action.equalsIgnoreCase("Disable")) {
            return getFallbackIconResId(context, Side.RIGHT);
        }

        return resolveActionIconResId(context, action);
    }

    private static int resolveActionIconResId(Context context, String action) {
        switch (action) {
            case "Message":
                return ResourceResolver.resolve(context, 2131100649);
            case "Call":
                return ResourceResolver.resolve(context, 2131100652);
            case "Add activity":
                return ResourceResolver.resolve(context, 2131100650);
            case "Add task":
                return ResourceResolver.resolve(context, 2131100651);
        }
        return -1;
    }

    /**
     * Returns the stored action text unchanged, which parseActionKind can map. An empty or
     * disabled action becomes "Add task", matching the left icon fallback.
     */
    public static String getLeftActionName(Context context) {
        String action = ActionPreferences.getPrimary(context, EntityType.OPPORTUNITY);

        if (TextUtils.isEmpty(action) || action.equalsIgnoreCase("Disable")) {
            return getFallbackAction(context, Side.LEFT);
        }

        return action;
    }

    /**
     * An empty or disabled secondary action becomes "Add activity", matching the right icon
     * fallback.
     */
    public static String getRightActionName(Context context) {
        String action = ActionPreferences.getSecondary(context, EntityType.OPPORTUNITY);

        if (TextUtils.isEmpty(action) || action.equalsIgnoreCase("Disable")) {
            return getFallbackAction(context, Side.RIGHT);
        }

        return action;
    }

    private static String getFallbackAction(Context context, Side side) {
        if (side == Side.LEFT) {
            return "Add task";
        } else if (side == Side.RIGHT) {
            return "Add activity";
        }

        return "";
    }

    /**
     * Unlike the name getters, "Disable" maps to DISABLE here instead of a fallback. Matching is
     * case-sensitive, and empty or unknown text gives null.
     */
    public static ActionKind parseActionKind(String action) {
        if (TextUtils.isEmpty(action)) {
            return null;
        }

        switch (action) {
            case "Message":
                return ActionKind.SMS;
            case "Call":
                return ActionKind.CALL;
            case "Add activity":
                return ActionKind.ADD_ACTIVITY;
            case "Add task":
                return ActionKind.ADD_TASK;
            case "Disable":
                return ActionKind.DISABLE;
        }

        return null;
    }

    /**
     * Parses the filter JSON into groups of filter items and takes the integer value of an item
     * named exactly "ActivityEvent" whose type is "PAEvent" in any case. Any exception leaves the
     * value reached so far, starting from -1.
     */
    public static int getActivityCodeFromFilters(FetchCriteria fetchCriteria) {
        int activityCode = -1;

        try {
            String listOfValuesAsString = fetchCriteria.getFilterJson();
            if (!TextUtils.isEmpty(listOfValuesAsString)) {
                FilterSet filterSet = new Gson().fromJson(listOfValuesAsString, FilterSet.class);
                List<FilterGroup> listOfFilterGroup = filterSet.getGroups();

                for (FilterGroup filterGroup : listOfFilterGroup) {
                    List<FilterItem> listOfFilterItem = filterGroup.getFilters();

                    for (FilterItem filterItem : listOfFilterItem) {
                        if (filterItem.getName() != null && filterItem.getName().equals("ActivityEvent") && filterItem.getType().equalsIgnoreCase("PAEvent")) {
                            activityCode = Integer.parseInt(filterItem.getValue());
                            // The break leaves only the current group's item loop. Later groups
                            // are still scanned, so the last matching group's value wins.
                            break;
                        }
                    }
                }
            }
        } catch (Exception ignored) {

        }

        return activityCode;
    }

    /**
     * Returns null when no tabs exist, but an empty map when tabs exist and nothing matches.
     * Callers must handle both.
     */
    public static HashMap<String, ActionItem> getActionItems(Context context, ActionType actionType, String viewId) {
        final HashMap<String, ActionItem> actionItemMap = new HashMap<>();
        List<TabInfo> tabs = TabRegistry.getInstance().getTabs(context);

        if (tabs == null || tabs.size() == 0) return null;
        for (TabInfo tabInfo : tabs) {
            ActionGroup actionGroup = tabInfo.getActionGroup();
            if (actionGroup == null) continue;
            List<ActionEntry> actionEntries;
            // BULK reads the bulk action list; every other type, including null, reads the regular
            // list.
            if (actionType == ActionType.BULK) {
                actionEntries = actionGroup.getBulkActions();
            } else {
                actionEntries = actionGroup.getActions();
            }

            if (actionEntries == null || actionEntries.size() <= 0) {
                continue;
            }

            for (ActionEntry masterAction : actionEntries) {
                if (!masterAction.getName().equals(viewId)) {
                    continue;
                }

                boolean enabled = masterAction.isEnabled();
                ActionItem item = masterAction.getItem();

                // Only enabled entries whose item has details are kept. Entries with the same key
                // in later tabs replace earlier ones.
                if (!enabled || item == null || item.getDetails() == null) {
                    continue;
                }

                actionItemMap.put(masterAction.getKey(), item);
            }

        }

        return actionItemMap;
    }

    /**
     * optString turns an absent "ActivityCode" into "", which makes parseInt throw, so the result
     * is -1. {"ActivityCode":12} reads as "12" and gives 12.
     */
    public static int getActivityCodeFromJson(FetchCriteria fetchCriteria) {
        int activityCode = -1;
        try {
            String json = fetchCriteria.getCriteriaJson();
            JSONObject jsonObject = new JSONObject(json);

            String activityCodeString = jsonObject.optString("ActivityCode");
            activityCode = Integer.parseInt(activityCodeString);
        } catch (Exception ignored) {

        }

        return activityCode;
    }

    public static Opportunity responseToOpportunity(ApiResponse<HashMap<String, Object>> data) {
        if (data == null) return null;
        HashMap<String, String> valueMap = new HashMap<>();
        if (data.getResult() != null) {
            ApiResult<HashMap<String, Object>> result = data.getResult();
            // The nested "valueMap" is read only when the result has a body and no error.
            // Otherwise valueMap stays empty and the method returns null.
            if (result.getBody() != null && result.getError() == null) {
                HashMap<String, Object> body = result.getBody();
                if (body.size() > 0) {
                    // The raw cast copies the nested map's entries as they are, without checking
                    // that they are strings.
                    Map map = (Map) body.get("valueMap");
                    if (map != null) {
                        valueMap.putAll(map);
                    }
                }
            }
        }
        Opportunity room = null;
        try {
            // An empty map skips conversion and returns null instead of an empty Opportunity.
            if (valueMap.size() > 0) {
                JsonHelper gson = new JsonHelper();
                String json = gson.toJson(valueMap);
                if (!TextUtils.isEmpty(json)) {
                    room = gson.fromJson(json, Opportunity.class);
                }
            }
        } catch (Exception ignored) {

        }

        return room;
    }
}
