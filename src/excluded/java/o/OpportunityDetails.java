/*
 * Fetches one page of opportunity items. buildRequestBody turns pageIndex, pageSize and an
 * optional fromDate into a JSON POST body, and fetch resolves the request URL through reflection,
 * posts the body and parses the reply into a list. Every failure path returns a FetchResult with a
 * null value and an LSError built from a string resource, while success returns the list with no
 * error.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;

import java.util.List;

public class OpportunityDetails implements Fetcher<List<OpportunityItem>> {

    private final Context context;
    private final int pageSize;
    private final int pageIndex;
    /**
     * -1 means no date is set. The three-argument constructor keeps this value, and the request
     * then carries an empty Parameter object.
     */
    private long fromDate = -1;

    public OpportunityDetails(Context context, int pageIndex, int pageSize) {
        this.context = context;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }

    public OpportunityDetails(Context context, int pageIndex, int pageSize, long fromDate) {
        this(context, pageIndex, pageSize);
        this.fromDate = fromDate;
    }

    @Override
    public FetchResult<List<OpportunityItem>> fetch() {
        if (Utils.isNetworkAvailable(context))
            return new FetchResult<>(null, new LSError(ResourceStrings.get(context, 2131886597)));

        String postJson = buildRequestBody();
        HttpClient client = MetadataFactory.createClient(context);

        // the request url is read from a class resolved at runtime
        String url;
        try {
            Object[] args = {context};
            url = (String) ((Class<?>) ClassResolver.resolve(9 - TextUtils.getOffsetAfter("", 0),
                    (char) TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 17))
                    .getMethod("MediaBrowserCompat$MediaBrowserImplApi23", Context.class).invoke(null, args);
        } catch (Throwable e) {
            // An exception thrown by the invoked method arrives wrapped, so its cause is rethrown
            // when present, which surfaces the original failure unchanged.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        LSHttpResponse httpResponse = client.post(url, postJson);

        if (httpResponse == null || httpResponse.getError() != null || httpResponse.getBody() == null)
            return new FetchResult<>(null, new LSError(ResourceStrings.get(context, 2131886969)));

        List<OpportunityItem> items = null;
        try {
            // The anonymous TypeReference subclass keeps the generic List<OpportunityItem> type,
            // so the deserializer can build typed items.
            items = (List<OpportunityItem>) new JsonDeserializer().fromJson(httpResponse.getBody(), new TypeReference<List<OpportunityItem>>(){}.getType());
        } catch (Exception e) {
            // a parse failure leaves the items null
        }

        if (items == null) {
            return new FetchResult<>(null, new LSError(ResourceStrings.get(context, 2131888209)));
        }

        return new FetchResult<>(items, null);
    }

    private String buildRequestBody() {

        JsonBuilder parameterBuilder = new JsonBuilder();
        if (fromDate != -1)
            parameterBuilder.putString("FromDate", Utils.formatDate(fromDate, "yyyy-MM-dd HH:mm:ss"));

        JsonBuilder pagingBuilder = new JsonBuilder();
        // Offset is the number of rows to skip: pageIndex 2 with pageSize 50 gives Offset 100 and
        // RowCount 50.
        pagingBuilder.putValue("Offset", pageIndex * pageSize);
        pagingBuilder.putValue("RowCount", pageSize);

        JsonBuilder sortingBuilder = new JsonBuilder();
        sortingBuilder.putString("ColumnName", "FirstName");
        sortingBuilder.putString("Direction", "0");

        JsonBuilder postJsonBuilder = new JsonBuilder();
        postJsonBuilder.putObject("Parameter", parameterBuilder);
        postJsonBuilder.putObject("Sorting", sortingBuilder);
        postJsonBuilder.putObject("Paging", pagingBuilder);

        return postJsonBuilder.toString();
    }

    /**
     * The cast to the type variable is unchecked, so any Throwable, checked or not, leaves without
     * being declared. The RuntimeException return type lets callers write throw sneakyThrow(e) as
     * a terminating statement.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
