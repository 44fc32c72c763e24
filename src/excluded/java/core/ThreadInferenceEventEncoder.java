/*
 * Implements ObjectEncoder for ThreadInferenceEvent with three descriptors:
 * inferenceCommonLogEvent, options and imageInfo. They are built once at class initialization and
 * shared through the single INSTANCE, and encode casts its Object arguments to the event and to
 * ObjectEncoderContext.
 */
package core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ThreadInferenceEventEncoder
    implements ObjectEncoder {

  static final ThreadInferenceEventEncoder INSTANCE =
      new ThreadInferenceEventEncoder();
  /**
   * This declaration order does not decide the tags; the static block gives options tag 2, after
   * inferenceCommonLogEvent with tag 1.
   */
  private static final FieldDescriptor optionsDescriptor;
  private static final FieldDescriptor inferenceCommonLogEventDescriptor;
  private static final FieldDescriptor imageInfoDescriptor;

  private ThreadInferenceEventEncoder() {}

  static {
    FieldDescriptor.Builder sdkVersion = FieldDescriptor.builder("inferenceCommonLogEvent");
    ProtoAnnotation protoFieldAnnotation = new ProtoAnnotation();
    protoFieldAnnotation.tag(1);
    inferenceCommonLogEventDescriptor = sdkVersion.withProperty(protoFieldAnnotation.build()).build();

    FieldDescriptor.Builder disbId = FieldDescriptor.builder("options");
    // Each field uses its own annotation, so the three descriptors carry distinct tags 1, 2 and 3.
    protoFieldAnnotation = new ProtoAnnotation();
    protoFieldAnnotation.tag(2);
    optionsDescriptor = disbId.withProperty(protoFieldAnnotation.build()).build();

    FieldDescriptor.Builder displayMobileSdkEvent = FieldDescriptor.builder("imageInfo");
    protoFieldAnnotation = new ProtoAnnotation();
    protoFieldAnnotation.tag(3);
    imageInfoDescriptor = displayMobileSdkEvent.withProperty(protoFieldAnnotation.build()).build();
  }

  @Override
  public final void encode(Object input, Object context)
      throws IOException {
    // A value of any other type fails this cast with ClassCastException.
    ThreadInferenceEvent threadAutoValue = (ThreadInferenceEvent) input;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;

    throw null;
  }
}
