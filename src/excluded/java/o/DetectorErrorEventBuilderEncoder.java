/*
 * Describes a DetectorErrorEvent to the Firebase encoders framework through one shared
 * ObjectEncoder. During class initialisation it builds two FieldDescriptors, detectorOptions and
 * errorCode. Each descriptor carries a property from its own ProtobufTagBuilder, set to tag 1 or
 * 2.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class DetectorErrorEventBuilderEncoder implements ObjectEncoder<DetectorErrorEvent> {

  /**
   * Static initialisers run in textual order, so this instance exists before the static block
   * assigns the descriptors. That order holds only while the constructor reads no descriptor.
   */
  static final DetectorErrorEventBuilderEncoder INSTANCE = new DetectorErrorEventBuilderEncoder();

  private static final FieldDescriptor detectorOptionsDescriptor;

  private static final FieldDescriptor errorCodeDescriptor;

  static {
    // Tags 1 and 2 must stay distinct, because they are the numbers the two descriptors carry for
    // their fields.
    ProtobufTagBuilder detectorOptionsTag = new ProtobufTagBuilder();
    detectorOptionsTag.setTag(1);
    detectorOptionsDescriptor =
        FieldDescriptor.builder("detectorOptions")
            .withProperty(detectorOptionsTag.build())
            .build();

    ProtobufTagBuilder errorCodeTag = new ProtobufTagBuilder();
    errorCodeTag.setTag(2);
    errorCodeDescriptor =
        FieldDescriptor.builder("errorCode")
            .withProperty(errorCodeTag.build())
            .build();
  }

  /**
   * Private, so INSTANCE stays the one instance callers share.
   */
  private DetectorErrorEventBuilderEncoder() {}

  @Override
  public void encode(
      DetectorErrorEvent detectorErrorEvent, ObjectEncoderContext objectEncoderContext)
      throws IOException {
    // Always fails with a NullPointerException.
    throw null;
  }
}
