/*
 * Holds a status code and a message; only the message has a getter.
 */
package o;

public class AzureActiveDirectoryAccessToken {
    private String statusCode;

    private String message;

    public String getMessage() {
        return message;
    }
}
