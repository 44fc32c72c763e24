/*
 * Runs a deep-link action by opening a URL with a VIEW intent. execute fails early when the item
 * or its payload is missing or the device is disconnected. Otherwise handleRequest joins the
 * link's URL and query and passes the result through the URL builder. It then opens that URL,
 * reports success to the callback and finally notifies the listener with the action id.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import com.brilerel.app.models.LSError;

public final class AuthorizationRequestImpl implements AuthorizationRequestBuilder<Boolean>
{
    private UrlBuilder urlBuilder;
    private ResultListener resultListener;
    
    public AuthorizationRequestImpl(final UrlBuilder urlBuilder, final ResultListener resultListener) {
        this.urlBuilder = urlBuilder;
        this.resultListener = resultListener;
    }
    
    @Override
    public final void execute(final Context context, final ActionItem item, final ResultCallback<ActionResult<Boolean>> callback) {
        NullChecks.checkNotNull(context, "context");
        NullChecks.checkNotNull(callback, "callback");
        ActionPayload payload;
        if (item != null) {
            payload = item.getPayload();
        }
        else {
            payload = null;
        }
        if (payload == null) {
            // A null item and an item without a payload both end here, failing with error code -1
            // so the callback still gets a result.
            callback.onComplete(new ActionResult<Boolean>(false, new LSError(-1, "")));
            return;
        }
        if (ConnectivityUtils.isDisconnected(context)) {
            // Disconnected devices get error code 2, which lets callers tell this case apart from
            // the -1 of a missing payload.
            callback.onComplete(new ActionResult<Boolean>(false, new LSError(2, "")));
            return;
        }
        this.handleRequest(context, item, callback);
    }
    
    private final void handleRequest(final Context context, final ActionItem item, final ResultCallback<ActionResult<Boolean>> callback) {
        ActionPayload payload;
        ActionLink link;
        String url;
        // The item, payload and link chain is read null-safely, so url stays null when the payload
        // carries no link.
        if (item != null && (payload = item.getPayload()) != null && (link = payload.getLink()) != null) {
            url = link.getUrl();
        }
        else {
            url = null;
        }
        ActionPayload payload2;
        ActionLink link2;
        String query;
        if (item != null && (payload2 = item.getPayload()) != null && (link2 = payload2.getLink()) != null) {
            query = link2.getQuery();
        }
        else {
            query = null;
        }
        // The query is appended only when non-empty. For example, url "a/b" and query "x=1" give
        // "a/b?x=1". If url is null, StringBuilder writes the text "null" before the '?'.
        if (!TextUtils.isEmpty(query)) {
            final StringBuilder sb = new StringBuilder();
            sb.append(url);
            sb.append('?');
            ActionPayload payload3;
            ActionLink link3;
            String query2;
            if (item != null && (payload3 = item.getPayload()) != null && (link3 = payload3.getLink()) != null) {
                query2 = link3.getQuery();
            }
            else {
                query2 = null;
            }
            sb.append(query2);
            url = sb.toString();
        }
        final UrlBuilder urlBuilder = this.urlBuilder;
        String build;
        if (urlBuilder != null) {
            // The first builder argument is always null here, so what comes back depends only on
            // the builder implementation and the joined url.
            build = urlBuilder.build(null, url);
        }
        else {
            build = null;
        }
        final CharSequence charSequence = build;
        boolean b;
        // A missing builder, a null result and an empty string all fail with code -1, and no
        // activity is started.
        if (charSequence == null || charSequence.length() == 0) {
            b = true;
        }
        else {
            b = false;
        }
        if (b) {
            callback.onComplete(new ActionResult<Boolean>(false, new LSError(-1, "")));
            return;
        }
        // Success is reported whether or not startActivity threw, because openUrl catches every
        // exception. The listener runs only after the callback.
        this.openUrl(context, build);
        callback.onComplete(new ActionResult<Boolean>(true, null));
        final ResultListener resultListener = this.resultListener;
        if (resultListener != null) {
            // item is non-null on this path, because execute returns early when the item or its
            // payload is null.
            NullChecks.checkNotNull(item);
            resultListener.onResult(item.getActionId());
        }
    }
    
    /**
     * Failures to start the activity, such as no app handling the URI, are swallowed here.
     */
    private final void openUrl(final Context context, final String s) {
        try {
            final Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(s));
            context.startActivity(intent);
        }
        catch (Exception ex) {}
    }
}
