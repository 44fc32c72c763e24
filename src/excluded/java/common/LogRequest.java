/*
 * Value type that batches log entries and supplies the JSON encoder that serializes it under the
 * field name logRequest.
 */
package common;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.annotations.Encodable;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.util.List;

/**
 * Batch of log entries encoded as JSON.
 */
@Encodable
public abstract class LogRequest {

    /**
     * Wraps the given list in the concrete implementation.
     */
    public static LogRequest create(List<LogEntry> logRequests) {
        return new LogRequestImpl(logRequests);
    }

    public static DataEncoder encoder() {
        // The encoder uses the generated config for this type and leaves null values out of the
        // JSON.
        return new JsonDataEncoderBuilder()
                .configureWith(LogRequestEncoderConfig.CONFIG)
                .ignoreNullValues(true)
                .build();
    }

    /**
     * Log entries batched together.
     */
    @Encodable.Field(name = "logRequest")
    public abstract List<LogEntry> getLogRequest();
}
