/*
 * Loads advanced-search results for one smart view tab and turns them into a CacheStartEvent of
 * records. load() reads the tab's advanced-search JSON through getAdvancedSearchStatus and
 * parseStatus. It builds the row query with createTokenScope and buildRtInfo, and fetches column
 * metadata through RefreshTokenExpiry. buildResult then turns each row into a record through
 * buildRecord and buildItems, keeping only the mobile-selected columns. Most failures come back as
 * the error half of a ClientInfo; JSON parse errors and non-numeric Integer values throw instead.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.smartViews.Tabs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

public final class AdvancedSearchLoader implements DataLoader {
    public static final Companion Companion = new Companion((startApplicationLicense) null);
    private final Context context;
    /**
     * May be null. It is copied into each parsed status, and a null value makes load() return the
     * -1 error because no TokenScope gets built.
     */
    private final String searchValue;
    private final String smartViewId;

    public AdvancedSearchLoader(Context context, String smartViewId, String searchValue) {
        Objects.requireNonNull(context, "context");
        Objects.requireNonNull(smartViewId, "smartViewId");
        this.context = context;
        this.smartViewId = smartViewId;
        this.searchValue = searchValue;
    }

    /**
     * Both fetches run before either result is checked, so the column request is made even when
     * the row request failed. A row error with no row data wins. Otherwise the column result must
     * have data and no error, or its error is returned. A row error that comes with data is
     * ignored.
     */
    @Override
    public ClientInfo<CacheStartEvent> load() {
        RtStatus advancedSearchStatus = getAdvancedSearchStatus();
        TokenScope tokenScope = createTokenScope(advancedSearchStatus);
        // A missing or empty advanced-search config, a null search value or empty selectedColumns
        // all end here as code -1 with an empty message.
        if (tokenScope == null) {
            return new ClientInfo<>(null, new LSError(-1, ""));
        }
        ClientInfo rowsResult = tokenScope.fetch();
        Context context = this.context;
        // advancedSearchStatus is non-null past the early return above, so these null guards
        // always take the getter branch.
        ClientInfo columnsResult = new RefreshTokenExpiry(context, advancedSearchStatus == null ? null : advancedSearchStatus.getSearchValue(), advancedSearchStatus == null ? null : advancedSearchStatus.getDatabaseId(), advancedSearchStatus != null ? advancedSearchStatus.getSelectedUserColumns() : null).fetch();
        if (rowsResult.getError() != null && rowsResult.getData() == null) {
            return new ClientInfo<>(null, rowsResult.getError());
        }
        if (columnsResult.getData() != null && columnsResult.getError() == null) {
            SpeInfo speInfo = (SpeInfo) rowsResult.getData();
            TokenType tokenType = (TokenType) columnsResult.getData();
            Objects.requireNonNull(tokenType);
            CacheStartEvent result = buildResult(speInfo, tokenType, advancedSearchStatus == null ? null : advancedSearchStatus.getSelectedMobileColumns());
            return new ClientInfo<>(result);
        }
        return new ClientInfo<>(null, columnsResult.getError());
    }

    /**
     * Builds the column map from the column metadata and converts each row. When speInfo or its
     * rows are null, the event is returned with no records set.
     */
    private final CacheStartEvent buildResult(SpeInfo speInfo, TokenType tokenType, String mobileColumns) {
        CacheStartEvent cacheStartEvent = new CacheStartEvent();
        HashMap<String, FrtStatus> columnMap = ExtExpiry.Companion.toColumnMap(tokenType);
        ArrayList<String> selectedColumns = new ArrayList<>();
        if (mobileColumns != null) {
            // mobileColumns goes to a helper with a "," separator, and the returned list fixes
            // which columns appear and in what order. A null mobileColumns leaves selectedColumns
            // empty, so every record is empty and gets dropped.
            List<String> parts = startHexAgentDataBundle.extraCallbackWithResult((CharSequence) mobileColumns, new String[]{","}, false, 0, 6, null);
            if (parts != null) {
                selectedColumns.addAll(parts);
            }
        }
        ArrayList<String> columnKeys = ExtExpiry.Companion.resolveColumns(columnMap, selectedColumns);
        ArrayList<LinkedHashMap<String, Object>> rows = speInfo == null ? null : speInfo.getRows();
        if (rows != null) {
            ArrayList<DeprecatedApiUsageEvent> records = new ArrayList<>();
            for (LinkedHashMap<String, Object> row : rows) {
                DeprecatedApiUsageEvent record = buildRecord((HashMap) row, columnKeys, columnMap, selectedColumns);
                // Null, empty or itemless rows are left out, so there can be fewer records than
                // rows.
                if (record != null && !record.getItems().isEmpty()) {
                    records.add(record);
                }
            }
            cacheStartEvent.setRecords(records);
        }
        return cacheStartEvent;
    }

    /**
     * Returns null for a null or empty row. Otherwise the items follow selectedColumns order, and
     * each value comes from the row through a lookup helper.
     */
    private final DeprecatedApiUsageEvent buildRecord(HashMap<String, Object> row, ArrayList<String> columnKeys, HashMap<String, FrtStatus> columnMap, ArrayList<String> selectedColumns) {
        DeprecatedApiUsageEvent record = new DeprecatedApiUsageEvent();
        if (row == null || row.isEmpty()) {
            return null;
        }
        ArrayList<ItemData> items = new ArrayList<>();
        for (String column : selectedColumns) {
            // the row id column is skipped
            if (!column.equals("mv_RowId")) {
                items.addAll(buildItems(excludeField.extraCallbackWithResult((Map) row, column), column, columnKeys, columnMap));
            }
        }
        record.setItems(items);
        return record;
    }

    /**
     * A column that fails the helper check against columnKeys yields an empty list. Otherwise
     * there is one item for a plain value, or one per nested key. The label is the column's
     * display name, or null when columnMap has no entry for the column.
     */
    private final ArrayList<ItemData> buildItems(Object value, String column, ArrayList<String> columnKeys, HashMap<String, FrtStatus> columnMap) {
        ArrayList<ItemData> items = new ArrayList<>();
        if (!getUpperBounds.ICustomTabsCallback((Iterable) columnKeys, column)) {
            return items;
        }
        ItemData itemData = new ItemData();
        FrtStatus frtStatus = columnMap.get(column);
        itemData.setLabel(frtStatus == null ? null : frtStatus.getDisplayName());
        // A null value still produces an item, labelled but with no value set.
        if (value == null) {
            items.add(itemData);
            return items;
        } else if (startHexAgentDataBundle.extraCallback(frtStatus == null ? null : frtStatus.getDataType(), "Integer", true)) {
            // Integer columns are parsed as double then truncated toward zero, so "12.9" gives
            // "12"; a non-numeric value throws.
            itemData.setValue(String.valueOf((int) Double.parseDouble(value.toString())));
            items.add(itemData);
            return items;
        } else if (value instanceof String) {
            itemData.setValue((String) value);
            items.add(itemData);
            return items;
        } else if (!(value instanceof SessionLifecycleServiceBinder$Companion)) {
            itemData.setValue(value.toString());
            items.add(itemData);
            return items;
        } else {
            try {
                SessionLifecycleServiceBinder$Companion nested = (SessionLifecycleServiceBinder$Companion) value;
                // Nested keys are treated as column names and filtered through the same columnKeys
                // and columnMap. Children are collected here first, so a failure part-way adds
                // none of them; the catch then stores the whole value as one string item.
                ArrayList<ItemData> nestedItems = new ArrayList<>();
                Iterator<String> it = ((Set<String>) nested.keySet()).iterator();
                while (it.hasNext()) {
                    String key = it.next();
                    nestedItems.addAll(buildItems(excludeField.extraCallbackWithResult((Map) nested, key), key, columnKeys, columnMap));
                }
                items.addAll(nestedItems);
                return items;
            } catch (Exception e) {
                itemData.setValue(((SessionLifecycleServiceBinder$Companion) value).toString());
                items.add(itemData);
                return items;
            }
        }
    }

    /**
     * Returns null when the status is null, the search value is null or selectedColumns is empty.
     * Note that the check reads selectedColumns, while the scope is built from
     * selectedUserColumns.
     */
    public final TokenScope createTokenScope(RtStatus rtStatus) {
        TokenScope tokenScope = null;
        if (rtStatus == null) {
            return null;
        }
        if (!(rtStatus.getSearchValue() == null || TextUtils.isEmpty((CharSequence) rtStatus.getSelectedColumns()))) {
            Context context = this.context;
            String databaseId = rtStatus.getDatabaseId();
            // Statuses from parseStatus hold "" rather than null for absent keys, since optString
            // never returns null, so these checks pass for them.
            Objects.requireNonNull(databaseId);
            String selectedUserColumns = rtStatus.getSelectedUserColumns();
            Objects.requireNonNull(selectedUserColumns);
            String value = rtStatus.getSearchValue();
            Objects.requireNonNull(value);
            tokenScope = new TokenScope(context, databaseId, selectedUserColumns, value, buildRtInfo(rtStatus));
        }
        return tokenScope;
    }

    /**
     * Missing keys become empty strings, and the search value comes from the constructor, not the
     * JSON. Any parse failure, including a malformed filter object, is rethrown unchecked through
     * sneakyThrow.
     */
    private final RtStatus parseStatus(String json) {
        try {
            RtStatus rtStatus = new RtStatus();
            JSONObject jsonObject = new JSONObject(json);
            String filter = jsonObject.optString("filter");
            rtStatus.setDatabaseId(jsonObject.optString("DatabaseId"));
            rtStatus.setDbName(jsonObject.optString("dbName"));
            rtStatus.setTableId(jsonObject.optString("TableId"));
            rtStatus.setTableName(jsonObject.optString("tableName"));
            rtStatus.setSmartviewToken(jsonObject.optString("smartviewToken"));
            rtStatus.setSelectedColumns(jsonObject.optString("selectedColumns"));
            rtStatus.setSelectedUserColumns(jsonObject.optString("selectedUserColumns"));
            rtStatus.setSelectedMobileColumns(jsonObject.optString("selectedMobileColumns"));
            rtStatus.setSearchValue(this.searchValue);
            // A JSON null filter reads back as the text "null", so both that and an empty string
            // skip filter parsing.
            if (!Objects.equals(filter, "null") && !TextUtils.isEmpty(filter)) {
                rtStatus.setFilters(ExtExpiry.Companion.parseFilter(new JSONObject(filter)));
            }
            return rtStatus;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies the status filters into a new RtInfo and appends the constructor's search value when
     * it is non-null.
     */
    private final RtInfo buildRtInfo(RtStatus rtStatus) {
        RtInfo rtInfo = new RtInfo();
        rtInfo.setFilters(rtStatus.getFilters());
        String value = this.searchValue;
        if (value != null) {
            rtInfo.getFilters().add(value);
        }
        return rtInfo;
    }

    /**
     * Returns null when the tab is not found or its advanced-search string is null or empty.
     */
    private final RtStatus getAdvancedSearchStatus() {
        Object advancedSearch;
        Tabs tabs = SmartViewsRepository.getInstance().getTab(this.context, this.smartViewId);
        if (tabs == null) {
            advancedSearch = null;
        } else {
            advancedSearch = tabs.getTabConfiguration().getSearchSettings().getAdvancedSearch();
        }
        if (TextUtils.isEmpty((CharSequence) advancedSearch)) {
            return null;
        }
        Objects.requireNonNull(advancedSearch, "advancedSearch");
        return parseStatus((String) advancedSearch);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(startApplicationLicense marker) {
            this();
        }
    }
}
