/*
 * Pages through opportunities from a remote service, fetching one page per fetchNext call for as
 * long as the last page came back full. Each fetch gets the request address by reflection and
 * sends the current page number, page size, query and filter through the metadata service. It then
 * wraps the items, the total and the next page number in a result holder. The page counter and the
 * hasNextPage flag persist between calls, so pages arrive strictly in order. A failed request
 * changes neither, so the next call asks for the same page again.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.opportunity.Opportunity;

import java.lang.reflect.Method;

public class OpportunityFetcher implements Fetcher<Opportunity> {

    private Context context;
    private String query;
    private String filter;

    private boolean hasNextPage = true;
    private int page = 1;
    /**
     * Page size 99 is also the fullness threshold: a page with fewer than 99 items ends paging.
     */
    private int pageSize =  99;


    public OpportunityFetcher(Context context,String query,String filter){
        this.context = context;
        this.query = query;
        this.filter = filter;
    }

    @Override
    public OpportunityTabViewHolder<Opportunity> fetchNext() throws NoNextPageAvailableException {
        if(hasNext()) {
            return fetchPage();
        }
        // Once paging has ended the caller gets null, so callers must check for it.
        return null;
    }

    /**
     * Synchronized so concurrent callers cannot read and advance the page counter at the same
     * time.
     */
    private synchronized OpportunityTabViewHolder<Opportunity> fetchPage(){
        OpportunityTabViewHolder<Opportunity> result = new OpportunityTabViewHolder<>();

        MetadataService metadataService = MetadataFactory.getInstance(context);

        // the request address comes from a class that is resolved at run time
        String url;
        try {
            Method method = ((Class<?>) HiddenClassResolver.resolve(9 - Drawable.resolveOpacity(0, 0),
                    (char) TextUtils.indexOf("", "", 0, 0),
                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 17))
                    .getMethod("getItem", Context.class);
            // The resolved getItem is static, so it is invoked with a null receiver and the
            // context as its only argument.
            url = (String) method.invoke(null, context);
        } catch (Throwable e) {
            // Reflection wraps failures in an InvocationTargetException, so the underlying cause
            // is rethrown when present, and sneakyThrow lets checked exceptions pass without being
            // declared.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }

        LSHttpResponse httpResponse = metadataService.sendRequest(url, buildParams());

        if(httpResponse == null || httpResponse.getError() != null || httpResponse.getBody() == null) {
            result.setResultCode(1);
            // On error the total carries the page number that failed, not an item count.
            result.setTotal((long) page);
            String errorMessage = StringResources.getString(context, 2131886881);
            result.setError(new ResultError(0,errorMessage));
            return result;
        }

        OpportunityListResponse response = null;
        // A malformed body leaves response null, which falls into the same error result as a
        // failed request below.
        try {
             response = new JsonConverter().fromJson(httpResponse.getBody(), OpportunityListResponse.class);
        } catch (Exception e) {
            //do nothing
        }

        if((response == null) || (response.getOpportunities() == null)) {
            result.setResultCode(1);
            result.setTotal((long) page);
            String errorMessage = StringResources.getString(context, 2131886881);
            result.setError(new ResultError(0,errorMessage));
            return result;
        }

        // Example: with page size 99, a page of 99 items keeps paging on, while a page of 40 items
        // marks it as the last page.
        hasNextPage = response.getOpportunities() != null && (response.getOpportunities().size() >= pageSize);

        result.setResultCode(0);
        result.setItems(response.getOpportunities());
        result.setTotal((long) response.getTotalCount());
        // Pre-increment advances the shared counter so the next buildParams call asks for the
        // following page; fetching page 1 reports next page 2.
        result.setNextPage(++page);

        return result;
    }

    @Override
    public Boolean hasNext() {
        return hasNextPage;
    }

    private String buildParams(){
        // Page and pageSize are read at call time, so the counter must not advance before the
        // request is built.
        return OpportunityQueryBuilder.build(filter, "", query, page, pageSize);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
