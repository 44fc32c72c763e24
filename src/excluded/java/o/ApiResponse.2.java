package o;

import java.util.List;

public class ApiResponse {

    /**
     * Package-private, so classes in package o can read these fields directly.
     */
    String Status;
    List<String> Data;
    String ExceptionMessage;
    String ExceptionType;

    public String getStatus() {
        return Status;
    }

    public List<String> getData() {
        return Data;
    }
}
