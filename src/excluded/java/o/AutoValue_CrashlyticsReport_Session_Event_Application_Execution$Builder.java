/*
 * Immutable ExecutionEvent value with a library name, a flag and an int event type, with
 * value-based equals, hashCode and toString. The builder in this package passes libraryName only
 * after checking that it is non-null.
 */
package o;

final class AutoValue_CrashlyticsReport_Session_Event_Application_Execution$Builder extends ExecutionEvent {
    private final String libraryName;
    private final boolean enableFirelog;
    private final int firelogEventType;

    @Override
    public final String libraryName() {
        return this.libraryName;
    }

    @Override
    public final boolean enableFirelog() {
        return this.enableFirelog;
    }

    @Override
    public final int firelogEventType() {
        return this.firelogEventType;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ExecutionEvent, not just this class, and compares through its accessors.
        if (o instanceof ExecutionEvent) {
            final ExecutionEvent other = (ExecutionEvent)o;
            if (this.libraryName.equals(other.libraryName()) && this.enableFirelog == other.enableFirelog() && this.firelogEventType == other.firelogEventType()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0xF4243 is 1000003, the same multiplier used at each step; the flag contributes 1231 or
        // 1237, the values Boolean.hashCode uses for true and false.
        return ((this.libraryName.hashCode() ^ 0xF4243) * 1000003 ^ (this.enableFirelog ? 1231 : 1237)) * 1000003 ^ this.firelogEventType;
    }

    @Override
    public final String toString() {
        final String libraryName = this.libraryName;
        final boolean enableFirelog = this.enableFirelog;
        final int firelogEventType = this.firelogEventType;
        // The capacity is the name length plus 84, used only as a size hint; the StringBuilder
        // grows if the numbers need more room.
        return new StringBuilder(libraryName.length() + 84).append("MLKitLoggingOptions{libraryName=").append(libraryName).append(", enableFirelog=").append(enableFirelog).append(", firelogEventType=").append(firelogEventType).append("}").toString();
    }

    /**
     * The fourth argument is not stored.
     */
    AutoValue_CrashlyticsReport_Session_Event_Application_Execution$Builder(final String libraryName, final boolean enableFirelog, final int firelogEventType, final ExecutionBinaries executionBinaries) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }
}
