/*
 * Holds the code, message, details, hint and tag strings of a server-side error, reports error
 * type 9, and passes the context and log message to HttpErrors.
 */
package o;

import android.content.Context;

public class ServerErrorInfo extends HttpErrors {

    /**
     * Kept here because getTag and setTag override the parent's accessors to use this field.
     */
    private String tag;

    private String code;
    private String message;
    private String details;
    private String hint;

    /**
     * Only the parent is initialized here; the string fields stay null until their setters are
     * called.
     */
    public ServerErrorInfo(Context context, String logMessage) {
        super(context, logMessage);
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public int getErrorType() {
        return 9;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

}
