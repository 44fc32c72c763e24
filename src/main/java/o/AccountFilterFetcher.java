package o;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * The activity history of one account within the account's activity filter, given as JSON: the
 * date range ("DateFrom", "DateTo") narrows the history when both ends are set.
 */
public class AccountFilterFetcher extends AccountFetcher {
    private final String filter;

    public AccountFilterFetcher(String accountId, String accountTypeId, String filter) {
        super(accountId, accountTypeId);
        this.filter = filter;
    }

    @Override
    protected void putFilter(JsonBuilder query) {
        JSONObject filters;
        try {
            filters = new JSONObject(filter);
        } catch (Exception e) {
            return;
        }
        String dateFrom = filters.optString("DateFrom");
        String dateTo = filters.optString("DateTo");
        if (!TextUtils.isEmpty(dateFrom) && !TextUtils.isEmpty(dateTo)) {
            JsonBuilder dateRange = new JsonBuilder();
            dateRange.put("DateField", "ActivityDate");
            dateRange.put("FromDate", dateFrom);
            dateRange.put("ToDate", dateTo);
            query.put("DateRange", dateRange);
        }
    }
}
