/*
 * Fills a log event through LogEventBuilder and encodes it as JSON or protobuf bytes. Each encode
 * call first writes a flags object into the builder, then builds the event and encodes it with the
 * format the caller passes, not the stored format. Both paths are configured by the same
 * LogEncoderConfig configurator.
 */
package o;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.UnsupportedEncodingException;

public final class LogPayloadEncoder {
    private EventFlagsBuilder flagsBuilder = new EventFlagsBuilder();
    private final LogEventBuilder eventBuilder;
    /**
     * Set to 0 by forJson and 1 by forProto; encode does not read it.
     */
    private final int format;

    private LogPayloadEncoder(LogEventBuilder eventBuilder, int format) {
        this.eventBuilder = eventBuilder;
        LoggingSetup.ensureInitialized();
        this.format = format;
    }

    public static LogPayloadEncoder forJson(LogEventBuilder eventBuilder) {
        return new LogPayloadEncoder(eventBuilder, 0);
    }

    public static LogPayloadEncoder forProto(LogEventBuilder eventBuilder, int format) {
        return new LogPayloadEncoder(eventBuilder, 1);
    }

    public final String getSessionId() {
        SessionInfo session = this.eventBuilder.build().getSession();
        // Returns "NA" when the built event has no session or its ID is empty.
        return (session == null || StringChecks.isEmpty(session.getId())) ? "NA" : (String) ValueChecks.checkNotNull((Object) session.getId());
    }

    /**
     * Sets the event source on the shared builder and returns this for chaining.
     */
    public final LogPayloadEncoder withFid(LogSource source) {
        this.eventBuilder.setSource(source);
        return this;
    }

    public final byte[] encode(int format, boolean flag) {
        // The test holds only for format 0: 0^1 is 1, which is true, while 1^1 is 0 and 2^1 is 3,
        // both false. The JSON flag therefore matches the branch below.
        this.flagsBuilder.setJsonFormat(Boolean.valueOf(1 == (format ^ 1)));
        this.flagsBuilder.setEnabled(Boolean.valueOf(false));
        // The flags must be set before build so the encoded event carries them.
        this.eventBuilder.setFlags(this.flagsBuilder.build());
        try {
            LoggingSetup.ensureInitialized();
            // Format 0 is written as JSON, any other format as protobuf.
            if (format == 0) {
                LogEvent event = this.eventBuilder.build();
                // Null fields are omitted, and the JSON text is turned into UTF-8 bytes.
                return new JsonDataEncoderBuilder().configureWith(LogEncoderConfig.CONFIGURATOR).ignoreNullValues(true).build().encode(event).getBytes("utf-8");
            }
            LogEvent event = this.eventBuilder.build();
            ProtobufValueEncoderContext context = new ProtobufValueEncoderContext();
            LogEncoderConfig.CONFIGURATOR.configure(context);
            return context.build().encode(event);
        } catch (UnsupportedEncodingException e) {
            // The checked encoding exception is rethrown as an unchecked one.
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }

    public final LogPayloadEncoder setBuilder(EventFlagsBuilder flagsBuilder) {
        // The replacement is used, and written to, by the next encode call.
        this.flagsBuilder = flagsBuilder;
        return this;
    }

    public final int getFormat() {
        return this.format;
    }
}
