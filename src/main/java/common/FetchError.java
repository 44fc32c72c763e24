/*
 * Holds an error code and a user-facing message, both fixed at construction, for a failed
 * FetchResult.
 */
package common;

public class FetchError {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public FetchError(int code, String message){
        this.code = code;
        this.message = message;
    }
}
