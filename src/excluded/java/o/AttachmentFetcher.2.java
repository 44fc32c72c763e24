/*
 * Fetches the attachment list for one string key and wraps it in a FetchResult for the Fetcher
 * contract. The request URL comes from a static method called with the context and the key. That
 * URL is fetched through MetadataFactory, the JSON body is parsed into AttachmentResponse items,
 * and each item is mapped to an Attachment. A failed request or an unusable body becomes status 1
 * with a localized error message. Reflection errors propagate unchecked. The work runs under the
 * instance lock, so concurrent fetches on one fetcher run one after another.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.Attachment;
import com.brilerel.app.models.LSHttpResponse;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AttachmentFetcher implements Fetcher<Attachment> {
    private final String value;
    private final Context context;

    public AttachmentFetcher(Context context, String value) {
        this.value = value;
        this.context = context;
    }

    @Override
    public FetchResult<Attachment> fetch() {
        return fetchAttachments();
    }

    private FetchResult<Attachment> fetchAttachments() {
        try {
            FetchResult<Attachment> result;
            synchronized (this) {
                result = new FetchResult<>();
                Context context = this.context;
                String value = this.value;
                List list;
                String url;
                try {
                    // Argument order must match the looked-up signature (Context, String): slot 0
                    // holds the context and slot 1 holds the key.
                    Object[] args = new Object[2];
                    args[1] = value;
                    args[0] = context;
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // The request URL comes from a method that is looked up and called by reflection
                    Method method = ((Class) ClassLookup.find((fraction > 0.0F ? 1
                            : fraction == 0.0F ? 0 : -1) + 9, (char) TextUtils.indexOf("", ""),
                            17 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                            .getMethod("ICustomTabsCallback$Stub", Context.class, String.class);
                    list = null;
                    url = (String) method.invoke(null, args);
                } catch (Throwable e) {
                    // A failure inside the invoked method arrives wrapped by reflection, so the
                    // cause is thrown instead and callers see the underlying exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                LSHttpResponse response = MetadataFactory.getInstance(this.context).get(url);
                // A null response, a reported error or a missing body all count as request
                // failure: status 1, error code 0, with the first message resource.
                if (response == null || response.getError() != null || response.getBody() == null) {
                    result.setStatus(1);
                    result.setError(new FetchError(0, StringResources.getString(this.context, 2131886881)));
                    return result;
                }
                try {
                    // Parses the body as a JSON array of AttachmentResponse; on a parse exception
                    // list keeps the null assigned earlier and falls through to the failure
                    // branch.
                    list = (List) new JsonConverter().fromJson(response.getBody(),
                            new TypeHolder<List<AttachmentResponse>>() {
                            }.getType());
                } catch (Exception e) {
                    // An unparseable body is reported as an empty response below
                }
                // On success, status 0 and the total count equals the number of parsed items, e.g.
                // 3 items give total 3; the page count is fixed at 1 because every item comes from
                // one response.
                if (list != null) {
                    result.setStatus(0);
                    result.setData(toAttachments(list));
                    result.setTotalCount((long) list.size());
                    result.setPageCount(1);
                    return result;
                }
                // Reached when parsing threw or yielded null, and reported with a different
                // message resource than a failed request.
                result.setStatus(1);
                result.setError(new FetchError(0, StringResources.getString(this.context, 2131888206)));
            }
            return result;
        } catch (Throwable thrown) {
            // Lets checked throwables from the reflective call leave fetch undeclared; sneakyThrow
            // never returns normally, and the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps items in order, copying name, url and description and fixing type to 1; an empty input
     * gives an empty list.
     */
    private List<Attachment> toAttachments(List<AttachmentResponse> list) {
        List<Attachment> arrayList = new ArrayList<>();
        for (AttachmentResponse attachmentResponse : list) {
            Attachment attachment = new Attachment();
            attachment.setName(attachmentResponse.getName());
            attachment.setUrl(attachmentResponse.getUrl());
            attachment.setType(1);
            attachment.setDescription(attachmentResponse.getDescription());
            arrayList.add(attachment);
        }
        return arrayList;
    }

    @Override
    public Boolean isCached() {
        // Returns null rather than true or false, so no cache state is reported.
        return null;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
