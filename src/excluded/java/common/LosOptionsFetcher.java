/*
 * Pages through LOS dropdown options from a server. Each fetchNext call serializes the current
 * page, page size, keyword, owner id and mode into a JSON body, POSTs it with a token and parses
 * the reply into LosOptions. The page and hasMore fields are shared state: a non-empty page
 * advances page by one, an empty page clears hasMore so the next fetchNext throws
 * NoNextPageAvailableException, and reset restores page 1 with hasMore true. Request, empty-reply
 * and parse failures come back as a FetchResult with status 1 and a FetchError, while failures
 * while resolving the token are thrown.
 */
package common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.brilerel.app.R;
import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.helpers.HttpRequest;
import com.brilerel.app.models.dropDown.los.LosOptions;
import com.brilerel.app.models.dropDown.los.postData.LosPostData;
import com.brilerel.app.models.dropDown.los.postData.Paging;
import com.brilerel.app.models.dropDown.los.postData.Parameter;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

public class LosOptionsFetcher implements Fetcher<LosOptions> {

    /**
     * Page index sent with the next request; loadOptions increments it after each non-empty result
     * and reset sets it back to 1.
     */
    private int page;
    private int selectedId;
    /**
     * Mode 1 sends mode "1" with no selected id and resolves the token through getExtras; any
     * other value sends mode "2" plus selectedId and resolves it through connect.
     */
    private int mode;
    private String ownerId;
    private String keyword;

    /**
     * Sent as the paging page size, already as a string.
     */
    private String pageSize = "25";

    /**
     * Starts true so the first fetchNext runs; it is cleared only when a page comes back with an
     * empty option list.
     */
    private Boolean hasMore = true;

    private Context context;

    public LosOptionsFetcher(Context context,int page, int selectedId, int mode, String ownerId, String keyword) {
        this.context = context;
        this.page = page;
        this.mode = mode;
        this.selectedId = selectedId;
        this.ownerId = ownerId;
        this.keyword = keyword;
    }

    @Override
    public synchronized FetchResult<LosOptions> fetchNext() throws Fetcher.NoNextPageAvailableException {
        // Once an empty page has been seen, every further call fails until reset is called.
        if (hasMore == false) {
            throw new Fetcher.NoNextPageAvailableException();
        }

        FetchResult<LosOptions> deferredResult = loadOptions();

        return deferredResult;
    }


    /**
     * Setting the page leaves hasMore untouched, so after an empty page a caller still needs reset
     * before fetching again.
     */
    public void setPage(int page) {
        this.page = page;
    }


    /**
     * Used from the next request on; paging is not reset, so call reset as well to start the new
     * keyword from page 1.
     */
    public void setKeyword(String keyword){
        this.keyword = keyword;
    }

    /**
     * Synchronized with fetchNext, so a reset cannot land halfway through a load that is updating
     * page and hasMore.
     */
    public synchronized void reset() {
        hasMore = true;
        setPage(1);
    }

    @Override
    public Boolean hasNext() {
        return hasMore;
    }

