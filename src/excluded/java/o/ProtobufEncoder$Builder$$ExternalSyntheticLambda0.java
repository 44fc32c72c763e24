/*
 * Encodes an object to bytes by running a fresh ProtobufWriter over an in-memory stream with the
 * stored encoder maps and fallback encoder.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

public final class ProtobufEncoder$Builder$$ExternalSyntheticLambda0 {
    private final Map objectEncoders;
    private final Map valueEncoders;
    private final com.google.firebase.encoders.ObjectEncoder fallbackEncoder;

    public final byte[] encode(Object object) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // Each call creates its own writer and stream, so calls share no output state.
            new ProtobufWriter(byteArrayOutputStream, this.objectEncoders, this.valueEncoders, this.fallbackEncoder).writeObject(object);
        }
        catch (IOException iOException) {
        }
        // If writing throws IOException, the bytes written before the failure are still returned.
        return byteArrayOutputStream.toByteArray();
    }

    ProtobufEncoder$Builder$$ExternalSyntheticLambda0(Map map, Map map2, com.google.firebase.encoders.ObjectEncoder objectEncoder) {
        this.objectEncoders = map;
        this.valueEncoders = map2;
        this.fallbackEncoder = objectEncoder;
    }
}
