/*
 * Encodes an object to a byte array by running a fresh ProtobufDataEncoder over an in-memory
 * stream, using the stored object encoders, value encoders and fallback encoder.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

public final class ProtobufEncoder {

    private final Map objectEncoders;
    private final Map valueEncoders;
    private final com.google.firebase.encoders.ObjectEncoder fallbackEncoder;

    public final byte[] encode(Object data) {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try {
        // A new encoder is built on each call, so no encoder state carries over between calls; on
        // an IOException, the bytes written so far are returned.
        new ProtobufDataEncoder(bytes, objectEncoders, valueEncoders, fallbackEncoder).encode(data);
      } catch (IOException exception) {
        // Writing to an in-memory stream is not expected to fail.
      }
      return bytes.toByteArray();
    }

    ProtobufEncoder(
            Map objectEncoders,
            Map valueEncoders,
            com.google.firebase.encoders.ObjectEncoder fallbackEncoder) {
      this.objectEncoders = objectEncoders;
      this.valueEncoders = valueEncoders;
      this.fallbackEncoder = fallbackEncoder;

    }
}
