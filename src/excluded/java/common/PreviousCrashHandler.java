package common;

/**
 * Both constructors start from CrashMessage.DEFAULT_INSTANCE.
 */
public final class PreviousCrashHandler extends MessageBuilder {
    private PreviousCrashHandler() {
        super(CrashMessage.DEFAULT_INSTANCE);
    }

    // The marker parameter only separates this constructor from the private one.
    PreviousCrashHandler(AccessMarker content) {
        super(CrashMessage.DEFAULT_INSTANCE);
    }
}
