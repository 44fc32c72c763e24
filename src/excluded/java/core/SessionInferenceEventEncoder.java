/*
 * Implements ObjectEncoder for SessionInferenceEvent, describing inferenceCommonLogEvent, options
 * and imageInfo. The static initializer builds each descriptor once, and every caller shares the
 * single INSTANCE, which holds no state of its own. encode casts its two Object arguments to the
 * event and to ObjectEncoderContext.
 */
package core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class SessionInferenceEventEncoder implements ObjectEncoder {

  static final SessionInferenceEventEncoder INSTANCE =
      new SessionInferenceEventEncoder();
  /**
   * Tags are assigned in the static block, not in this order: inferenceCommonLogEvent gets 1,
   * options 2 and imageInfo 3.
   */
  private static final FieldDescriptor optionsDescriptor;
  private static final FieldDescriptor inferenceCommonLogEventDescriptor;
  private static final FieldDescriptor imageInfoDescriptor;

  private SessionInferenceEventEncoder() {}

  static {
    FieldDescriptor.Builder sdkVersion = FieldDescriptor.builder("inferenceCommonLogEvent");
    ProtoAnnotation protoFieldAnnotation = new ProtoAnnotation();
    protoFieldAnnotation.tag(1);
    inferenceCommonLogEventDescriptor = sdkVersion.withProperty(protoFieldAnnotation.build()).build();

    FieldDescriptor.Builder disbId = FieldDescriptor.builder("options");
    // Starting with a fresh annotation keeps tag 1 from the previous field off this descriptor.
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
    // Any other input type fails here with ClassCastException.
    SessionInferenceEvent sessionAutoValue = (SessionInferenceEvent) input;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;

    throw null;
  }
}