    /**
     * Runs the POST on the calling thread and turns each failure into status 1 with a FetchError.
     * On success it returns status 0 with the options and the page value left after any increment.
     */
    private synchronized FetchResult<LosOptions> loadOptions()
    {

        String accessToken = getUserToken();
        String postBody = buildPostBody();
        FetchResult<LosOptions> deferredResult = new FetchResult<LosOptions>();

        // A missing token or body gives error code 0 with a generic message, and no request is
        // sent.
        if(accessToken == null || postBody == null)
        {
            deferredResult.setStatus(1);
            deferredResult.setError(new FetchError(0, LocalizedStrings.getString(context, R.string.some_thing_wrong_error_message)));
            return deferredResult;
        }

        String responseBody = HttpRequest.POST(accessToken, postBody);

        // A null or empty reply is reported like a failed request, with code 0.
        if (responseBody == null || responseBody.isEmpty())
        {
            deferredResult.setStatus(1);
            deferredResult.setError(new FetchError(0, LocalizedStrings.getString(context, R.string.default_error_message)));
            return deferredResult;
        }

        Gson parser = new Gson();
        LosOptions options;
        try
        {
            if (parser instanceof Gson) {
                Gson gson = parser;
                options = (LosOptions) GsonInstrumentation.fromJson(parser, responseBody, LosOptions.class);
            } else {
                options = (LosOptions) parser.fromJson(responseBody, LosOptions.class);
            }
        }
        catch (Exception e)
        {
            // Unparsable JSON is the only case that uses error code 2.
            FetchError error = new FetchError(2, LocalizedStrings.getString(context, R.string.server_error_message_not_parsable));
            deferredResult.setStatus(1);
            deferredResult.setError(error);
            return deferredResult;
        }

        // A null body or a null option list leaves page and hasMore unchanged, so the next
        // fetchNext asks for the same page again.
        if (options == null || options.getOptions() == null)
        {
            FetchError error = new FetchError(0, LocalizedStrings.getString(context, R.string.default_error_message));
            deferredResult.setStatus(1);
            deferredResult.setError(error);
        }
        else
        {
            // An empty list ends paging without advancing page.
            if(options.getOptions().isEmpty()){
                hasMore = false;
            }
            else{
                hasMore = true;
                // Example: requesting page 1 and getting 25 options moves page to 2, and the
                // result reports page 2, which is the next page to request rather than the one
                // just loaded.
                page++;
            }

            deferredResult.setStatus(0);
            deferredResult.setData(options.getOptions());
            deferredResult.setPage(this.page);
        }
        return deferredResult;
    }

    /** Resolves the first argument of the POST request through a class looked up at runtime, depending on the mode. */
    private String getUserToken(){
        // Both branches call a static method on a class returned by ClassLookup.lookup. That
        // method takes the Context, and its String return value becomes the token.
        try {
            if(mode==1){
                try {
                    Object[] args = {context};
                    int index = (ViewConfiguration.getFadingEdgeLength() >> 16) + 9;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    return (String) ((Class) ClassLookup.lookup(index,
                            (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                            17 - Drawable.resolveOpacity(0, 0))).getMethod("getExtras", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause exposes the original
                    // exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            try {
                Object[] args = {context};
                return (String) ((Class) ClassLookup.lookup(9 - (ViewConfiguration.getTouchSlop() >> 8),
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        17 - View.resolveSizeAndState(0, 0, 0))).getMethod("connect", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Checked throwables are rethrown unchecked, so a token failure escapes loadOptions
            // instead of becoming a FetchError.
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Any serialization exception yields null, which loadOptions reports as an error with code 0.
     */
    private String buildPostBody(){
        try{
            Paging paging = buildPaging();
            Parameter parameter = buildParameter();
            LosPostData losPostData = new LosPostData();
            losPostData.setPaging(paging);
            losPostData.setParameter(parameter);
            Gson gson = new Gson();
            String jsonString;
            if (gson instanceof Gson) {
                jsonString = GsonInstrumentation.toJson(gson, (Object) losPostData);
            } else {
                Gson gson2 = gson;
                jsonString = gson.toJson((Object) losPostData);
            }
            return jsonString;
        }
        catch (Exception e)
        {
            return null;
        }
    }

    private Paging buildPaging(){
        Paging paging = new Paging();
        // The page index is sent as a decimal string; for example, page 3 is sent as "3".
        paging.setPageIndex(String.valueOf(page));
        paging.setPageSize(pageSize);
        return paging;
    }

    private Parameter buildParameter(){
        Parameter parameter = new Parameter();
        parameter.setKeyword(keyword);
        parameter.setOwnerId(ownerId);

        // selectedId is sent only in mode "2".
        if(mode==1){
            parameter.setMode("1");
        }
        else{
            parameter.setMode("2");
            parameter.setSelectedId(String.valueOf(selectedId));
        }
        return parameter;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
