/*
 * An HttpErrors subtype whose message is a plain field. It stays null until setErrorMessage stores
 * one, and getErrorType always reports 3.
 */
package o;

import android.content.Context;

public class CollectorError extends HttpErrors {
    private String message;

    public CollectorError(Context context, String eventName) {
        super(context, eventName);
    }

    @Override
    public String getErrorMessage() {
        return this.message;
    }

    @Override
    public void setErrorMessage(String mErrorMessage) {
        this.message = mErrorMessage;
    }

    @Override
    public int getErrorType() {
        return 3;
    }
}
