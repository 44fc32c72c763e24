/*
 * Pages through items related to the prospect held by an ItemHolder, returning one page per fetch
 * call. Each page gets its request URL by reflectively invoking a static method on a resolved
 * class. It then posts a JSON body with the page index, page size and sorting, and parses the
 * reply. Success advances pageIndex and updates hasMore; failure gives a status-1 result with a
 * resource error message. Once hasMore is false, fetch returns null.
 */
package o;

import android.content.Context;
import android.media.AudioTrack;
import android.view.ViewConfiguration;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.Prospect;

import java.lang.reflect.Method;

public class ApplicationStateListener implements Fetcher<MicrosoftStsTokenResponse> {

    private Context context;
    private ItemHolder prospectHolder;

    /**
     * Starts at 1 and increases only after a parsed page, so a failed request is retried with the
     * same index.
     */
    private int pageIndex = 1;
    /**
     * Read once at construction. It is sent in each request and also decides hasMore.
     */
    private final int pageSize = BrowserAuthorizationStrategy.getInstance().getPageSize();
    private boolean hasMore = true;

    public ApplicationStateListener(Context context, ItemHolder prospectHolder) {
        this.context = context;
        this.prospectHolder = prospectHolder;
    }

    @Override
    public OpportunityTabViewHolder_ViewBinding<MicrosoftStsTokenResponse> fetch() {
        if (hasMore()) {
            return fetchPage();
        } else return null;
    }

    /**
     * Synchronized on this instance, so concurrent page loads run one at a time and each one sees
     * the pageIndex left by the previous load.
     */
    private synchronized OpportunityTabViewHolder_ViewBinding<MicrosoftStsTokenResponse> fetchPage() {
        try {
            OpportunityTabViewHolder_ViewBinding<MicrosoftStsTokenResponse> pageData = new OpportunityTabViewHolder_ViewBinding<>();

            MetadataClient metadata = MetadataFactory.getClient(context);

            String url;
            try {
                Object[] args = {context};
                int i = 9 - (ViewConfiguration.getTapTimeout() >> 16);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                float maxVolume = AudioTrack.getMaxVolume();
                // The request URL comes from a method looked up by name on a resolved class
                Method method = ((Class) IPublicClientApplication.resolveClass(i,
                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                        18 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                        .getMethod("onReceiveResult", Context.class);
                url = (String) method.invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            LSHttpResponse response = metadata.post(url, buildBody());
            // A null response, a reported error and a missing body all give the same status-1
            // result and leave pageIndex and hasMore unchanged.
            if (response == null || response.getError() != null || response.getBody() == null) {
                pageData.setStatus(1);
                pageData.setError(new OpportunityTabDetailsFetcherFactory(0, ResourceHelper.getString(context, 2131886881)));
                return pageData;
            }

            MicrosoftStsPromptBehavior result = null;
            try {
                // A parse exception is swallowed and leaves result null, which leads to the error
                // branch below.
                result = new JsonMapper().parse(response.getBody(), MicrosoftStsPromptBehavior.class);
            } catch (Exception ex) {
            }

            if (result != null) {
                // Paging continues only after a full page. With pageSize 20, a page of 20 items
                // keeps hasMore true, while 19 items or a null list ends paging.
                hasMore = result.getItems() != null && result.getItems().size() >= pageSize;
                pageData.setStatus(0);
                pageData.setItems(result.getItems());
                pageData.setTotalCount((long) result.getTotalCount());
                pageIndex++;
            } else {
                pageData.setStatus(1);
                pageData.setError(new OpportunityTabDetailsFetcherFactory(0, ResourceHelper.getString(context, 2131886881)));
            }
            return pageData;
        } catch (Throwable thrown) {
            // Any Throwable, including checked ones, is rethrown as is without a throws clause on
            // this method.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Boolean hasMore() {
        return hasMore;
    }

    private String buildBody() {

        // getItem must return a Prospect; any other type fails this cast with a
        // ClassCastException.
        Prospect prospect = (Prospect) prospectHolder.getItem();

        JsonBuilder param = new JsonBuilder();
        param.putString("SearchText", "");
        param.putString("RelatedId", prospect.getProspectId());

        JsonBuilder paging = new JsonBuilder();
        // The paging values are sent as strings; Direction is the only numeric field in the body.
        paging.putString("PageIndex", "" + pageIndex);
        paging.putString("PageSize", "" + pageSize);

        JsonBuilder sorting = new JsonBuilder();
        sorting.putString("ColumnName", "ModifiedOn");
        sorting.putNumber("Direction", 1);

        JsonBuilder body = new JsonBuilder();
        body.putObject("Parameter", param);
        body.putObject("Paging", paging);
        body.putObject("Sorting", sorting);

        return body.toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
