/*
 * Implements the Firebase encoders ObjectEncoder for CallingSourceLogEvent, describing four fields
 * with tags 1 to 4: callingSource, supportedFormats, durationMs and errorCode. All descriptors are
 * static and built once when the class initializes, so the single INSTANCE holds no state of its
 * own and is shared by every caller.
 */
package core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class CallingSourceLogEventEncoder implements ObjectEncoder {

  /**
   * Created before the static block runs, which does no harm because the private constructor reads
   * no descriptor.
   */
  static final CallingSourceLogEventEncoder INSTANCE =
      new CallingSourceLogEventEncoder();
  private static final FieldDescriptor callingSourceDescriptor;
  private static final FieldDescriptor supportedFormatsDescriptor;
  private static final FieldDescriptor durationMsDescriptor;
  private static final FieldDescriptor errorCodeDescriptor;

  private CallingSourceLogEventEncoder() {}

  static {
    FieldDescriptor.Builder sdkVersion = FieldDescriptor.builder("callingSource");
    // Each field gets a fresh annotation object, so a tag set here cannot carry over into the next
    // descriptor.
    ProtoAnnotation protoFieldAnnotation = new ProtoAnnotation();
    protoFieldAnnotation.tag(1);
    callingSourceDescriptor = sdkVersion.withProperty(protoFieldAnnotation.build()).build();

    FieldDescriptor.Builder disbId = FieldDescriptor.builder("supportedFormats");
    protoFieldAnnotation = new ProtoAnnotation();
    protoFieldAnnotation.tag(2);
    supportedFormatsDescriptor = disbId.withProperty(protoFieldAnnotation.build()).build();

    FieldDescriptor.Builder displayMobileSdkEvent = FieldDescriptor.builder("durationMs");
    protoFieldAnnotation = new ProtoAnnotation();
    protoFieldAnnotation.tag(3);
    durationMsDescriptor = displayMobileSdkEvent.withProperty(protoFieldAnnotation.build()).build();

    FieldDescriptor.Builder mobileSdkError = FieldDescriptor.builder("errorCode");
    protoFieldAnnotation = new ProtoAnnotation();
    protoFieldAnnotation.tag(4);
    // The compiler rejects the class unless each blank final descriptor is assigned exactly once
    // in this block.
    errorCodeDescriptor =
        mobileSdkError.withProperty(protoFieldAnnotation.build()).build();
  }

  @Override
  public final void encode(Object input, Object context)
      throws IOException {
    // A value of any other type fails here with ClassCastException.
    CallingSourceLogEvent filesPayloadAutoValue = (CallingSourceLogEvent) input;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;

    throw null;
  }
}
