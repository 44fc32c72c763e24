/*
 * Supplies a single ObjectEncoder for LabelStats and prepares one FieldDescriptor per field at
 * class load. The fields are inferenceCommonLogEvent, options, imageInfo, labelCount and
 * highestConfidence. Their ProtobufTagBuilder properties carry tags 1 through 5 in declaration
 * order, so descriptor order and tag order match. Access goes through INSTANCE, the only instance
 * the private constructor permits.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class LabelStatsBuilderEncoder implements ObjectEncoder<LabelStats> {

  /**
   * Initialised ahead of the static block, since static initialisers run in textual order. The
   * constructor touches no descriptor, so nothing reads them early.
   */
  static final LabelStatsBuilderEncoder INSTANCE = new LabelStatsBuilderEncoder();

  private static final FieldDescriptor inferenceCommonLogEventDescriptor;

  private static final FieldDescriptor optionsDescriptor;

  private static final FieldDescriptor imageInfoDescriptor;

  private static final FieldDescriptor labelCountDescriptor;

  private static final FieldDescriptor highestConfidenceDescriptor;

  static {
    // Each descriptor gets a new builder, and setTag fixes the number before build() turns it into
    // the property.
    ProtobufTagBuilder inferenceCommonLogEventTag = new ProtobufTagBuilder();
    inferenceCommonLogEventTag.setTag(1);
    inferenceCommonLogEventDescriptor =
        FieldDescriptor.builder("inferenceCommonLogEvent")
            .withProperty(inferenceCommonLogEventTag.build())
            .build();

    ProtobufTagBuilder optionsTag = new ProtobufTagBuilder();
    optionsTag.setTag(2);
    optionsDescriptor =
        FieldDescriptor.builder("options")
            .withProperty(optionsTag.build())
            .build();

    ProtobufTagBuilder imageInfoTag = new ProtobufTagBuilder();
    imageInfoTag.setTag(3);
    imageInfoDescriptor =
        FieldDescriptor.builder("imageInfo")
            .withProperty(imageInfoTag.build())
            .build();

    // labelCount and highestConfidence take tags 4 and 5; each tag must remain unique among the
    // five.
    ProtobufTagBuilder labelCountTag = new ProtobufTagBuilder();
    labelCountTag.setTag(4);
    labelCountDescriptor =
        FieldDescriptor.builder("labelCount")
            .withProperty(labelCountTag.build())
            .build();

    ProtobufTagBuilder highestConfidenceTag = new ProtobufTagBuilder();
    highestConfidenceTag.setTag(5);
    highestConfidenceDescriptor =
        FieldDescriptor.builder("highestConfidence")
            .withProperty(highestConfidenceTag.build())
            .build();
  }

  private LabelStatsBuilderEncoder() {}

  @Override
  public void encode(LabelStats labelStats, ObjectEncoderContext objectEncoderContext)
      throws IOException {
    // Always fails with a NullPointerException.
    throw null;
  }
}
