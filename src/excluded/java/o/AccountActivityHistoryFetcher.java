/*
 * Pages through an account's activity history by posting a JSON query to an endpoint and parsing
 * the reply into a PageResult. The query holds the company id and type id, a list of event codes
 * (four fixed codes plus the codes of fetched activity types), and the current page size and
 * index. pageIndex and hasMore are shared state: a successful page advances the index and decides
 * whether more pages follow, while a failed page leaves both unchanged, so the next call asks for
 * the same page. Failures come back as a PageResult with state 1 and a message; only errors while
 * resolving the endpoint are thrown.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.accounts.activities.AccountActivityHistory;

import java.lang.reflect.Method;
import java.util.List;

public class AccountActivityHistoryFetcher implements Fetcher<AccountActivityHistory> {
    private Context context;
    private String relatedCompanyId;
    private String relatedCompanyTypeId;
    /**
     * hasMore starts true so the first call always fetches, and paging starts at index 1.
     */
    private boolean hasMore = true;
    private int pageIndex = 1;
    /**
     * Read once from PagingConfig when the fetcher is created. It is used both in the request and
     * in the hasMore check.
     */
    private final int pageSize = PagingConfig.getInstance().getPageSize();
    
    public AccountActivityHistoryFetcher(Context context, String relatedCompanyId,
                                         String relatedCompanyTypeId) {
        this.context = context;
        this.relatedCompanyId = relatedCompanyId;
        this.relatedCompanyTypeId = relatedCompanyTypeId;
    }
    
    @Override
    public PageResult<AccountActivityHistory> fetchNextPage() throws Fetcher.NoNextPageAvailableException {
        if(hasNextPage()) {
            return fetchPage();
        }
        return null;
    }
    
    /**
     * synchronized so that concurrent calls on one fetcher run one at a time, each reading and
     * then advancing pageIndex in turn.
     */
    private synchronized PageResult<AccountActivityHistory> fetchPage() {
        PageResult<AccountActivityHistory> dataPacket = new PageResult<>();
        String postData = buildQueryJson();
        if (!TextUtils.isEmpty(postData)) {
            String url;
            try {
                // The endpoint URL is read from a static method of a class resolved at runtime
                Object[] args = {context};
                Method method = ((Class) ClassLookup.find(9 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        (char) (KeyEvent.getMaxKeyCode() >> 16),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 17))
                        .getMethod("extraCallback", Context.class);
                // The receiver is null because the looked-up method is static.
                url = (String) method.invoke(null, args);
            } catch (Throwable e) {
                // Any failure in the lookup or call is rethrown unchecked. The cause is unwrapped
                // first, so when the invoked method throws, its own exception surfaces instead of
                // the reflection wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            LSHttpResponse response = MetadataFactory.getInstance(context).post(url, postData);
            // A missing response, a missing body or a reported error all count as a request
            // failure and get their own message.
            if(response != null && response.getResponseBody() != null && response.getError() == null) {
                ActivityHistoryResponse parseResult = null;
                try {
                    // A parse exception is swallowed and leaves parseResult null, which leads to
                    // the parse-failure branch below.
                    parseResult = new ResponseParser().parse(response.getResponseBody(), ActivityHistoryResponse.class);
                } catch (Exception e) {
                }
                if (parseResult != null && parseResult.getActivities() != null) {
                    int _totalCount = parseResult.getActivities().size();
                    dataPacket.setState(0);
                    dataPacket.setItems(parseResult.getActivities());
                    dataPacket.setTotalCount(parseResult.getTotalCount());
                    dataPacket.setPageIndex(pageIndex);
                    // A full page means more may exist. With a page size of 25, 25 returned items
                    // keep hasMore true and 24 end paging. The server's total count is passed
                    // through but plays no part in this decision.
                    hasMore = _totalCount >= pageSize;
                    pageIndex++;
                } else {
                    dataPacket.setState(1);
                    dataPacket.setError(new FetchError(0, ResourceUtils.getString(context, 2131887976)));
                }
            } else {
                dataPacket.setState(1);
                dataPacket.setError(new FetchError(0, ResourceUtils.getString(context, 2131886881)));
            }
        } else {
            // The query could not be built, so this third error message is returned without any
            // request being made.
            dataPacket.setState(1);
            dataPacket.setError(new FetchError(0, ResourceUtils.getString(context, 2131888206)));
        }
        return dataPacket;
    }
    
    /**
     * Produces {"Query":{RelatedCompanyId, RelatedCompanyTypeId,
     * ActivityEventCodes},"Paging":{PageSize, PageIndex}}, or null if any builder call throws. The
     * pageIndex sent here is the same value stored in the result.
     */
    private String buildQueryJson() {
        try{
            JsonBuilder jsonBuilder = new JsonBuilder();
            JsonBuilder queryBuilder = new JsonBuilder();
            queryBuilder.putString("RelatedCompanyId", relatedCompanyId);
            queryBuilder.putString("RelatedCompanyTypeId", relatedCompanyTypeId);
            queryBuilder.putArray("ActivityEventCodes", buildEventCodes());
    
            JsonBuilder pageQueryJson = new JsonBuilder();
            pageQueryJson.putValue("PageSize", pageSize);
            pageQueryJson.putValue("PageIndex", pageIndex);
            
            jsonBuilder.putObject("Query", queryBuilder);
            jsonBuilder.putObject("Paging", pageQueryJson);
            return jsonBuilder.toString();
        }catch (Exception e) {}
        return null;
    }
    
    private JsonArrayBuilder buildEventCodes() {
        JsonArrayBuilder eventCodes = new JsonArrayBuilder();
        addDefaultEventCodes(eventCodes);
        addEventCodesFromGenerators(eventCodes);
        return eventCodes;
    }

    private void addEventCodesFromGenerators(JsonArrayBuilder eventCodes) {
        // The company type id serves as the entity code, the same lookup the filter creator uses
        // for its activity-type options.
        List<ActivityType> dataList = FetchCriteria.getInstance().getActivityTypes(context, this.relatedCompanyTypeId);
        if(dataList != null && dataList.size() > 0) {
            for(ActivityType criteria : dataList) {
                eventCodes.add(criteria.getCode());
            }
        }
    }

    private void addDefaultEventCodes(JsonArrayBuilder eventCodes) {
        eventCodes.add("3001");
        eventCodes.add("3002");
        eventCodes.add("3006");
        eventCodes.add("3011");
    }
    
    @Override
    public Boolean hasNextPage() {
        return hasMore;
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without declaring it. The
     * RuntimeException return type exists only so callers can write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
