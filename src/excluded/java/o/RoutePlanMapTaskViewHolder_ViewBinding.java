/*
 * Static helpers for filter JSON and tab settings. buildFilter and buildFilterWithStatus parse an
 * existing filter, or create a default one, and append a rule that matches activities by event
 * code. They return the new JSON, or an empty string on any failure. The remaining helpers read
 * tab settings or small JSON strings. They return false, null or a partly filled config rather
 * than throw, except parseTabStatus when the tab's settings are missing.
 */
package o;

import android.text.TextUtils;

import com.brilerel.app.models.smartViews.Tabs;

import java.util.ArrayList;

import org.json.JSONObject;

public class RoutePlanMapTaskViewHolder_ViewBinding {
    /**
     * Appends one Activity rule holding a single condition, ActivityEvent eq eventCode, to the
     * rules already present.
     */
    public static String buildFilter(String filterJson, String eventCode) {
        String fallback = "";
        try {
            FilterRoot filterRoot = new JsonHelper().fromJson(filterJson, FilterRoot.class);
            // Null or unparsable input falls back to a fresh root with the And condition and a
            // fixed time zone.
            if (filterRoot == null) {
                filterRoot = new FilterRoot();
                filterRoot.setCondition("And");
                filterRoot.setTimeZone("India Standard Time");
            }
            // A null or empty rule list is replaced with a new list; a non-empty list is kept, and
            // the new rule goes after its existing rules.
            if (filterRoot.getRules() == null || filterRoot.getRules().isEmpty()) {
                filterRoot.setRules(new ArrayList());
            }
            AzureActiveDirectoryTokenResponse filterRule = new AzureActiveDirectoryTokenResponse();
            filterRule.setEntity("Activity");
            filterRule.setOperator("and");
            ArrayList arrayList = new ArrayList();
            Condition condition = new Condition();
            condition.setLogic("And");
            condition.setField("ActivityEvent");
            condition.setFieldType("PAEvent");
            condition.setOperator("eq");
            condition.setValue(eventCode);
            arrayList.add(condition);
            filterRule.setConditions(arrayList);
            filterRoot.getRules().add(filterRule);
            return new JsonHelper().toJson(filterRoot);
        } catch (Exception e) {
            return fallback;
        }
    }

    /**
     * Same as buildFilter, but for event code "30" a StatusReason condition is added to the same
     * rule.
     */
    public static String buildFilterWithStatus(String filterJson, String eventCode, boolean withStatusReason) {
        String fallback = "";
        try {
            FilterRoot filterRoot = new JsonHelper().fromJson(filterJson, FilterRoot.class);
            if (filterRoot == null) {
                filterRoot = new FilterRoot();
                filterRoot.setCondition("And");
                filterRoot.setTimeZone("India Standard Time");
            }
            if (filterRoot.getRules() == null || filterRoot.getRules().isEmpty()) {
                filterRoot.setRules(new ArrayList());
            }
            AzureActiveDirectoryTokenResponse filterRule = new AzureActiveDirectoryTokenResponse();
            filterRule.setEntity("Activity");
            filterRule.setOperator("and");
            ArrayList arrayList = new ArrayList();
            Condition condition = new Condition();
            condition.setLogic("And");
            condition.setField("ActivityEvent");
            condition.setFieldType("PAEvent");
            condition.setOperator("eq");
            condition.setValue(eventCode);
            arrayList.add(condition);
            // A null eventCode throws here and the method returns an empty string. Example: "30"
            // with withStatusReason true adds StatusReason eq "1"; with false it adds "0".
            if (eventCode.equals("30")) {
                Condition condition2 = new Condition();
                condition2.setLogic("And");
                condition2.setField("StatusReason");
                condition2.setFieldType("PAEvent");
                condition2.setOperator("eq");
                condition2.setValue(withStatusReason ? "1" : "0");
                arrayList.add(condition2);
            }
            filterRule.setConditions(arrayList);
            filterRoot.getRules().add(filterRule);
            return new JsonHelper().toJson(filterRoot);
        } catch (Exception e) {
            return fallback;
        }
    }

    /**
     * Reads ActivityData from the tab settings as JSON and compares its ActivityCode field.
     */
    public static boolean isActivityCode(Tabs tabs) {
        try {
            String activityData = tabs.getDetails().getSettings().getActivityData();
            if (TextUtils.isEmpty(activityData)) {
                return false;
            }
            // The match ignores case, and optString yields empty text for a missing key, so a
            // missing code is false. Any exception, such as a null link in the settings chain or
            // invalid JSON, is also false.
            return "31".equalsIgnoreCase(new JSONObject(activityData).optString("ActivityCode"));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the value of the parsed result, or null for empty input or any parse failure.
     */
    public static String parseField(String json) {
        try {
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            return new JsonHelper().fromJson(json, ResultUtil.class).getValue();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Unlike isActivityCode, this has no catch, so a null tab, details or settings throws. Empty
     * status data returns null.
     */
    public static SmartViewConfig parseTabStatus(Tabs tabs) {
        String statusData = tabs.getDetails().getSettings().getStatusData();
        if (TextUtils.isEmpty(statusData)) {
            return null;
        }
        return parseStatus(statusData);
    }

    /**
     * Always returns a config object: when parsing fails part-way, the fields set before the
     * failure remain and later ones stay unset.
     */
    public static SmartViewConfig parseStatus(String json) {
        SmartViewConfig config = new SmartViewConfig();
        try {
            JSONObject jsonObject = new JSONObject(json);
            String filter = jsonObject.optString("filter");
            config.setDatabaseId(jsonObject.optString("DatabaseId"));
            config.setDbName(jsonObject.optString("dbName"));
            config.setTableId(jsonObject.optString("TableId"));
            config.setTableName(jsonObject.optString("tableName"));
            // optString returns the text "null" for a JSON null and empty text for a missing key;
            // both are skipped.
            if (!"null".equals(filter) && !TextUtils.isEmpty(filter)) {
                // A nested filter that fails to parse aborts the rest, so the token and column
                // fields are then left unset.
                config.setFilter(FilterParser.INSTANCE.parse(new JSONObject(filter)));
            }
            config.setSmartViewToken(jsonObject.optString("smartviewToken"));
            config.setSelectedColumns(jsonObject.optString("selectedColumns"));
            config.setSelectedUserColumns(jsonObject.optString("selectedUserColumns"));
            config.setSelectedMobileColumns(jsonObject.optString("selectedMobileColumns"));
        } catch (Exception e) {
        }
        return config;
    }
}
