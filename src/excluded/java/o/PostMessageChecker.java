/*
 * Checks whether a message yields a non-empty server result and reports the answer as a
 * Result<Boolean>. A request string is built from the context and message by a static
 * onPostMessage method called through reflection, fetched through the MetadataFactory client, and
 * the response is then judged.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;

public final class PostMessageChecker implements ValueSource<Boolean> {
    private final Context context;
    private final String message;

    public PostMessageChecker(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public Result<Boolean> get() {
        String request;
        boolean isEmpty = false;
        // A null or empty message returns false with no error and sends no request.
        if (TextUtils.isEmpty(this.message)) {
            return new Result<>(false);
        }
        Context context = this.context;
        String text = this.message;
        try {
            // ClassResolver.resolve supplies the Class; invoke gets null as its target because
            // onPostMessage is static, and args follow its parameter order, Context then String.
            Class cls = (Class) ClassResolver.resolve((ViewConfiguration.getScrollBarSize() >> 8) + 9, (char) (ViewConfiguration.getScrollBarSize() >> 8), Color.green(0) + 17);
            Object[] args = new Object[2];
            args[1] = text;
            args[0] = context;
            request = (String) cls.getMethod("onPostMessage", Context.class, String.class).invoke(null, args);
        } catch (Throwable th) {
            // Reflective calls wrap exceptions thrown by the target method, so the cause is
            // rethrown when there is one, and the throwable itself otherwise.
            Throwable cause = th.getCause();
            if (cause == null) {
                throw sneakyThrow(th);
            }
            throw sneakyThrow(cause);
        }
        LSHttpResponse response = MetadataFactory.create(this.context, Boolean.TRUE).fetch(request);
        if (response != null) {
            String responseText = response.getResponse();
            if (responseText != null && responseText.length() != 0) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }
            if (!isEmpty && response.getError() == null) {
                String responseBody = response.getResponse();
                // A response that contains an empty JSON array counts as no result
                if (!StringSearch.contains$default(responseBody, "[]", false, 2, null)) {
                    return new Result<>(Boolean.TRUE);
                }
            }
        }
        // Reached for a null response, empty text, a reported error or a body containing []; the
        // result carries an LSError built from a resource string.
        return new Result<>(Boolean.FALSE, new LSError(ResourceStrings.getString(this.context, 2131886879)));
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
