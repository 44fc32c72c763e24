/*
 * Holds a success flag and an int status code; the one-argument constructor leaves the code at 0,
 * and only the code has a getter.
 */
package o;

public final class StatusResult {

    private boolean status;
    private int statusCode;

    /**
     * default constructor
     */
    private StatusResult(){}

    /**
     * Returns the reported status code.
     */
    public final int getStatusCode(){
        return this.statusCode;
    }

    public StatusResult(boolean status) {
        this();
        this.status = status;
    }

    public StatusResult(boolean status, int statuscode) {
        this();
        this.status = status;
        this.statusCode = statuscode;
    }


}
