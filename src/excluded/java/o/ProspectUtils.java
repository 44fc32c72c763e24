/*
 * Static helpers for lead records: they build the column lists for lead fetches, turn server
 * responses and stored prospects into string maps keyed by prospect id, save a fetched batch to
 * the local prospects table, and work out what a lead card shows: its name, initials, status
 * colours, button labels, icons and colours. The default column string is the shared baseline.
 * getAdditionalColumns requests only columns outside it, and saveProspects strips those same
 * columns from each prospect's field map before storing the rest as JSON. The sort helpers turn
 * the stored sort preference into an SQL ORDER BY suffix. The only state the class keeps is the
 * constant sort-column list, and saveProspects locks on the class object.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.brilerel.app.leadsNew.activities.LeadSearchActivity;
import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.SocialFields;
import com.brilerel.app.models.smartViews.Tabs;
import com.brilerel.app.models.sort.SelectedSort;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ProspectUtils {
    /**
     * Columns offered for sorting. Arrays.asList returns a fixed-size list, so add or remove calls
     * on it throw.
     */
    public static final List<String> SORT_COLUMNS = Arrays.asList("ModifiedOn", "Score", "FirstName", "LastName", "ProspectActivityDate_Max", "CreatedOn", "QualityScore01");

    /**
     * This baseline is matched by substring, not split on commas. getAdditionalColumns and
     * saveProspects both check keys against it with contains, so renaming or removing a column
     * here changes which fields they treat as extra.
     */
    public static String getDefaultColumns() {
        return "ProspectID,FirstName,LastName,EmailAddress,QualityScore01,EngagementScore,Score,IsStarredLead,Phone,Mobile,Source,ProspectActivityName_Max,ProspectActivityDate_Max,ModifiedOn,CreatedOn,ProspectStage,OwnerIdName,OwnerId,DoNotCall,DoNotEmail,ProspectAutoId,Latitude,Longitude";
    }

    /**
     * The result is empty or starts with a comma, because every extra column is prefixed with ",".
     * Callers can therefore append it straight onto the default list.
     */
    public static String getAdditionalColumns(Context context) {
        String oldColumns = ProspectUtils.getDefaultColumns();
        StringBuilder columns = new StringBuilder();
        ListColumns listViewColumns = ListColumnsProvider.getInstance().getListColumns(context);
        if (!(listViewColumns == null || listViewColumns.getColumnGroups() == null)) {
            Iterator<ColumnGroup> it = listViewColumns.getColumnGroups().iterator();
            while (it.hasNext()) {
                Iterator<Column> it2 = it.next().getColumns().iterator();
                while (it2.hasNext()) {
                    Column column = it2.next();
                    // A column is skipped if its schema name appears anywhere inside the default
                    // string, not only as a whole entry. For example, "Name" or "OwnerId" would be
                    // treated as already present.
                    if (!oldColumns.contains(column.getSchemaName())) {
                        columns.append(",");
                        columns.append(column.getSchemaName());
                    }
                }
            }
        }
        // Whenever the related company id column is requested, its name column is appended as
        // well, so the two arrive together.
        if (columns.toString().contains("RelatedCompanyId")) {
            columns.append(",");
            columns.append("RelatedCompanyIdName");
        }
        // The helper sees the full list (defaults plus extras) so it can work out related columns
        // for everything requested. Whatever it returns is appended as is, with no comma added
        // here.
        String relatedColumns = RelatedColumnsHelper.getRelatedColumns(oldColumns + ((Object) columns));
        if (!TextUtils.isEmpty(relatedColumns)) {
            columns.append(relatedColumns);
        }
        return columns.toString();
    }

    public static void openLeadSearch(Context context, String searchString, String filter, String fetcherType, Tabs smartViews, String leadActionType) {
        Intent intent = new Intent(context, LeadSearchActivity.class);
        intent.putExtra("fetcherType", fetcherType);
        intent.putExtra("filter", filter);
        intent.putExtra("searchString", searchString);
        intent.putExtra("smartView", smartViews);
        intent.putExtra("leadActionType", leadActionType);
        context.startActivity(intent);
    }

    /**
     * Each lead is keyed by its "ProspectID" attribute. A later lead with the same id replaces an
     * earlier one, and a lead without that attribute goes under the null key. A null or empty lead
     * list gives an empty map.
     */
    public static HashMap<String, HashMap<String, String>> toProspectMaps(LeadsResponse list) {
        HashMap<String, HashMap<String, String>> map = new HashMap<>();
        if (list.getLeads() != null && list.getLeads().size() != 0) {
            for (LeadsResponse.LeadItem lead : list.getLeads()) {
                HashMap<String, String> prospect = toAttributeMap(lead);
                map.put(prospect.get("ProspectID"), prospect);
            }
        }
        return map;
    }

    /**
     * Flattens a lead's attribute/value pairs into a map. If an attribute repeats, the last value
     * wins.
     */
    private static HashMap<String, String> toAttributeMap(LeadsResponse.LeadItem value) {
        HashMap<String, String> map = new HashMap<>();
        for (WebViewMessage extra : value.getAttributes()) {
            map.put(extra.getAttribute(), extra.getValue());
        }
        return map;
    }

    /**
     * Outcomes: if an SMS number resolves to a non-empty string, the SMS composer opens, prefilled
     * from the prospect. If no number resolves, the first toast shows only when the permitted lead
     * fields include Mobile or Phone and the prospect has a phone or mobile value. Every other
     * case shows the second toast. The toast duration 0 is Toast.LENGTH_SHORT.
     */
    public static void openMessageComposer(Prospect prospect, Context context) {
        List<String> list = new FieldPermissionHelper().getPermittedFields(context, FieldEntityType.Lead);
        String str = new SmsNumberResolver(context).getSmsNumber(prospect);
        if ((str != null && !str.isEmpty()) || list.contains("Mobile") || list.contains("Phone")) {
            if ((str != null && !str.isEmpty()) || !CommonUtils.isEmpty(prospect.getPhone()) || !CommonUtils.isEmpty(prospect.getMobile())) {
                if (str != null && !str.isEmpty()) {
                    new MessageComposer.Builder().setPhoneNumber(str).setEmailAddress(prospect.getEmailAddress()).setFirstName(prospect.getFirstName()).setLastName(prospect.getLastName()).setProspectId(prospect.getProspectId()).setDoNotEmail(prospect.getDoNotEmail()).setChannel(MessageChannel.SMS).launch(context);
                } else {
                    Toast.makeText(context, 2131888182, 0).show();
                }
            } else {
                Toast.makeText(context, context.getResources().getString(2131886607), 0).show();
            }
        } else {
            Toast.makeText(context, context.getResources().getString(2131886607), 0).show();
        }
    }

    /**
     * Returns true in two cases: the user can update and the string is non-empty, or the user can
     * create and the string is empty. With update rights but an empty string, the answer depends
     * only on create rights.
     */
    public static boolean hasLeadPermission(Context context, String str) {
        if (LeadPermissions.canUpdate(context) && !TextUtils.isEmpty(str)) {
            return true;
        }
        if (!LeadPermissions.canCreate(context) || !TextUtils.isEmpty(str)) {
            return false;
        }
        return true;
    }

    /**
     * Locking on the class stops two saves from interleaving their delete and insert steps.
     * Otherwise the table could end up mixing rows from two batches.
     */
    public static void saveProspects(ProspectFetchResponse prospectFetchResponse, Context context) {
        synchronized (ProspectUtils.class) {
            ProspectsDBManager prospectsDBManager = ProspectsDBManager.getInstance(context);
            List<Prospect> prospects = prospectFetchResponse.getProspects();
            String retain = ProspectUtils.getDefaultColumns();
            HashMap<String, HashMap<String, String>> prospectFields = prospectFetchResponse.getProspectFields();
            try {
                // The table is cleared before inserting, so after a save it holds only this batch.
                // It is capped at OfflineLimits.getMaxLeads() rows, in response order.
                prospectsDBManager.deleteAll();
                Gson gson = new Gson();
                // The loop stops at the first exception, which is swallowed, so the caller cannot
                // tell a partial save from a full one. Each row stores the prospect and the JSON
                // of its field map without the baseline columns.
                for (int i = 0; i < prospects.size() && i < OfflineLimits.getMaxLeads(); i++) {
                    // Serialization goes through New Relic's Gson instrumentation
                    prospectsDBManager.insertProspect(prospects.get(i), !(gson instanceof Gson) ? gson.toJson(excludeColumns(prospectFields.get(prospects.get(i).getProspectId()), retain)) : GsonInstrumentation.toJson(gson, excludeColumns(prospectFields.get(prospects.get(i).getProspectId()), retain)), 1);
                }
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Keeps only the keys that do not occur as a substring of str. For example, with the default
     * columns, "Company" is kept but "Score" and "Name" are dropped. A null map gives an empty
     * map.
     */
    public static HashMap<String, String> excludeColumns(HashMap<String, String> prospectHashMap, String str) {
        HashMap<String, String> map = new HashMap<>();
        if (prospectHashMap == null) {
            return map;
        }
        for (String key : prospectHashMap.keySet()) {
            if (!str.contains(key)) {
                map.put(key, prospectHashMap.get(key));
            }
        }
        return map;
    }

    /**
     * A missing date counts as not expired. The stored value is parsed as ddMMyyyy, and the
     * elapsed milliseconds are divided by 86400000 (one day) with integer division. Expiry is 30
     * or more whole days, so 29.9 days gives 29 and returns false, while 31 days returns true.
     */
    public static boolean isLastShownDateExpired(Context context) {
        String lastShownDate = new PreferenceStore(context, PreferenceKeys.PREFERENCE_FILE).getString(PreferenceKeys.LAST_SHOWN_DATE, "");
        if (lastShownDate.isEmpty()) {
            return false;
        }
        return (new Date().getTime() - CommonUtils.parseDate(lastShownDate, "ddMMyyyy").getTime()) / 86400000 >= 30;
    }

    /**
     * Fallback order: "first last", then first name only, then last name only, then email, phone,
     * mobile, and finally "No name". Null and empty values are treated the same.
     */
    public static String getDisplayName(Prospect prospect) {
        if (prospect.getFirstName() != null && !prospect.getFirstName().isEmpty()) {
            if (prospect.getLastName() == null || prospect.getLastName().isEmpty()) {
                return prospect.getFirstName();
            }
            return prospect.getFirstName() + " " + prospect.getLastName();
        } else if (prospect.getLastName() != null && !prospect.getLastName().isEmpty()) {
            return prospect.getLastName();
        } else {
            if (prospect.getEmailAddress() != null && !prospect.getEmailAddress().isEmpty()) {
                return prospect.getEmailAddress();
            }
            if (prospect.getPhone() != null && !prospect.getPhone().isEmpty()) {
                return prospect.getPhone();
            }
            if (prospect.getMobile() != null && !prospect.getMobile().isEmpty()) {
                return prospect.getMobile();
            }
            return "No name";
        }
    }

    /**
     * Uses the same fallback order as getDisplayName but returns uppercase first letters. For
     * example, "ann" and "lee" give "AL" and "ann" alone gives "A". With no names, it returns a
     * code for whichever contact field is present. With nothing at all, it returns "".
     */
    public static String getInitials(Prospect prospect) {
        String letters = "";
        if (!TextUtils.isEmpty(prospect.getFirstName())) {
            if (!TextUtils.isEmpty(prospect.getFirstName())) {
                letters = "" + prospect.getFirstName().toUpperCase().charAt(0);
            }
            if (prospect.getLastName() != null && !prospect.getLastName().isEmpty()) {
                return letters + prospect.getLastName().toUpperCase().charAt(0);
            }
        } else if (prospect.getLastName() != null && !prospect.getLastName().isEmpty()) {
            return "" + prospect.getLastName().toUpperCase().charAt(0);
        } else {
            if (prospect.getEmailAddress() != null && !prospect.getEmailAddress().isEmpty()) {
                return "EM";
            }
            if (prospect.getPhone() != null && !prospect.getPhone().isEmpty()) {
                return "PN";
            }
            if (prospect.getMobile() != null && !prospect.getMobile().isEmpty()) {
                return "MN";
            }
        }
        return letters;
    }

    /**
     * Days and hours are added only when positive. Minutes are added even when zero, so any
     * non-null relative time ends with a minutes part. Each number is followed directly by its
     * unit string, and the whole suffix is appended after the given text and a fixed resource
     * string.
     */
    public static String getTimeAgoText(Date date, String string, Context context) {
        RelativeTime relativeTimeItems = CommonUtils.getRelativeTime(date);
        String ago = "";
        if (relativeTimeItems != null) {
            if (relativeTimeItems.getDays() > 0) {
                ago = ago + relativeTimeItems.getDays() + ResourceUtils.getString(context, 2131886669);
            }
            if (relativeTimeItems.getHours() > 0) {
                ago = ago + relativeTimeItems.getHours() + ResourceUtils.getString(context, 2131887133);
            }
            if (relativeTimeItems.getMinutes() >= 0) {
                ago = ago + relativeTimeItems.getMinutes() + ResourceUtils.getString(context, 2131887439);
            }
        }
        return string + " " + ResourceUtils.getString(context, 2131887059) + ago;
    }

    public static HashMap<String, AccountInfo> addAccountMenuItems(Context context, Menu menu, ConfigsType configsType) {
        HashMap<String, AccountInfo> map = new HashMap<>();
        List<EligibleAccount> eligibleAccounts = EligibleAccountsProvider.getInstance().getEligibleAccounts(context);
        // Returns null when no accounts are eligible, unlike getAccountInfoMap, which returns an
        // empty map in that case. Callers must check for null.
        if (eligibleAccounts == null || eligibleAccounts.size() == 0) {
            return null;
        }
        for (EligibleAccount account : eligibleAccounts) {
            TabConfig tabConfig = account.getTabConfig();
            if (tabConfig != null) {
                // BULK reads the bulk tab data, and every other config type reads the regular tab
                // data.
                List<TabData> tabData = configsType == ConfigsType.BULK ? tabConfig.getBulkTabData() : tabConfig.getTabData();
                if (tabData != null && tabData.size() > 0) {
                    for (TabData tabData2 : tabData) {
                        boolean isLeadsEnabled = tabData2.isLeadsEnabled();
                        AccountInfo accountInfo = tabData2.getAccountInfo();
                        if (!(!isLeadsEnabled || accountInfo == null || accountInfo.getAccountId() == null)) {
                            // Group and item ids are each freshly generated. Show-as-action 0
                            // keeps the item in the overflow menu. Tabs are keyed by account name,
                            // so two tabs with the same name add two menu items but only the last
                            // one stays in the map.
                            menu.add(ViewIdGenerator.generateId(), ViewIdGenerator.generateId(), 0, accountInfo.getName()).setShowAsAction(0);
                            map.put(accountInfo.getName(), accountInfo);
                        }
                    }
                }
            }
        }
        return map;
    }

    /**
     * Builds one field map per prospect, keyed by prospect id. A single Gson instance is shared
     * across every conversion in the loop.
     */
    public static HashMap<String, HashMap<String, String>> toProspectFieldMaps(List<Prospect> list) {
        HashMap<String, HashMap<String, String>> map = new HashMap<>();
        Gson gson = new Gson();
        for (Prospect next : list) {
            map.put(next.getProspectId(), toFieldMap(next, gson));
        }
        return map;
    }

    /**
     * Parses the prospect's stored fields JSON into a map, then overwrites it with the prospect's
     * own column values. Those values win over any copy in the JSON. This roughly reverses what
     * saveProspects stripped out.
     */
    private static HashMap<String, String> toFieldMap(Prospect prospect, Gson gson) {
        String fields = prospect.getFields();
        Type type = new currentTimeUs<HashMap<String, String>>() {
        }.getType();
        Gson gson2 = gson;
        Type type2 = type;
        Object fromJson = !(gson2 instanceof Gson) ? gson2.fromJson(fields, type2) : GsonInstrumentation.fromJson(gson2, fields, type2);
        HashMap<String, String> hashMap = (HashMap) fromJson;
        hashMap.put("ProspectId", prospect.getProspectId());
        hashMap.put("FirstName", prospect.getFirstName());
        hashMap.put("LastName", prospect.getLastName());
        hashMap.put("EmailAddress", prospect.getEmailAddress());
        hashMap.put("QualityScore01", prospect.getQualityScore());
        hashMap.put("EngagementScore", prospect.getEngagementScore());
        hashMap.put("Score", prospect.getScore());
        if (prospect.isStarredLead()) {
            hashMap.put("IsStarredLead", "1");
        } else {
            hashMap.put("IsStarredLead", "0");
        }
        hashMap.put("Phone", prospect.getPhone());
        hashMap.put("Mobile", prospect.getMobile());
        hashMap.put("Source", prospect.getSource());
        hashMap.put("ProspectActivityName_Max", prospect.getLastActivityName());
        hashMap.put("ProspectActivityDate_Max", prospect.getLastActivityDate());
        // Dates use a 12-hour clock with an AM/PM marker, so sorting on them as text does not
        // follow time order.
        hashMap.put("ModifiedOn", prospect.getModifiedOn("MM/dd/yyyy hh:mm:ss a"));
        hashMap.put("CreatedOn", prospect.getCreatedOn("MM/dd/yyyy hh:mm:ss a"));
        hashMap.put("ProspectStage", prospect.getProspectStage());
        hashMap.put("OwnerIdName", prospect.getOwnerIdName());
        hashMap.put("OwnerId", prospect.getOwnerId());
        // The flags are stored as String.valueOf of the getters' values. The starred flag above is
        // stored as "1" or "0".
        hashMap.put("DoNotCall", String.valueOf(prospect.getDoNotCall()));
        hashMap.put("DoNotEmail", String.valueOf(prospect.getDoNotEmail()));
        hashMap.put("ProspectAutoId", prospect.getProspectAutoId());
        hashMap.put("mxcomments_ProspectStage", prospect.getProspectStageComments());
        return hashMap;
    }

    /**
     * Sleeps on a new background thread, then re-enables the view on the UI thread. The context
     * must be an Activity. Any other context makes the cast throw, the catch swallows it, and the
     * view stays disabled.
     */
    public static void enableViewAfterDelay(final View view, final Context context, final int duration) {
        new java.lang.Thread() {
            public void run() {
                try {
                    java.lang.Thread.sleep((long) duration);
                    ((Activity) context).runOnUiThread(new Runnable() {
                        public void run() {
                            view.setEnabled(true);
                        }
                    });
                } catch (Exception unused) {
                }
            }
        }.start();
    }

    /**
     * Does the same job without an extra thread: the task is posted to the main looper and runs
     * after the given number of milliseconds.
     */
    public static void postEnableView(final View view, int duration) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            view.setEnabled(true);
        }, (long) duration);
    }

    /**
     * Map-based version of getDisplayName, with the same fallback order and using the column names
     * as keys.
     */
    public static String getDisplayNameFromMap(HashMap<String, String> prospect) {
        if (prospect.get("FirstName") != null && !prospect.get("FirstName").isEmpty()) {
            if (prospect.get("LastName") == null || prospect.get("LastName").isEmpty()) {
                return prospect.get("FirstName");
            }
            return prospect.get("FirstName") + " " + prospect.get("LastName");
        } else if (prospect.get("LastName") != null && !prospect.get("LastName").isEmpty()) {
            return prospect.get("LastName");
        } else {
            if (prospect.get("EmailAddress") != null && !prospect.get("EmailAddress").isEmpty()) {
                return prospect.get("EmailAddress");
            }
            if (prospect.get("Phone") != null && !prospect.get("Phone").isEmpty()) {
                return prospect.get("Phone");
            }
            if (prospect.get("Mobile") != null && !prospect.get("Mobile").isEmpty()) {
                return prospect.get("Mobile");
            }
            return "No name";
        }
    }

    /**
     * Map-based version of getInitials, with the same rules and outputs.
     */
    public static String getInitialsFromMap(HashMap<String, String> prospect) {
        String letters = "";
        if (!TextUtils.isEmpty(prospect.get("FirstName"))) {
            if (!TextUtils.isEmpty(prospect.get("FirstName"))) {
                letters = "" + prospect.get("FirstName").toUpperCase().charAt(0);
            }
            if (prospect.get("LastName") != null && !prospect.get("LastName").isEmpty()) {
                return letters + prospect.get("LastName").toUpperCase().charAt(0);
            }
        } else if (prospect.get("LastName") != null && !prospect.get("LastName").isEmpty()) {
            return "" + prospect.get("LastName").toUpperCase().charAt(0);
        } else {
            if (prospect.get("EmailAddress") != null && !prospect.get("EmailAddress").isEmpty()) {
                return "EM";
            }
            if (prospect.get("Phone") != null && !prospect.get("Phone").isEmpty()) {
                return "PN";
            }
            if (prospect.get("Mobile") != null && !prospect.get("Mobile").isEmpty()) {
                return "MN";
            }
        }
        return letters;
    }

    /**
     * Whole days, truncated. A null date gives 0, and a future date gives a negative or zero
     * count.
     */
    public static long getDaysSince(Date date) {
        if (date == null) {
            return 0;
        }
        return (new Date().getTime() - date.getTime()) / 86400000;
    }

    /**
     * Keyed by tab key rather than account name, and nothing is added to a menu. The same filters
     * apply: leads must be enabled and the account info and its id must be non-null.
     */
    public static HashMap<String, AccountInfo> getAccountInfoMap(Context context, ConfigsType configsType) {
        HashMap<String, AccountInfo> map = new HashMap<>();
        List<EligibleAccount> eligibleAccounts = EligibleAccountsProvider.getInstance().getEligibleAccounts(context);
        if (eligibleAccounts == null || eligibleAccounts.size() == 0) {
            return map;
        }
        for (EligibleAccount account : eligibleAccounts) {
            TabConfig tabConfig = account.getTabConfig();
            if (tabConfig != null) {
                List<TabData> tabData = configsType == ConfigsType.BULK ? tabConfig.getBulkTabData() : tabConfig.getTabData();
                if (tabData != null && tabData.size() > 0) {
                    for (TabData tabData2 : tabData) {
                        boolean isLeadsEnabled = tabData2.isLeadsEnabled();
                        AccountInfo accountInfo = tabData2.getAccountInfo();
                        if (!(!isLeadsEnabled || accountInfo == null || accountInfo.getAccountId() == null)) {
                            map.put(tabData2.getKey(), accountInfo);
                        }
                    }
                }
            }
        }
        return map;
    }

    /**
     * Returns a pair of hex colours for the status named str2, matched case-insensitively against
     * the JSON list in str. The first match decides. A negative status takes precedence over type
     * 1, and any other status gets the neutral pair.
     */
    public static String[] getStatusColors(String str, String str2) {
        String[] strArr = new String[2];
        try {
            if (!TextUtils.isEmpty(str)) {
                List<StageStatus> statusList = (List) new JsonConverter().fromJson(str, new currentTimeUs<List<StageStatus>>() {
                }.getType());
                if (statusList != null) {
                    Iterator<StageStatus> it = statusList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        StageStatus status = it.next();
                        if (status.getName().equalsIgnoreCase(str2)) {
                            if (status.isNegative()) {
                                strArr[0] = "#C8210E";
                                strArr[1] = "#FFE4E0";
                            } else if (status.getType().intValue() == 1) {
                                strArr[0] = "#347716";
                                strArr[1] = "#CCF3BA";
                            } else {
                                strArr[0] = "#2C2C2C";
                                strArr[1] = "#EAEAEA";
                            }
                            break;
                        }
                    }
                }
            }
        } catch (Exception unused) {
        }
        // Both entries are always set together, so checking both for null is the same as "no
        // status matched". The fallback equals the neutral pair above.
        if (strArr[0] == null && strArr[1] == null) {
            strArr[0] = "#2C2C2C";
            strArr[1] = "#EAEAEA";
        }
        return strArr;
    }

    /**
     * Tasks with a usable name get the replacement on the name and are written back. Tasks whose name is
     * null or the text "null" have their description replaced and are written back. Update
     * failures are ignored.
     */
    public static void replaceInTasks(Context context, String search, String replace) {
        LocalDataSource dataSource = new LocalDataSource<>(context, "TasksNew", MyTask.class, new Gson());
        for (TaskRecord tasksNew : (List<TaskRecord>) dataSource.getAll()) {
            String s = tasksNew.getName();
            if (s == null || s.equals("null")) {
                String ot = tasksNew.getDescription();
                if (!(ot == null || ot.equals("null"))) {
                    tasksNew.setDescription(ot.replace(search, replace));
                }
                // A task whose name and description are both null or "null" is still written back,
                // unchanged.
                try {
                    dataSource.update(tasksNew);
                } catch (Exception unused) {
                }
            } else {
                tasksNew.setName(s.replace(search, replace));
                try {
                    dataSource.update(tasksNew);
                } catch (Exception unused) {
                }
            }
        }
    }

    /**
     * Copies the social id fields out of a prospect map. A null map gives null, and missing keys
     * give null fields.
     */
    public static SocialFields toSocialFields(HashMap<String, String> prospect) {
        if (prospect == null) {
            return null;
        }
        SocialFields currFields = new SocialFields();
        currFields.setFacebookId(prospect.get("FacebookId"));
        currFields.setLinkedInId(prospect.get("LinkedInId"));
        currFields.setTwitterId(prospect.get("TwitterId"));
        currFields.setGooglePlusId(prospect.get("GooglePlusId"));
        String photoURL = prospect.get("PhotoUrl");
        if (!(TextUtils.isEmpty(photoURL) || photoURL.contains("https://"))) {
            photoURL = "https://" + photoURL;
        }
        currFields.setPhotoUrl(photoURL);
        currFields.setSkypeId(prospect.get("SkypeId"));
        currFields.setGTalkId(prospect.get("GTalkId"));
        return currFields;
    }

    public static String getSortQuery(Context context) {
        return getOrderByClause(new SortPreferences().getSelectedSort(context));
    }

    /**
     * Sort order 1 means descending, and every other value means ascending. The clause starts with
     * a space so it can be appended straight after a query. The column name is inserted verbatim.
     */
    public static String getOrderByClause(SelectedSort selectedSort) {
        String order = "ASC";
        if (selectedSort.getSortOrder() == 1) {
            order = "DESC";
        }
        String sortColumn = selectedSort.getSortColumn();
        switch (sortColumn) {
            case "QualityScore01":
            case "Score":
                // Numeric columns are stored as text
                return " ORDER BY CAST(" + selectedSort.getSortColumn() + " AS INTEGER) " + order;
            case "LastName":
            case "FirstName":
                // COLLATE NOCASE makes names sort without regard to case, so "adams" and "Baker"
                // come out in alphabetical order.
                return " ORDER BY " + selectedSort.getSortColumn() + " COLLATE NOCASE " + order;
            default:
                return " ORDER BY " + selectedSort.getSortColumn() + " " + order;
        }
    }

    /**
     * An unset action falls back to a default button label from resources.
     */
    public static String getLeftButtonName(Context context) {
        String name = CardActionSettings.getLeftAction(context, EntityType.LEAD);
        // Falls back to the default button when no action is set or it is disabled
        if (!TextUtils.isEmpty(name) && !name.equalsIgnoreCase("Disable")) {
            return name;
        }
        return getDefaultButtonName(context, ButtonSide.LEFT);
    }

    public static String getRightButtonName(Context context) {
        String name = CardActionSettings.getRightAction(context, EntityType.LEAD);
        if (!TextUtils.isEmpty(name) && !name.equalsIgnoreCase("Disable")) {
            return name;
        }
        return getDefaultButtonName(context, ButtonSide.RIGHT);
    }

    /**
     * Any side other than LEFT or RIGHT gives an empty label.
     */
    private static String getDefaultButtonName(Context context, ButtonSide rightOrLeft) {
        if (rightOrLeft == ButtonSide.LEFT) {
            return ResourceUtils.getString(context, 2131887408);
        }
        if (rightOrLeft == ButtonSide.RIGHT) {
            return ResourceUtils.getString(context, 2131886410);
        }
        return "";
    }

    public static int getLeftButtonIcon(Context context) {
        return getButtonIcon(context, ButtonSide.LEFT);
    }

    public static int getRightButtonIcon(Context context) {
        return getButtonIcon(context, ButtonSide.RIGHT);
    }

    /**
     * Icons follow the same fallback rule as the button names. A configured action with no
     * matching icon gives -1, and so does a side that is neither left nor right.
     */
    private static int getButtonIcon(Context context, ButtonSide rightOrLeft) {
        if (rightOrLeft == ButtonSide.LEFT) {
            String name = CardActionSettings.getLeftAction(context, EntityType.LEAD);
            if (TextUtils.isEmpty(name) || name.equalsIgnoreCase("Disable")) {
                return getDefaultButtonIcon(rightOrLeft);
            }
            return getActionIcon(name);
        } else if (rightOrLeft != ButtonSide.RIGHT) {
            return -1;
        } else {
            String name2 = CardActionSettings.getRightAction(context, EntityType.LEAD);
            if (TextUtils.isEmpty(name2) || name2.equalsIgnoreCase("Disable")) {
                return getDefaultButtonIcon(rightOrLeft);
            }
            return getActionIcon(name2);
        }
    }

    /**
     * The left default is the same icon as "Message" and the right default is the same icon as
     * "Call".
     */
    private static int getDefaultButtonIcon(ButtonSide rightOrLeft) {
        if (rightOrLeft == ButtonSide.LEFT) {
            return 2131231788;
        }
        if (rightOrLeft == ButtonSide.RIGHT) {
            return 2131231610;
        }
        return -1;
    }

    /**
     * Matching is case-sensitive, unlike the "Disable" check, so "call" gives -1.
     */
    private static int getActionIcon(String s) {
        switch (s) {
            case "Message":
                return 2131231788;
            case "Add activity":
                return 2131231573;
            case "Add task":
                return 2131231583;
            case "Call":
                return 2131231610;
            default:
                return -1;
        }
    }

    /**
     * The text and subtext helpers read the same colour resource.
     */
    public static int getCardTextColor(Context context) {
        return ColorResolver.getColor(context, 2131100682);
    }

    public static int getCardSubtextColor(Context context) {
        return ColorResolver.getColor(context, 2131100682);
    }

    /**
     * The left default colour matches the "Message" colour, and the right default matches the
     * "Call" colour.
     */
    public static int getLeftButtonColor(Context context) {
        String name = CardActionSettings.getLeftAction(context, EntityType.LEAD);
        if (TextUtils.isEmpty(name) || name.equalsIgnoreCase("Disable")) {
            return getDefaultButtonColor(context, ButtonSide.LEFT);
        }
        return getActionColor(context, name);
    }

    private static int getDefaultButtonColor(Context context, ButtonSide rightOrLeft) {
        if (rightOrLeft == ButtonSide.LEFT) {
            return ColorResolver.getColor(context, 2131100649);
        }
        if (rightOrLeft == ButtonSide.RIGHT) {
            return ColorResolver.getColor(context, 2131100652);
        }
        return -1;
    }

    public static int getRightButtonColor(Context context) {
        String name = CardActionSettings.getRightAction(context, EntityType.LEAD);
        if (TextUtils.isEmpty(name) || name.equalsIgnoreCase("Disable")) {
            return getDefaultButtonColor(context, ButtonSide.RIGHT);
        }
        return getActionColor(context, name);
    }

    /**
     * Unknown action names give -1. Since -1 is also a packed colour int, callers cannot tell it
     * apart from a real colour.
     */
    private static int getActionColor(Context context, String name) {
        switch (name) {
            case "Message":
                return ColorResolver.getColor(context, 2131100649);
            case "Add activity":
                return ColorResolver.getColor(context, 2131100650);
            case "Add task":
                return ColorResolver.getColor(context, 2131100651);
            case "Call":
                return ColorResolver.getColor(context, 2131100652);
            default:
                return -1;
        }
    }

    /**
     * Wraps the loose fields in a temporary Prospect so the initials rules live only in
     * getInitials.
     */
    public static String getInitialsFromFields(String firstName, String lastName, String emailAddress, String phone, String mobile) {
        Prospect prospect = new Prospect();
        prospect.setFirstName(firstName);
        prospect.setLastName(lastName);
        prospect.setEmailAddress(emailAddress);
        prospect.setPhone(phone);
        prospect.setMobile(mobile);
        return getInitials(prospect);
    }

    /**
     * Colours cycle every five positions. Position 7 gives 7 % 5 = 2 (the second case), and
     * multiples of 5 give the default. A negative position gives a negative remainder, which also
     * falls to the default.
     */
    public static int getCardColor(int position) {
        switch (position % 5) {
            case 1:
                return 2131100559;
            case 2:
                return 2131100707;
            case 3:
                return 2131100170;
            case 4:
                return 2131099779;
            default:
                return 2131099939;
        }
    }

    /**
     * Same as the default columns except Score, IsStarredLead and OwnerId are left out.
     */
    public static String getBasicColumns() {
        return "ProspectID,FirstName,LastName,EmailAddress,QualityScore01,EngagementScore,Phone,Mobile,Source,ProspectActivityName_Max,ProspectActivityDate_Max,ModifiedOn,CreatedOn,ProspectStage,OwnerIdName,DoNotCall,DoNotEmail,ProspectAutoId,Latitude,Longitude";
    }
}
