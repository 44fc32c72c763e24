/*
 * Supplies a single ObjectEncoder for ScanInfo and builds four FieldDescriptors while the class
 * initialises. They are inferenceCommonLogEvent at tag 1, imageInfo at 2, detectorOptions at 3 and
 * objectInfos at 4. Each tag comes from its own ProtobufTagBuilder and reaches the descriptor
 * through withProperty. The numbering is per class: detectorOptions is tag 1 in InitStatsEncoder
 * but 3 here.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ScanInfoBuilderEncoder implements ObjectEncoder<ScanInfo> {

  /**
   * Created before the descriptors, which is harmless since the constructor reads none of them.
   */
  static final ScanInfoBuilderEncoder INSTANCE = new ScanInfoBuilderEncoder();

  private static final FieldDescriptor inferenceCommonLogEventDescriptor;

  private static final FieldDescriptor imageInfoDescriptor;

  private static final FieldDescriptor detectorOptionsDescriptor;

  private static final FieldDescriptor objectInfosDescriptor;

  static {
    ProtobufTagBuilder inferenceCommonLogEventTag = new ProtobufTagBuilder();
    inferenceCommonLogEventTag.setTag(1);
    inferenceCommonLogEventDescriptor =
        FieldDescriptor.builder("inferenceCommonLogEvent")
            .withProperty(inferenceCommonLogEventTag.build())
            .build();

    ProtobufTagBuilder imageInfoTag = new ProtobufTagBuilder();
    imageInfoTag.setTag(2);
    imageInfoDescriptor =
        FieldDescriptor.builder("imageInfo")
            .withProperty(imageInfoTag.build())
            .build();

    ProtobufTagBuilder detectorOptionsTag = new ProtobufTagBuilder();
    detectorOptionsTag.setTag(3);
    detectorOptionsDescriptor =
        FieldDescriptor.builder("detectorOptions")
            .withProperty(detectorOptionsTag.build())
            .build();

    // objectInfos holds the highest tag, 4, so the next free number is 5.
    ProtobufTagBuilder objectInfosTag = new ProtobufTagBuilder();
    objectInfosTag.setTag(4);
    objectInfosDescriptor =
        FieldDescriptor.builder("objectInfos")
            .withProperty(objectInfosTag.build())
            .build();
  }

  /**
   * Private, so INSTANCE is the only instance.
   */
  private ScanInfoBuilderEncoder() {}

  @Override
  public void encode(ScanInfo scanInfo, ObjectEncoderContext objectEncoderContext)
      throws IOException {
    // Always fails with a NullPointerException.
    throw null;
  }
}
