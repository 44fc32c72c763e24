package o;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The server's error codes that mean the session is over.
 */
public final class ExceptionTypes {
    private static final List<String> NAMES = Collections.unmodifiableList(Arrays.asList(
            "MXMobileTokenMismatchException", "MXMobileInvalidSessionException",
            "MXMobileTokenExpiredException", "MXMobileOldTokenMissingException",
            "MXMobileDeviceIdMismatchException", "MXMobileDeviceIdMissingException",
            "MXMobileTokenRefreshDeniedException"));

    private ExceptionTypes() {
    }

    public static List<String> getNames() {
        return NAMES;
    }
}
