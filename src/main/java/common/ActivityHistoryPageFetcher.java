package common;

import android.content.Context;

import com.brilerel.app.R;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Method;
import java.util.List;

import o.AppConfig;
import o.AppContextProvider;
import o.ClassResolver;
import o.DataFetcher;
import o.FetchResult;
import o.JsonBuilder;
import o.MetadataFactory;

/**
 * Pages the activity history of one entity from the server, page by page from 1; a short page is
 * the last, after which fetch gives null. The request goes to the activity history address (looked
 * up as OpportunityActivityHistoryFetcher looks it up) through the app's HTTP client; each subclass
 * names the entity in the request.
 */
public abstract class ActivityHistoryPageFetcher<T> implements DataFetcher<T> {
    private final int pageSize = AppConfig.getInstance().getPageSize();
    private int pageIndex = 1;
    private boolean hasMore = true;

    /** Puts the entity whose history is asked for into the request body. */
    protected abstract void putEntity(JsonBuilder body);

    /** Names the static method of the resolved class that gives the history address. */
    protected String urlMethodName() {
        return "mayLaunchUrl";
    }

    /** The activities of a page's response body: by default a list of activity history items. */
    protected List<T> parse(String body) {
        return new Gson().fromJson(body, new TypeToken<List<ActivityHistoryData>>() { }.getType());
    }

    @Override
    public synchronized FetchResult<T> fetch() {
        if (!hasMore) {
            return null;
        }
        Context context = AppContextProvider.getContext();
        String url;
        try {
            Method method = ((Class<?>) ClassResolver.resolve(9, (char) 0, 17)).getMethod(urlMethodName(), Context.class);
            url = (String) method.invoke(null, context);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        JsonBuilder body = new JsonBuilder();
        putEntity(body);
        JsonBuilder paging = new JsonBuilder();
        paging.put("PageSize", pageSize);
        paging.put("PageIndex", pageIndex);
        body.put("Paging", paging);
        LSHttpResponse response = MetadataFactory.create(context).post(url, body.toString());
        List<T> activities = null;
        if (response != null && response.getBody() != null && response.getError() == null) {
            try {
                activities = parse(response.getBody());
            } catch (Exception ignored) {
            }
        }
        FetchResult<T> result = new FetchResult<>();
        if (activities == null) {
            result.setStatus(1);
            result.setError(new FetchError(0, StringResources.getString(context, R.string.something_went_wrong)));
            return result;
        }
        result.setStatus(0);
        result.setData(activities);
        result.setPageIndex(pageIndex);
        hasMore = activities.size() >= pageSize;
        pageIndex++;
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
