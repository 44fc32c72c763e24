/*
 * Offers one shared ObjectEncoder for LabelerOptions. Its static block builds three
 * FieldDescriptors: maxLabels with tag 1, confidenceThreshold with tag 2 and
 * customLocalModelOptions with tag 3. Each tag comes from its own ProtobufTagBuilder and is
 * attached with withProperty.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class LabelerOptionsBuilderEncoder implements ObjectEncoder<LabelerOptions> {

  /**
   * Set up before the descriptors are assigned; the empty constructor keeps that order harmless.
   */
  static final LabelerOptionsBuilderEncoder INSTANCE = new LabelerOptionsBuilderEncoder();

  private static final FieldDescriptor maxLabelsDescriptor;

  private static final FieldDescriptor confidenceThresholdDescriptor;

  private static final FieldDescriptor customLocalModelOptionsDescriptor;

  static {
    ProtobufTagBuilder maxLabelsTag = new ProtobufTagBuilder();
    maxLabelsTag.setTag(1);
    maxLabelsDescriptor =
        FieldDescriptor.builder("maxLabels")
            .withProperty(maxLabelsTag.build())
            .build();

    ProtobufTagBuilder confidenceThresholdTag = new ProtobufTagBuilder();
    confidenceThresholdTag.setTag(2);
    confidenceThresholdDescriptor =
        FieldDescriptor.builder("confidenceThreshold")
            .withProperty(confidenceThresholdTag.build())
            .build();

    // Tag 3 ends the numbering, so an added field needs a number not yet used here, such as 4.
    ProtobufTagBuilder customLocalModelOptionsTag = new ProtobufTagBuilder();
    customLocalModelOptionsTag.setTag(3);
    customLocalModelOptionsDescriptor =
        FieldDescriptor.builder("customLocalModelOptions")
            .withProperty(customLocalModelOptionsTag.build())
            .build();
  }

  /**
   * Private, so INSTANCE is the only way to obtain this encoder.
   */
  private LabelerOptionsBuilderEncoder() {}

  @Override
  public void encode(
      LabelerOptions labelerOptions, ObjectEncoderContext objectEncoderContext)
      throws IOException {
    // Always fails with a NullPointerException.
    throw null;
  }
}
