/*
 * Serializes any object to protobuf bytes through one shared ProtobufEncoder built from
 * AutocompletePrediction$Builder.CONFIG.
 */
package o;

import com.google.firebase.encoders.annotations.Encodable;

@Encodable
public abstract class LocationBias {
  public abstract Payload getPhone();

  private static final com.google.firebase.encoders.proto.ProtobufEncoder ENCODER =
      com.google.firebase.encoders.proto.ProtobufEncoder.builder()
          .configureWith(AutocompletePrediction$Builder.CONFIG)
          .build();

  public static byte[] encode(Object instance) {
    return ENCODER.encode(instance);
  }

  /**
   * Private, so only nested classes could extend it.
   */
  private LocationBias() {}
}
