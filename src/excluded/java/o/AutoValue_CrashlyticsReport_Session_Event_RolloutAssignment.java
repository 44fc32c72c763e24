/*
 * Holds the encoder maps and the fallback produced by the builder, and turns an object into bytes
 * by running a StreamEncoder over an in-memory stream.
 */
package o;

import com.google.firebase.encoders.ObjectEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

public final class AutoValue_CrashlyticsReport_Session_Event_RolloutAssignment {
    private final ObjectEncoder fallbackEncoder;
    private final Map encoders;
    private final Map valueEncoders;

    public final byte[] encode(Object obj) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // A new StreamEncoder and a new buffer are made for each call, so no stream state
            // carries over from one call to the next.
            new StreamEncoder(byteArrayOutputStream, encoders, valueEncoders, fallbackEncoder).encode(obj);
        } catch (IOException unused) {
        }
        // Returns whatever bytes were written, including any written before an IOException was
        // caught.
        return byteArrayOutputStream.toByteArray();
    }

    AutoValue_CrashlyticsReport_Session_Event_RolloutAssignment(Map encoders, Map valueEncoders, ObjectEncoder objectEncoder) {
        this.encoders = encoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = objectEncoder;
    }
}
