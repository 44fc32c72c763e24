/*
 * Holds a library name, a Firelog-enabled flag and an event type as immutable values. equals
 * accepts any LoggingOptions and compares it through its getters, so it can match other
 * implementations of the type. hashCode mixes the same three fields, which keeps it consistent
 * with equals.
 */
package o;

final class LoggingOptionsImpl extends LoggingOptions {
    private final boolean enableFirelog;
    private final int firelogEventType;
    private final String libraryName;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LoggingOptions) {
            LoggingOptions options = (LoggingOptions) obj;
            // If libraryName is null, this comparison throws a NullPointerException instead of
            // returning false.
            if (this.libraryName.equals(options.getLibraryName()) && this.enableFirelog == options.isFirelogEnabled() && this.firelogEventType == options.getEventType()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.libraryName.hashCode();
        boolean enabled = this.enableFirelog;
        // Takes the name's hash, xors it with 1000003 and multiplies by 1000003. It then xors 1231
        // when enabled or 1237 when not (the Boolean.hashCode values), multiplies again, and
        // finally xors in the event type. Two options that differ only in the flag therefore
        // differ by (1231 ^ 1237) * 1000003 before the final xor.
        int result = (((hashCode ^ 1000003) * 1000003) ^ (true != enabled ? 1237 : 1231)) * 1000003;
        return this.firelogEventType ^ result;
    }

    @Override
    public final String toString() {
        String str = this.libraryName;
        boolean enabled = this.enableFirelog;
        int eventType = this.firelogEventType;
        // The extra 84 chars of capacity cover the fixed labels plus the printed boolean and int.
        StringBuilder sb = new StringBuilder(str.length() + 84);
        sb.append("MLKitLoggingOptions{libraryName=");
        sb.append(str);
        sb.append(", enableFirelog=");
        sb.append(enabled);
        sb.append(", firelogEventType=");
        sb.append(eventType);
        sb.append("}");
        return sb.toString();
    }

    /**
     * The marker argument is neither stored nor read.
     */
    LoggingOptionsImpl(String libraryName, boolean enableFirelog, int firelogEventType, LoggingOptionsMarker marker) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public final boolean isFirelogEnabled() {
        return this.enableFirelog;
    }

    @Override
    public final int getEventType() {
        return this.firelogEventType;
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }
}
