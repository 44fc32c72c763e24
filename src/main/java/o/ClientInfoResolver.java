/*
 * Resolves mail-merge content. If MailMergeFields finds no placeholders, merge wraps the content
 * unchanged. Otherwise it posts the content as JSON to a URL returned by a reflective call and
 * wraps the server's text with its quotes and backslashes removed. A missing response, an error
 * response or an empty body each yield a ClientInfo with a null-content CacheEndEvent plus an
 * LSError. Any thrown exception is rethrown unchecked through sneakyThrow.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import com.brilerel.app.R;
import com.google.gson.JsonObject;

import core.ResourceUtils;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;

import org.jetbrains.annotations.NotNull;

public final class ClientInfoResolver implements MicrosoftAuthorizationResult {

   @Override
   public ClientInfo<CacheEndEvent> merge(@NotNull Context context, @NotNull MailMergeData mailMergeData) {
       if (MailMergeFields.INSTANCE.containsPlaceholders(mailMergeData.getContent())) {
           return resolveFromServer(context, mailMergeData);
       } else {
           return new ClientInfo<CacheEndEvent>(new CacheEndEvent(mailMergeData.getContent(),  mailMergeData));
       }
   }

    private ClientInfo<CacheEndEvent> resolveFromServer(final Context context,
            final MailMergeData mailMergeData) {
        try {
            // Builds the request body first, so a failure there propagates before any network
            // call.
            final String jsonPostData = this.buildPostData(mailMergeData);

            String url;
            try {
                // the endpoint URL comes from a class loaded reflectively
                Object[] args = new Object[]{context};
                // The returned Class's static onError(Context) is invoked with a null receiver,
                // and its result is cast to String to become the request URL.
                url = (String) ((Class) IPublicClientApplication.ICustomTabsCallback(View.MeasureSpec.getSize(0) + 9,
                        (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                        ExpandableListView.getPackedPositionType(0L) + 17)).getMethod("onError", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps a failure inside onError in an InvocationTargetException, so
                // the cause is rethrown to surface the original error; failures with no cause,
                // such as a missing method, are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The null check below handles a post that yields no response at all.
            LSHttpResponse response = MetadataFactory.create(context).post(url, jsonPostData);
            if (response == null) {
                CacheEndEvent finalResponse = new CacheEndEvent((String)null, mailMergeData);
                LSError error = new LSError(ResourceUtils.getString(context, R.string.errorMessageServerFetchFailed));
                return new ClientInfo<CacheEndEvent>(finalResponse, error);
            } else if (response.getError() != null) {
                return new ClientInfo<CacheEndEvent>(new CacheEndEvent((String)null, mailMergeData), response.getError());
            } else {
                CharSequence body = response.getResponse();
                // An empty body is treated like a missing response and gets the same server-fetch
                // error.
                if (body == null || body.length() == 0) {
                    CacheEndEvent emptyResponse = new CacheEndEvent((String)null, mailMergeData);
                    LSError emptyError = new LSError(ResourceUtils.getString(context, R.string.errorMessageServerFetchFailed));
                    return new ClientInfo<CacheEndEvent>(emptyResponse, emptyError);
                }

                String content = response.getResponse();

                // Every double quote is removed before every backslash. For example, the body
                // "Dear \"Ann\"" becomes Dear \Ann\ and then Dear Ann, so quotes inside the text
                // are lost as well.
                String withoutQuotes = content.replace("\"", "");
                content = withoutQuotes.replace("\\", "");
                return new ClientInfo<CacheEndEvent>(new CacheEndEvent(content, mailMergeData));
            }
        } catch (Throwable thrown) {
            // Checked exceptions leave merge without being wrapped or declared.
            throw sneakyThrow(thrown);
        }
    }

    private String buildPostData( MailMergeData mailMergeData) {
        JsonObject jsonPostData = new JsonObject();
        // For content Hi {name}, the body is {"data":"Hi {name}"}; Gson escapes any quotes inside
        // the content.
        jsonPostData.addProperty("data", mailMergeData.getContent());
        String postData = jsonPostData.toString();

        return postData;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
