/*
 * Opens a full-screen web view on the given URL and title with the mail-merge flag set, then
 * reports true through the callback. When offline it starts nothing and reports an LSError of type
 * 2 with an empty message instead.
 */
package o;

import android.content.Context;
import android.content.Intent;

import com.brilerel.app.models.LSError;

public final class MailMergeWebViewAction implements ContextAction<Boolean> {

    private final String url;
    private final String title;

    public MailMergeWebViewAction(String url, String title) {
        Preconditions.checkNotNull(url, "url");
        this.url = url;
        this.title = title;
    }

    @Override
    public void run(
        Context context,
        ActionCallback<Result<Boolean>> callback) {

        Preconditions.checkNotNull(context, "context");
        Preconditions.checkNotNull(callback, "callback");

        if (CommonUtils.isNetworkUnavailable(context)) {
            callback.onResult(new Result<Boolean>(null, new LSError(2, "")));
            return;
        }

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("web_view_url", url);
        intent.putExtra("web_view_in_full_screen", true);
        intent.putExtra("web_view_title", title);
        intent.putExtra("intent_do_mail_merge", true);
        // True is reported as soon as the activity is started, not when the web view finishes.
        context.startActivity(intent);
        callback.onResult(new Result<Boolean>(true, null));
    }
}
