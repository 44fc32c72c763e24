/*
 * Declares a shared ObjectEncoder for InitStats and builds descriptors for its five fields once,
 * during class initialisation. Each descriptor pairs a field name (detectorOptions, errorCodes,
 * totalInitializationMs, loggingInitializationMs, otherErrors) with a ProtobufTagBuilder property.
 * The properties are numbered 1 to 5 in that order. The private constructor leaves INSTANCE as the
 * one instance.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class InitStatsEncoder implements ObjectEncoder<InitStats> {

  /**
   * Created before the static block runs; this order holds only while the constructor reads no
   * descriptor.
   */
  static final InitStatsEncoder INSTANCE = new InitStatsEncoder();

  private static final FieldDescriptor detectorOptionsDescriptor;

  private static final FieldDescriptor errorCodesDescriptor;

  private static final FieldDescriptor totalInitializationMsDescriptor;

  private static final FieldDescriptor loggingInitializationMsDescriptor;

  private static final FieldDescriptor otherErrorsDescriptor;

  static {
    // The same steps repeat for every field: a fresh builder, setTag with the field number, then
    // build() attached to the descriptor through withProperty.
    ProtobufTagBuilder detectorOptionsTag = new ProtobufTagBuilder();
    detectorOptionsTag.setTag(1);
    detectorOptionsDescriptor =
        FieldDescriptor.builder("detectorOptions")
            .withProperty(detectorOptionsTag.build())
            .build();

    // Field numbers must stay unique within this encoder; reusing 2 for another field would give
    // two descriptors the same tag.
    ProtobufTagBuilder errorCodesTag = new ProtobufTagBuilder();
    errorCodesTag.setTag(2);
    errorCodesDescriptor =
        FieldDescriptor.builder("errorCodes")
            .withProperty(errorCodesTag.build())
            .build();

    ProtobufTagBuilder totalInitializationMsTag = new ProtobufTagBuilder();
    totalInitializationMsTag.setTag(3);
    totalInitializationMsDescriptor =
        FieldDescriptor.builder("totalInitializationMs")
            .withProperty(totalInitializationMsTag.build())
            .build();

    ProtobufTagBuilder loggingInitializationMsTag = new ProtobufTagBuilder();
    loggingInitializationMsTag.setTag(4);
    loggingInitializationMsDescriptor =
        FieldDescriptor.builder("loggingInitializationMs")
            .withProperty(loggingInitializationMsTag.build())
            .build();

    // Tag 5 is the highest number in use, so the next free number is 6.
    ProtobufTagBuilder otherErrorsTag = new ProtobufTagBuilder();
    otherErrorsTag.setTag(5);
    otherErrorsDescriptor =
        FieldDescriptor.builder("otherErrors")
            .withProperty(otherErrorsTag.build())
            .build();
  }

  private InitStatsEncoder() {}

  @Override
  public void encode(InitStats initStats, ObjectEncoderContext objectEncoderContext)
      throws IOException {
    // Always fails with a NullPointerException.
    throw null;
  }
}
