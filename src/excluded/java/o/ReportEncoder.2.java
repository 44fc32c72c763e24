/*
 * Wraps a LogEventBuilder and a LoggingOptions object, stamps the options into each built event,
 * and serializes the event as UTF-8 JSON or with a binary encoder configured from
 * LogEventEncoding.CONFIG. The factory chosen sets the value getMode reports, while encode chooses
 * the path from the id it receives. The builder is shared, so addIdentifier and setFlag change
 * what every later encode and getStringOrNA call builds.
 */
package o;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.UnsupportedEncodingException;

public final class ReportEncoder {
    private final LogEventBuilder Sessions;
    private final int mode;
    private LoggingOptions Tasks = new LoggingOptions();

    private ReportEncoder(LogEventBuilder crashed, int value) {
        Sessions = crashed;
        EncoderInit.ensureInitialized();
        mode = value;
    }

    public static ReportEncoder create(LogEventBuilder crashed) {
        return new ReportEncoder(crashed, 0);
    }

    // The requested mode is not used; this factory always selects mode 1.
    public static ReportEncoder create(LogEventBuilder crashed, int mode) {
        return new ReportEncoder(crashed, 1);
    }

    public final ReportEncoder addIdentifier(EventIdentifier identifier) {
        Sessions.setIdentifier(identifier);
        return this;
    }

    public final String getStringOrNA() {
        EventDetails rolls = Sessions.build().getDetails();
        // A fresh event is built on each call; NA is returned when the event has no details or
        // NativeSessionFile.isNullOrEmpty accepts their value.
        if (rolls == null || NativeSessionFile.isNullOrEmpty(rolls.getValue())) {
            return "NA";
        }
        return (String) Preconditions.checkNotNull((Object) rolls.getValue());
    }

    public final byte[] encode(int id, boolean flag) {
        // id ^ 1 equals 1 only when id is 0, so JSON format is true for id 0 and false otherwise;
        // for example, id 1 gives 0 and id 3 gives 2.
        Tasks.setJsonFormat(Boolean.valueOf(1 == (id ^ 1)));
        Tasks.setCompressed(Boolean.FALSE);
        // The options must be set before either build call below so the encoded event carries
        // them.
        Sessions.setOptions(Tasks.build());
        try {
            EncoderInit.ensureInitialized();
            // mode 0 is encoded as JSON, any other mode with the configured binary encoder
            if (id == 0) {
                LogEvent logEvent = Sessions.build();
                return new JsonDataEncoderBuilder().configureWith(LogEventEncoding.CONFIG)
                        .ignoreNullValues(true).build().encode(logEvent).getBytes("utf-8");
            }
            LogEvent logEvent2 = Sessions.build();
            MetaDataStore metadata = new MetaDataStore();
            LogEventEncoding.CONFIG.configure(metadata);
            return metadata.build().encode(logEvent2);
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }

    public final int getMode() {
        return mode;
    }

    public final ReportEncoder setFlag(LoggingOptions setmodelclass) {
        // encode overwrites the JSON and compressed settings of whichever options object is set
        // here, so only its other settings survive.
        Tasks = setmodelclass;
        return this;
    }
}
