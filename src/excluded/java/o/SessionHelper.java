package o;

/**
 * Has no state. Both constructors leave it empty.
 */
final class SessionHelper {
    private SessionHelper() {
    }

    /**
     * The argument is ignored, and the call delegates to the private constructor.
     */
    SessionHelper(SessionHelperAccess access) {
        this();
    }
}
