/*
 * Builder for ExecutionEvent. It uses bits in initBits to track which primitive properties have
 * been set, and it builds a value only when both bits are set and libraryName is non-null.
 */
package o;

final class AutoValue_CrashlyticsReport_Session_Event_Application_Execution$1 extends ExecutionEventBuilder {
    private String libraryName;
    private boolean enableFirelog;
    private int firelogEventType;
    /**
     * Bit 0x1 marks enableFirelog as set and bit 0x2 marks firelogEventType, because primitives
     * have no null to show absence.
     */
    private byte initBits;

    @Override
    public final ExecutionEventBuilder setFirelogEventType(final int firelogEventType) {
        // Stores the value that is passed.
        this.firelogEventType = firelogEventType;
        this.initBits |= 0x2;
        return this;
    }

    @Override
    public final ExecutionEvent build() {
        // Value 3 means both bits are set; libraryName is checked for null instead of with a bit.
        if (this.initBits == 3 && this.libraryName != null) {
            return new AutoValue_CrashlyticsReport_Session_Event_Application_Execution$Builder(this.libraryName, this.enableFirelog, this.firelogEventType, null);
        }
        // Lists each missing property; for example, after only setLibraryName and
        // setEnableFirelog, initBits is 1 and the message ends with " firelogEventType".
        final StringBuilder sb = new StringBuilder();
        if (this.libraryName == null) {
            sb.append(" libraryName");
        }
        if ((this.initBits & 0x1) == 0x0) {
            sb.append(" enableFirelog");
        }
        if ((this.initBits & 0x2) == 0x0) {
            sb.append(" firelogEventType");
        }
        throw new IllegalStateException("Missing required properties:" + String.valueOf(sb));
    }

    /**
     * A null name is accepted here and reported by build as a missing libraryName.
     */
    public final ExecutionEventBuilder setLibraryName(final String libraryName) {
        this.libraryName = libraryName;
        return this;
    }

    @Override
    public final ExecutionEventBuilder setEnableFirelog(final boolean enableFirelog) {
        // Stores the value that is passed.
        this.enableFirelog = enableFirelog;
        this.initBits |= 0x1;
        return this;
    }
}
