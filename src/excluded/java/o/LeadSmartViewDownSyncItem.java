/*
 * Downloads the leads of one smart view from the server and caches them locally for offline use.
 * sync calls syncLeads, which first checks that sync is not blocked and that the network is up. It
 * then posts a search request built from the tab's search configuration and its saved sort, and
 * parses the returned leads into Prospect objects and attribute maps. Those are inserted into the
 * prospect table, and the list of lead ids is recorded for the smart view. The last sync time
 * lives in a preference file under a key made of a fixed prefix plus the smart view id, so each
 * smart view keeps its own time.
 */
package o;

import android.content.Context;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.Gson;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.offline.SyncResult;
import com.brilerel.app.models.smartViews.TabContentConfiguration;
import com.brilerel.app.models.smartViews.Tabs;
import com.brilerel.app.models.sort.SelectedSort;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class LeadSmartViewDownSyncItem implements SyncItem {
    /**
     * Prefix of the preference key for the last sync time; the smart view id is appended to it on
     * both read and write, giving one stored time per smart view.
     */
    private final String lastSyncTimeKey;

    public static final Companion Companion = new Companion(null);
    /**
     * Tab whose leads are fetched; its id also keys the sync time, the saved sort and the stored
     * list of lead ids.
     */
    private final Tabs smartView;

    /**
     * Built from the smart view, lead and down parts; every SyncResult this class returns carries
     * this name.
     */
    @Override
    public String getSyncName() {
        return SyncItemName.Companion.create(SyncEntity.SMART_VIEW, SyncEntity.LEAD, SyncDirection.DOWN);
    }

    public LeadSmartViewDownSyncItem(Tabs tabs) {
        NullChecks.checkParameterIsNotNull(tabs, "smartView");
        this.smartView = tabs;
        lastSyncTimeKey = "spKeyLeadSmartViewDownSyncItemLastSyncTime";
    }

    /**
     * Holds no state; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(ConstructorMarker marker) {
            this();
        }
    }

    @Override
    public SyncResult sync(Context context) {
        NullChecks.checkParameterIsNotNull(context, "context");
        SyncResult syncResult = syncLeads(context);
        // The time is saved unless the result is FAILURE, so both SUCCESS and DEFAULT (returned
        // when there is no network) move the last sync time forward.
        if (syncResult.getStatus() != SyncStatus.FAILURE) {
            saveLastSyncTime(context, System.currentTimeMillis());
        }
        return syncResult;
    }

    @Override
    public long getLastSyncTime(Context context) {
        NullChecks.checkParameterIsNotNull(context, "context");
        // Returns 0 when nothing has been saved yet for this smart view id, so a first sync sees a
        // last sync time of zero.
        return new PreferenceStore(context, "sp_key_file_name_offline_sync").getLong(lastSyncTimeKey + this.smartView.getId(), 0L);
    }

    private void saveLastSyncTime(Context context, long time) {
        // Writes the same key that getLastSyncTime reads; the two must build it identically or the
        // saved time is never found.
        new PreferenceStore(context, "sp_key_file_name_offline_sync").putLong(lastSyncTimeKey + this.smartView.getId(), time);
    }

    /**
     * Result states: FAILURE when sync is blocked, when the fetch gives nothing, when storing the
     * ids fails or when anything throws; DEFAULT when there is no network; SUCCESS only after the
     * ids are stored.
     */
    private SyncResult syncLeads(Context context) {
        try {
            // Checked before the network so that a blocked sync reports FAILURE even while
            // offline.
            if (AppUtils.isSyncBlocked(context)) {
                return new SyncResult(getSyncName(), SyncStatus.FAILURE);
            }
            if (NetworkUtils.isNetworkAvailable(context)) {
                SyncStatus status = SyncStatus.FAILURE;
                // fetchSmartView returns null on every failure path, which leaves status at
                // FAILURE.
                SmartViewLeadsResponse leadsResponse = fetchSmartView(context, this.smartView);
                if (leadsResponse != null) {
                    String dynamicFields = LeadFieldsHelper.getLeadsDynamicFields(context);
                    NullChecks.checkExpressionValueIsNotNull(dynamicFields, "getLeadsDynamicFields(context)");
                    // Prospects are written to the prospect table inside parseProspects before the
                    // ids are stored, so they stay inserted even if storeIds then fails and the
                    // result is FAILURE.
                    List<String> prospectIds = parseProspects(context, leadsResponse, dynamicFields);
                    String smartViewId = this.smartView.getId();
                    NullChecks.checkExpressionValueIsNotNull(smartViewId, "smartView.id");
                    if (storeIds(context, smartViewId, prospectIds)) {
                        status = SyncStatus.SUCCESS;
                    }
                }
                return new SyncResult(getSyncName(), status);
            }
            return new SyncResult(getSyncName(), SyncStatus.DEFAULT);
        } catch (Exception e) {
            ErrorLogger.log("Exception in downSync- " + e.getMessage(), "LeadSmartViewDownSyncItem");
            return new SyncResult(getSyncName(), SyncStatus.FAILURE);
        }
    }

    /**
     * Returns the parsed response, or null when the server call fails, returns an error or an
     * empty body, or reports a Status of Error; exceptions are logged and also give null.
     */
    private SmartViewLeadsResponse fetchSmartView(Context context, Tabs tabs) {
        try {
            try {
                String requestBody = buildRequestBody(context, tabs);
                ApiService apiService = ApiServiceProvider.get(context, Boolean.valueOf(true));
                String apiUrl;
                try {
                    Object[] args = new Object[1];
                    args[0] = context;
                    // The request URL comes from a static method that is looked up by reflection
                    // on a class resolved at runtime and invoked with the context as its only
                    // argument.
                    apiUrl = (String) ((Class) ClassResolver.resolve(8 - Process.getGidForName(""), (char) View.resolveSizeAndState(0, 0, 0), 17 - KeyEvent.normalizeMetaState(0))).getMethod("getNotifyChildrenChangedOptions", Context.class).invoke(null, args);
                } catch (Throwable th) {
                    // Reflection wraps whatever the invoked method throws, so the cause is
                    // rethrown so that the real error reaches the handlers below; the throwable
                    // itself is rethrown when it has no cause.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                LSHttpResponse response = apiService.post(apiUrl, requestBody);
                // A missing response or one carrying an error falls through to return null.
                if (response != null && response.getError() == null) {
                    CharSequence body = (CharSequence) response.getBody();
                    if ((body == null || body.length() == 0 ? 1 : 0) == 0) {
                        // The body is parsed as a JSON object before it is converted; a body that
                        // is not a JSON object throws and is logged below, which also gives null.
                        if (StringMatcher.equals(new JSONObject(response.getBody()).optString("Status"), "Error", true)) {
                            return null;
                        }
                        // Parses the whole body into SmartViewLeadsResponse only after the Status
                        // check has passed.
                        return new JsonConverter().fromJson(response.getBody(), SmartViewLeadsResponse.class);
                    }
                }
                return null;
            } catch (Exception e) {
                ErrorLogger.log("Exception in fetchLeadSmartView- " + e.getMessage(), "LeadSmartViewDownSyncItem");
                return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Assembles the search request JSON by string concatenation from the filter fragment, the
     * default and dynamic columns, and the sort saved for this tab's id.
     */
    private String buildRequestBody(Context context, Tabs tabs) {
        String advancedSearchFilterString = buildAdvancedSearchFilterString(tabs);
        String defaultColumns = LeadFieldsHelper.getDefaultColumns();
        String dynamicFields = LeadFieldsHelper.getLeadsDynamicFields(context);
        SelectedSort selectedSort = new SortSettings().getSelectedSort(context, tabs.getId());
        String sortColumn = selectedSort.getColumnName();
        int sortDirection = selectedSort.getDirection();
        AppUtils.logMessage("");
        // The filter fragment is placed between an opening quote and a closing quote, so it must
        // hold the key name and value without those outer quotes. The default columns and dynamic
        // fields are joined with no separator, and paging asks only for page 1 with 100 rows, so
        // at most 100 leads come back per sync.
        return "{\"SearchParameters\": {\"SearchText\":\"\",\"DefinitionType\": \"1\",\"" + advancedSearchFilterString + "\" },\n \"Columns\":{\"Include_CSV\":\"" + defaultColumns + dynamicFields + "\"},\n  \"Sorting\":{\"ColumnName\":\"" + sortColumn + "\",\"Direction\":\"" + String.valueOf(sortDirection) + "\"},\n  \"Paging\":{\"PageIndex\":1,\"PageSize\":100}\n }";
    }

    /**
     * Returns one fragment: with both advanced text and lead-only conditions it is
     * AdvancedSearchTextNew":"text","LeadOnlyConditions":"conditions; with advanced text only it
     * is AdvancedSearchTextNew":"text; otherwise the lead-only conditions go under the
     * AdvancedSearchTextNew key. Any exception gives an empty string.
     */
    private String buildAdvancedSearchFilterString(Tabs tabs) {
        try {
            TabContentConfiguration configuration = tabs.getTabContentConfiguration();
            String advancedSearchText = null;
            String leadOnlyConditions;
            if (configuration != null && tabs.getTabContentConfiguration().getSearchConfiguration() != null) {
                leadOnlyConditions = tabs.getTabContentConfiguration().getSearchConfiguration().getLeadOnlyConditions();
            } else {
                leadOnlyConditions = null;
            }
            if (tabs.getTabContentConfiguration() != null && tabs.getTabContentConfiguration().getSearchConfiguration() != null) {
                advancedSearchText = tabs.getTabContentConfiguration().getSearchConfiguration().getAdvancedSearchText();
            }
            if (advancedSearchText != null && advancedSearchText.length() != 0) {
                if (leadOnlyConditions != null && leadOnlyConditions.length() != 0) {
                    StringBuilder stringBuilder = new StringBuilder("AdvancedSearchTextNew\":\"");
                    // Double quotes in the text are replaced with an escaped form so that they do
                    // not end the JSON string value early.
                    stringBuilder.append(new PatternReplacer("\"").replace((CharSequence) advancedSearchText, "\\\\\""));
                    stringBuilder.append("\",\"LeadOnlyConditions\":\"");
                    stringBuilder.append(new PatternReplacer("\"").replace((CharSequence) leadOnlyConditions, "\\\\\""));
                    return stringBuilder.toString();
                }
                StringBuilder stringBuilder = new StringBuilder("AdvancedSearchTextNew\":\"");
                stringBuilder.append(new PatternReplacer("\"").replace((CharSequence) advancedSearchText, "\\\\\""));
                return stringBuilder.toString();
            }
            // Reached when the advanced text is null or empty; null lead-only conditions make this
            // check throw, and the catch then returns an empty fragment.
            NullChecks.checkNotNull((Object) leadOnlyConditions);
            StringBuilder stringBuilder = new StringBuilder("AdvancedSearchTextNew\":\"");
            stringBuilder.append(new PatternReplacer("\"").replace((CharSequence) leadOnlyConditions, "\\\\\""));
            return stringBuilder.toString();
        } catch (Exception e) {
            ErrorLogger.log("Exception in getLeadAdvancedSearchFilterString- " + e.getMessage(), "LeadSmartViewDownSyncItem");
            return "";
        }
    }

    /**
     * Turns each lead with attributes into a Prospect and a name-to-value map, bulk-inserts them,
     * and returns their prospect ids in response order.
     */
    private List<String> parseProspects(Context context, SmartViewLeadsResponse leadsResponse, String dynamicFields) {
        ArrayList<String> prospectIds = new ArrayList<>();
        List<Prospect> prospects = new ArrayList<>();
        List<Map<String, String>> attributeMaps = new ArrayList<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", AppLocale.DEFAULT);
        Collection<SmartViewLeadsResponse.Lead> leads = leadsResponse.getLeads();
        // Returns early with an empty list, so nothing is inserted when the response has no leads.
        if (leads == null || leads.isEmpty()) {
            return prospectIds;
        }
        for (SmartViewLeadsResponse.Lead lead : leadsResponse.getLeads()) {
            Collection<LeadAttributeValue> attributes = lead.getAttributes();
            // Leads with no attributes are dropped entirely: they get no prospect, no map and no
            // id.
            if (attributes == null || attributes.isEmpty()) {
                continue;
            }
            Prospect prospect = new Prospect();
            HashMap<String, String> attributeMap = new HashMap<>();
            for (LeadAttributeValue attributeValue : lead.getAttributes()) {
                String attributeName = attributeValue.getAttribute();
                // A null attribute name throws here, which aborts the whole parse; syncLeads then
                // reports FAILURE.
                NullChecks.checkExpressionValueIsNotNull(attributeName, "attribute.attribute");
                // Every attribute lands in the map, including names with no setter below; when a
                // name repeats, its last value wins.
                attributeMap.put(attributeName, attributeValue.getValue());
                String key = attributeValue.getAttribute();
                if (key != null) {
                    // Dates that cannot be parsed are skipped
                    switch (key.hashCode()) {
                        // The switch on hashCode is confirmed with equals, so only exact names
                        // reach a setter; a name whose hash matches but whose text differs is only
                        // kept in the map.
                        case -2075115980:
                            if (key.equals("QualityScore01")) {
                                prospect.setQualityScore01(attributeValue.getValue());
                            }
                            continue;
                        case -1984987966:
                            if (key.equals("Mobile")) {
                                prospect.setMobile(attributeValue.getValue());
                            }
                            continue;
                        case -1920004524:
                            if (key.equals("DoNotEmail")) {
                                prospect.setDoNotEmail(attributeValue.getValue());
                            }
                            continue;
                        case -1843767650:
                            if (key.equals("FlagStatus")) {
                                prospect.setFlagStatus(attributeValue.getValue());
                            }
                            continue;
                        case -1812638661:
                            if (key.equals("Source")) {
                                prospect.setSource(attributeValue.getValue());
                            }
                            continue;
                        case -1692627257:
                            if (key.equals("CreatedOn")) {
                                try {
                                    // The value must match yyyy-MM-dd HH:mm:ss in full; a value
                                    // with only the date part fails to parse, and a null value
                                    // throws as well, and either way CreatedOn is left unset.
                                    prospect.setCreatedOn(simpleDateFormat.parse(attributeValue.getValue()));
                                } catch (Exception e) {
                                    // This break leaves only the switch; the loop over attributes
                                    // carries on with the next one.
                                    break;
                                }
                            }
                            continue;
                        case -1394955679:
                            if (key.equals("LastName")) {
                                prospect.setLastName(attributeValue.getValue());
                            }
                            continue;
                        case -1375334260:
                            if (key.equals("Latitude")) {
                                prospect.setLatitude(attributeValue.getValue());
                            }
                            continue;
                        case -1104389464:
                            if (key.equals("ModifiedOn")) {
                                try {
                                    prospect.setModifiedOn(simpleDateFormat.parse(attributeValue.getValue()));
                                } catch (Exception e) {
                                    break;
                                }
                            }
                            continue;
                        case -906611496:
                            if (key.equals("EmailAddress")) {
                                prospect.setEmailAddress(attributeValue.getValue());
                            }
                            continue;
                        case -673685714:
                            if (key.equals("ProspectActivityDate_Max")) {
                                try {
                                    prospect.setProspectActivityDateMax(simpleDateFormat.parse(attributeValue.getValue()));
                                } catch (Exception e) {
                                    break;
                                }
                            }
                            continue;
                        case -625855605:
                            if (key.equals("ProspectActivityName_Max")) {
                                prospect.setProspectActivityNameMax(attributeValue.getValue());
                            }
                            continue;
                        case -262626361:
                            if (key.equals("ProspectID")) {
                                prospect.setProspectId(attributeValue.getValue());
                            }
                            continue;
                        case -246513631:
                            if (key.equals("FlagAdditionalInfo")) {
                                prospect.setFlagAdditionalInfo(attributeValue.getValue());
                            }
                            continue;
                        case -41580554:
                            if (key.equals("ProspectAutoId")) {
                                prospect.setProspectAutoId(attributeValue.getValue());
                            }
                            continue;
                        case 77090126:
                            if (key.equals("Phone")) {
                                prospect.setPhone(attributeValue.getValue());
                            }
                            continue;
                        case 261713295:
                            if (key.equals("FlaggingModifiedOn")) {
                                try {
                                    prospect.setFlaggingModifiedOn(simpleDateFormat.parse(attributeValue.getValue()));
                                } catch (Exception e) {
                                    break;
                                }
                            }
                            continue;
                        case 302972275:
                            if (key.equals("EngagementScore")) {
                                prospect.setEngagementScore(attributeValue.getValue());
                            }
                            continue;
                        case 487821144:
                            if (key.equals("FlagLevel")) {
                                prospect.setFlagLevel(attributeValue.getValue());
                            }
                            continue;
                        case 1119054521:
                            if (key.equals("OwnerIdName")) {
                                prospect.setOwnerIdName(attributeValue.getValue());
                            }
                            continue;
                        case 1323466918:
                            if (key.equals("DoNotCall")) {
                                prospect.setDoNotCall(attributeValue.getValue());
                            }
                            continue;
                        case 1529827035:
                            if (key.equals("FlagMessage")) {
                                prospect.setFlagMessage(attributeValue.getValue());
                            }
                            continue;
                        case 1539254450:
                            if (key.equals("ProspectStage")) {
                                prospect.setProspectStage(attributeValue.getValue());
                            }
                            continue;
                        case 2136803643:
                            if (key.equals("FirstName")) {
                                prospect.setFirstName(attributeValue.getValue());
                            }
                            continue;
                        case 2141333903:
                            if (key.equals("Longitude")) {
                                prospect.setLongitude(attributeValue.getValue());
                            }
                            continue;
                        default:
                            continue;
                    }
                }
            }
            // The three lists grow together, one entry per kept lead, so index i in each refers to
            // the same lead.
            attributeMaps.add(attributeMap);
            // A lead without a ProspectID attribute adds whatever id a new Prospect starts with.
            prospectIds.add(prospect.getProspectId());
            prospects.add(prospect);
        }
        // Serialises all attribute maps into one JSON array string, in the same order as the
        // prospects list.
        Gson gson = new Gson();
        String attributesJson;
        if (!(gson instanceof Gson)) {
            attributesJson = gson.toJson(attributeMaps);
        } else {
            attributesJson = GsonInstrumentation.toJson(gson, attributeMaps);
        }
        // Called even when every lead was skipped, in which case the lists are empty.
        ProspectTable.insertProspects(prospects, attributesJson, dynamicFields, context);
        return prospectIds;
    }

    /**
     * Saves the lead ids against the smart view id and reports whether the insert succeeded;
     * exceptions are logged and return false.
     */
    private boolean storeIds(Context context, String smartViewId, List<String> prospectIds) {
        String tag = "LeadSmartViewDownSyncItem";
        try {
            // An insert result of -1 counts as failure; any other value counts as success.
            if (SmartViewDatabase.getInstance(context).insertLeadIds(smartViewId, prospectIds) != -1) {
                return true;
            }
            return false;
        } catch (Exception e) {
            ErrorLogger.log("Exception in storeIdsToSmartViewDB- " + e.getMessage(), tag);
            return false;
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so any throwable is rethrown as it is without
     * a throws clause; the RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
