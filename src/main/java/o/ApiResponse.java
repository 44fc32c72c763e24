/*
 * Response envelope with status, message, length, expiry, provider results, a string data list and
 * exception details.
 */
package o;

import java.util.List;

public class ApiResponse {
    private Integer ExpiryInMin;
    private Integer Length;
    private String Message;
    private ProvidersResponse MultipleProvidersResponse;
    private String Status;

    List<String> Data;
    String ExceptionMessage;
    String ExceptionType;

    /**
     * Returns a boxed Integer that is null when no length was set; unboxing it into an int would
     * throw.
     */
    public Integer getLength() {
        return this.Length;
    }

    public String getStatus() {
        return this.Status;
    }

    public ProvidersResponse getMultipleProvidersResponse() {
        return this.MultipleProvidersResponse;
    }

    public List<String> getData() {
        return Data;
    }

    public String getExceptionType() {
        return ExceptionType;
    }
}
