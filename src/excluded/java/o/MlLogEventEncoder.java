/*
 * Gives MlLogEvent one shared ObjectEncoder and, at class initialisation, five FieldDescriptors.
 * They are inferenceCommonLogEvent, options, detectedBarcodeFormats, detectedBarcodeValueTypes and
 * imageInfo. Each takes its tag, 1 to 5 in declaration order, from a separate ProtobufTagBuilder
 * attached through withProperty. Tags are local to each class: imageInfo uses tag 5 here, tag 3 in
 * LabelStatsBuilderEncoder and tag 2 in ScanInfoBuilderEncoder.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class MlLogEventEncoder implements ObjectEncoder<MlLogEvent> {

  /**
   * Built before the static block, which works because the constructor uses no descriptor.
   */
  static final MlLogEventEncoder INSTANCE = new MlLogEventEncoder();

  private static final FieldDescriptor inferenceCommonLogEventDescriptor;

  private static final FieldDescriptor optionsDescriptor;

  private static final FieldDescriptor detectedBarcodeFormatsDescriptor;

  private static final FieldDescriptor detectedBarcodeValueTypesDescriptor;

  private static final FieldDescriptor imageInfoDescriptor;

  static {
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

    // The two barcode fields take tags 3 and 4, between the shared leading pair and imageInfo.
    ProtobufTagBuilder detectedBarcodeFormatsTag = new ProtobufTagBuilder();
    detectedBarcodeFormatsTag.setTag(3);
    detectedBarcodeFormatsDescriptor =
        FieldDescriptor.builder("detectedBarcodeFormats")
            .withProperty(detectedBarcodeFormatsTag.build())
            .build();

    ProtobufTagBuilder detectedBarcodeValueTypesTag = new ProtobufTagBuilder();
    detectedBarcodeValueTypesTag.setTag(4);
    detectedBarcodeValueTypesDescriptor =
        FieldDescriptor.builder("detectedBarcodeValueTypes")
            .withProperty(detectedBarcodeValueTypesTag.build())
            .build();

    ProtobufTagBuilder imageInfoTag = new ProtobufTagBuilder();
    imageInfoTag.setTag(5);
    imageInfoDescriptor =
        FieldDescriptor.builder("imageInfo")
            .withProperty(imageInfoTag.build())
            .build();
  }

  /**
   * Private, so callers go through INSTANCE.
   */
  private MlLogEventEncoder() {}

  @Override
  public void encode(MlLogEvent mlLogEvent, ObjectEncoderContext objectEncoderContext)
      throws IOException {
    // Always fails with a NullPointerException.
    throw null;
  }
}
