/*
 * Encodes DetectorEvent values through the Firebase encoders API as a single shared ObjectEncoder.
 * A static block builds four field descriptors, errorCode, isColdCall, imageInfo and
 * detectorOptions, and gives each a property made by a KeyBuilder with its own tag from 1 to 4.
 * The encode method casts its two arguments to DetectorEvent and ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class DetectorEventEncoder implements ObjectEncoder {

  /**
   * Shared encoder instance; the private constructor keeps it the only one.
   */
  static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();

  private static final FieldDescriptor errorCodeDescriptor;
  private static final FieldDescriptor isColdCallDescriptor;
  private static final FieldDescriptor imageInfoDescriptor;
  private static final FieldDescriptor detectorOptionsDescriptor;

  static {
    // Each descriptor follows the same steps: name the field, build a tagged property, attach it
    // with withProperty, then build.
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    KeyBuilder errorCodeKey = new KeyBuilder();
    errorCodeKey.setTag(1);
    errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeKey.build()).build();

    FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
    KeyBuilder isColdCallKey = new KeyBuilder();
    isColdCallKey.setTag(2);
    isColdCallDescriptor = isColdCallBuilder.withProperty(isColdCallKey.build()).build();

    FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
    KeyBuilder imageInfoKey = new KeyBuilder();
    imageInfoKey.setTag(3);
    imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoKey.build()).build();

    FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
    KeyBuilder detectorOptionsKey = new KeyBuilder();
    detectorOptionsKey.setTag(4);
    detectorOptionsDescriptor = detectorOptionsBuilder.withProperty(detectorOptionsKey.build()).build();
  }

  /**
   * Casting value or context to another type throws ClassCastException before anything else runs.
   */
  @Override
  public final void encode(Object value, Object context) throws IOException {
    DetectorEvent detectorEvent = (DetectorEvent) value;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
    // Encoding always fails with a NullPointerException
    throw null;
  }

  private DetectorEventEncoder() {
  }
}
