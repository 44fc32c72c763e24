/*
 * HttpErrors variant that keeps a message set through ICustomTabsCallback and returns it from
 * extraCallbackWithResult. asBinder always returns the fixed code 11.
 */
package o;

import android.content.Context;

public class PostHttpError extends HttpErrors {
    private String message;

    public PostHttpError(Context context, String str) {
        super(context, str);
    }

    @Override // o.HttpErrors
    public String extraCallbackWithResult() {
        return this.message;
    }

    @Override // o.HttpErrors
    public void ICustomTabsCallback(String message) {
        this.message = message;
    }

    @Override // o.HttpErrors
    public int asBinder() {
        return 11;
    }
}
