/*
 * Fetches a list of form entries for a given sort order and wraps them in a FetchResult for the
 * Fetcher interface. The request URL comes from a static method looked up at runtime and called
 * with the context and the sort order. The response body is then parsed as a JSON list. Status 1
 * with an error message marks an invalid response or a failed parse. Status 0 with data, count and
 * type 1 marks success.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.brilerel.app.R;
import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.LSHttpResponse;

import java.lang.reflect.Method;
import java.util.List;

public class FormActivity_ViewBinding implements Fetcher<FormEntry> {

    private Context context;
    private String sortOrder;

    public FormActivity_ViewBinding(Context context, String order) {
        this.sortOrder = order;
        this.context = context;
    }

    @Override
    public FetchResult<FormEntry> fetch() {
        return fetchEntries();
    }

    private FetchResult<FormEntry> fetchEntries() {
        try {
            FetchResult<FormEntry> tasksFResult;
            // Holding this object's lock means concurrent fetch calls on the same instance run one
            // at a time.
            synchronized (this) {
                List<FormEntry> entries = null;
                tasksFResult = new FetchResult<>();

                Context context = this.context;
                String order = this.sortOrder;
                String url;
                // The request URL is built by a method looked up at runtime
                try {
                    Object[] args = new Object[2];
                    args[1] = order;
                    args[0] = context;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int start = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 8;
                    char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Method method = ((Class) ClassResolver.resolve(start, key,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 16))
                            .getMethod("ICustomTabsCallback$Stub", Context.class, String.class);
                    url = (String) method.invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the reflective call's exception so that the target method's own
                    // error is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null)
                        throw cause;
                    throw e;
                }
                LSHttpResponse response = MetadataFactory.getMetadata(this.context)
                        .fetch(url);
                boolean isInvalid = response == null || response.getError() != null
                        || response.getBody() == null;
                // A null response, a reported error or a missing body all return the invalid-data
                // error without attempting to parse.
                if (isInvalid) {
                    tasksFResult.setStatus(1);
                    tasksFResult.setError(new FetchError(0, ResourceUtils.getString(context, R.string.Msg_InvalidDataReceived)));
                    return tasksFResult;
                }

                try {
                    JsonParser parser = new JsonParser();
                    entries = parser.fromJson(
                            response.getBody(),
                            new TypeToken<List<FormEntry>>() {
                            }.getType());
                } catch (Exception e) {}

                if (entries != null) {
                    tasksFResult.setStatus(0);
                    tasksFResult.setData(entries);
                    // The count is the parsed list's size, so an empty list still counts as
                    // success with a count of 0.
                    tasksFResult.setCount(entries.size());
                    tasksFResult.setType(1);
                    return tasksFResult;
                }

                tasksFResult.setStatus(1);
                tasksFResult.setError(new FetchError(0, ResourceUtils.getString(context, R.string.Err_ParseFailure)));
            }

            return tasksFResult;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Boolean isCacheable() {
        // Returns null rather than a true or false value.
        return null;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
