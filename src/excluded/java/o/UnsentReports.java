/*
 * Message builder for UnsentReportsMessage. Both constructors start it from the message's default
 * instance.
 */
package o;

public final class UnsentReports extends LiteMessageBuilder {
    private UnsentReports() {
        super(UnsentReportsMessage.DEFAULT_INSTANCE);
    }

    UnsentReports(BuilderAccess access) {
        super(UnsentReportsMessage.DEFAULT_INSTANCE);
    }
}
