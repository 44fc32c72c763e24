/*
 * Immutable value holding one log request: two required timestamps plus optional client info, log
 * source, log source name, event list and QoS tier. Callers fill the nested Builder and call
 * build, which checks the two timestamps and then hands all seven values to the private
 * constructor. The accessors implement LogRequest. equals and hashCode read the same seven fields,
 * so requests with equal values compare equal and hash alike.
 */
package o;

import com.google.firebase.encoders.annotations.Encodable;

import java.util.List;

final class AddressComponents extends LogRequest {
    /**
     * Fields are final and set only by the constructor; the event list is stored as the reference
     * passed in, not copied.
     */
    private final long requestTimeMs;
    private final long requestUptimeMs;
    private final ClientInfo clientInfo;
    private final Integer logSource;
    private final String logSourceName;
    private final List<LogEvent> logEvents;
    private final QosTier qosTier;

    /**
     * Private, so instances come only from Builder.build, which has already ensured both
     * timestamps were set.
     */
    private AddressComponents(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, List<LogEvent> logEvents, QosTier qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    @Override
    public long requestTimeMs() {
        return this.requestTimeMs;
    }

    @Override
    public long requestUptimeMs() {
        return this.requestUptimeMs;
    }

    @Override
    public ClientInfo clientInfo() {
        return this.clientInfo;
    }

    @Override
    public Integer logSource() {
        return this.logSource;
    }

    @Override
    public String logSourceName() {
        return this.logSourceName;
    }

    /**
     * The annotation makes the encoder write this list under the key logEvent.
     */
    @Override
    @Encodable.Field(
            name = "logEvent"
    )
    public List<LogEvent> logEvents() {
        return this.logEvents;
    }

    @Override
    public QosTier qosTier() {
        return this.qosTier;
    }

    @Override
    public String toString() {
        // Labels the output LogRequest, so logs show the abstract type rather than this class
        // name.
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + this.qosTier + "}";
    }

    @Override
    public boolean equals(Object object) {
        // Accepts any LogRequest, not only this class, and reads the other side through its
        // accessors; the two long fields compare with ==, the rest null-safely.
        if (object == this) {
            return true;
        } else if (object instanceof LogRequest) {
            LogRequest other = (LogRequest)object;
            if (this.requestTimeMs == other.requestTimeMs() && this.requestUptimeMs == other.requestUptimeMs()) {
                // Any field mismatch breaks out of this block to the return false below; only a
                // match on all five nullable fields reaches a return true.
                mismatch: {
                    if (this.clientInfo == null) {
                        if (other.clientInfo() != null) {
                            break mismatch;
                        }
                    } else if (!this.clientInfo.equals(other.clientInfo())) {
                        break mismatch;
                    }

                    if (this.logSource == null) {
                        if (other.logSource() != null) {
                            break mismatch;
                        }
                    } else if (!this.logSource.equals(other.logSource())) {
                        break mismatch;
                    }

                    if (this.logSourceName == null) {
                        if (other.logSourceName() != null) {
                            break mismatch;
                        }
                    } else if (!this.logSourceName.equals(other.logSourceName())) {
                        break mismatch;
                    }

                    if (this.logEvents == null) {
                        if (other.logEvents() != null) {
                            break mismatch;
                        }
                    } else if (!this.logEvents.equals(other.logEvents())) {
                        break mismatch;
                    }

                    // Reaching this point means every earlier field matched, so this last check
                    // alone decides the result.
                    if (this.qosTier == null) {
                        if (other.qosTier() == null) {
                            return true;
                        }
                    } else if (this.qosTier.equals(other.qosTier())) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds the long into an int by XORing its high half into its low half; for example
        // 0x1_00000005 gives 5 ^ 1 = 4.
        int hash = (int)(this.requestTimeMs ^ this.requestTimeMs >>> 32);
        // Each field is mixed in as hash = (hash ^ field) * 1000003, with null fields contributing
        // 0, covering exactly the fields equals compares.
        hash = (hash ^ 1000003) * 1000003;
        int fieldHash = (int)(this.requestUptimeMs ^ this.requestUptimeMs >>> 32);
        hash = (hash ^ fieldHash) * 1000003;
        fieldHash = this.clientInfo == null ? 0 : this.clientInfo.hashCode();
        hash = (hash ^ fieldHash) * 1000003;
        fieldHash = this.logSource == null ? 0 : this.logSource.hashCode();
        hash = (hash ^ fieldHash) * 1000003;
        fieldHash = this.logSourceName == null ? 0 : this.logSourceName.hashCode();
        hash = (hash ^ fieldHash) * 1000003;
        fieldHash = this.logEvents == null ? 0 : this.logEvents.hashCode();
        hash = (hash ^ fieldHash) * 1000003;
        fieldHash = this.qosTier == null ? 0 : this.qosTier.hashCode();
        return hash ^ fieldHash;
    }

    /**
     * Collects values in any order, and each setter returns this for chaining. The timestamps are
     * held as boxed Long so that null means never set.
     */
    static final class Builder extends LogRequest.Builder {
        private Long requestTimeMs;
        private Long requestUptimeMs;
        private ClientInfo clientInfo;
        private Integer logSource;
        private String logSourceName;
        private List<LogEvent> logEvents;
        private QosTier qosTier;

        @Override
        public LogRequest.Builder setRequestTimeMs(long requestTimeMs) {
            this.requestTimeMs = requestTimeMs;
            return this;
        }

        @Override
        public LogRequest.Builder setRequestUptimeMs(long requestUptimeMs) {
            this.requestUptimeMs = requestUptimeMs;
            return this;
        }

        @Override
        public LogRequest.Builder setClientInfo(ClientInfo clientInfo) {
            this.clientInfo = clientInfo;
            return this;
        }

        @Override
        LogRequest.Builder setLogSource(Integer logSource) {
            this.logSource = logSource;
            return this;
        }

        @Override
        LogRequest.Builder setLogSourceName(String logSourceName) {
            this.logSourceName = logSourceName;
            return this;
        }

        @Override
        public LogRequest.Builder setLogEvents(List<LogEvent> logEvents) {
            this.logEvents = logEvents;
            return this;
        }

        @Override
        public LogRequest.Builder setQosTier(QosTier qosTier) {
            this.qosTier = qosTier;
            return this;
        }

        /**
         * Reports every missing timestamp at once; with neither set the message is "Missing
         * required properties: requestTimeMs requestUptimeMs". The other five properties may stay
         * null.
         */
        @Override
        public LogRequest build() {
            String missing = "";
            if (this.requestTimeMs == null) {
                missing = missing + " requestTimeMs";
            }

            if (this.requestUptimeMs == null) {
                missing = missing + " requestUptimeMs";
            }

            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            } else {
                // Both Longs are known to be non-null here, so unboxing them for the constructor
                // cannot fail.
                return new AddressComponents(this.requestTimeMs, this.requestUptimeMs, this.clientInfo, this.logSource, this.logSourceName, this.logEvents, this.qosTier);
            }
        }
    }
}
