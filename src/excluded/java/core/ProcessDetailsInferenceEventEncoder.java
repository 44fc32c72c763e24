/*
 * Implements ObjectEncoder for ProcessDetailsInferenceEvent with three descriptors:
 * inferenceCommonLogEvent, options and imageInfo. They are built once in the static initializer
 * and shared by the single INSTANCE. encode receives the event and the context as plain Objects
 * and casts each one to its concrete type.
 */
package core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ProcessDetailsInferenceEventEncoder implements ObjectEncoder {

  static final ProcessDetailsInferenceEventEncoder INSTANCE =
      new ProcessDetailsInferenceEventEncoder();
  /**
   * Tags follow the static block, not this declaration order: options is listed first but gets tag
   * 2.
   */
  private static final FieldDescriptor optionsDescriptor;
  private static final FieldDescriptor inferenceCommonLogEventDescriptor;
  private static final FieldDescriptor imageInfoDescriptor;

  private ProcessDetailsInferenceEventEncoder() {}

  static {
    FieldDescriptor.Builder sdkVersion = FieldDescriptor.builder("inferenceCommonLogEvent");
    // A fresh annotation per field keeps tag 1 from leaking into the options descriptor built
    // next.
    ProtoAnnotation protoFieldAnnotation = new ProtoAnnotation();
    protoFieldAnnotation.tag(1);
    inferenceCommonLogEventDescriptor = sdkVersion.withProperty(protoFieldAnnotation.build()).build();

    FieldDescriptor.Builder disbId = FieldDescriptor.builder("options");
    protoFieldAnnotation = new ProtoAnnotation();
    protoFieldAnnotation.tag(2);
    optionsDescriptor = disbId.withProperty(protoFieldAnnotation.build()).build();

    FieldDescriptor.Builder displayMobileSdkEvent = FieldDescriptor.builder("imageInfo");
    protoFieldAnnotation = new ProtoAnnotation();
    protoFieldAnnotation.tag(3);
    // imageInfo ends the sequence with tag 3.
    imageInfoDescriptor = displayMobileSdkEvent.withProperty(protoFieldAnnotation.build()).build();
  }

  @Override
  public final void encode(Object input, Object context)
      throws IOException {
    // A value of any other type fails here with ClassCastException.
    ProcessDetailsInferenceEvent processDetailsAutoValue = (ProcessDetailsInferenceEvent) input;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;

    throw null;
  }
}
