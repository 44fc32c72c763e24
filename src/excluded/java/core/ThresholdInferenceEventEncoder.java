/*
 * Implements ObjectEncoder for ThresholdInferenceEvent, the widest of these encoders, with five
 * descriptors: inferenceCommonLogEvent, options, modelInitializationMs, confidenceThreshold and
 * imageInfo. The static initializer builds them once in tag order 1 to 5, and callers share the
 * single INSTANCE, which holds no state of its own. encode receives the event and context as
 * Objects and casts each to its concrete type.
 */
package core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ThresholdInferenceEventEncoder implements ObjectEncoder {

  /**
   * Created before the static block runs, which does no harm because the private constructor reads
   * no descriptor.
   */
  static final ThresholdInferenceEventEncoder INSTANCE = new ThresholdInferenceEventEncoder();
  /**
   * Field order here differs from tag order: options is declared first but gets tag 2, and
   * imageInfo, declared last, gets tag 5.
   */
  private static final FieldDescriptor optionsDescriptor;
  private static final FieldDescriptor modelInitializationMsDescriptor;
  private static final FieldDescriptor confidenceThresholdDescriptor;
  private static final FieldDescriptor inferenceCommonLogEventDescriptor;
  private static final FieldDescriptor imageInfoDescriptor;

  private ThresholdInferenceEventEncoder() {}

  static {
    FieldDescriptor.Builder sdkVersion = FieldDescriptor.builder("inferenceCommonLogEvent");
    ProtoAnnotation protoFieldAnnotation = new ProtoAnnotation();
    protoFieldAnnotation.tag(1);
    inferenceCommonLogEventDescriptor = sdkVersion.withProperty(protoFieldAnnotation.build()).build();

    FieldDescriptor.Builder disbId = FieldDescriptor.builder("options");
    protoFieldAnnotation = new ProtoAnnotation();
    protoFieldAnnotation.tag(2);
    optionsDescriptor = disbId.withProperty(protoFieldAnnotation.build()).build();

    // modelInitializationMs is tag 3, placed between options and confidenceThreshold.
    FieldDescriptor.Builder displayMobileSdkEvent = FieldDescriptor.builder("modelInitializationMs");
    protoFieldAnnotation = new ProtoAnnotation();
    protoFieldAnnotation.tag(3);
    modelInitializationMsDescriptor =
        displayMobileSdkEvent.withProperty(protoFieldAnnotation.build()).build();

    // confidenceThreshold takes tag 4, and a fresh annotation below keeps tag 3 from carrying
    // over.
    FieldDescriptor.Builder mobileSdkError = FieldDescriptor.builder("confidenceThreshold");
    protoFieldAnnotation = new ProtoAnnotation();
    protoFieldAnnotation.tag(4);
    confidenceThresholdDescriptor =
        mobileSdkError.withProperty(protoFieldAnnotation.build()).build();

    // imageInfo is tag 5 here, unlike the three-field encoders where it is tag 3, so tags are not
    // shared by field name across encoders.
    FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
    protoFieldAnnotation = new ProtoAnnotation();
    protoFieldAnnotation.tag(5);
    imageInfoDescriptor = imageInfoBuilder.withProperty(protoFieldAnnotation.build()).build();
  }

  @Override
  public final void encode(Object input, Object context)
      throws IOException {

    // The cast throws ClassCastException if the input is not a ThresholdInferenceEvent.
    ThresholdInferenceEvent staticSessionData = (ThresholdInferenceEvent) input;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;

    throw null;
  }
}
