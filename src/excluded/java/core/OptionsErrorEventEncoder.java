/*
 * Implements ObjectEncoder for OptionsErrorEvent with two descriptors, options tagged 1 and
 * errorCode tagged 2, both built once in the static initializer. The private constructor leaves
 * the shared INSTANCE as the only object of this class.
 */
package core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class OptionsErrorEventEncoder
    implements ObjectEncoder {

  static final OptionsErrorEventEncoder INSTANCE =
      new OptionsErrorEventEncoder();
  private static final FieldDescriptor optionsDescriptor;
  private static final FieldDescriptor errorCodeDescriptor;

  private OptionsErrorEventEncoder() {}

  static {
    FieldDescriptor.Builder filename = FieldDescriptor.builder("options");
    // The builder named filename yields the options descriptor, and a new annotation is made per
    // field so the two tags stay separate.
    ProtoAnnotation protoFieldAnnotation = new ProtoAnnotation();
    protoFieldAnnotation.tag(1);
    optionsDescriptor = filename.withProperty(protoFieldAnnotation.build()).build();

    FieldDescriptor.Builder contents = FieldDescriptor.builder("errorCode");
    protoFieldAnnotation = new ProtoAnnotation();
    protoFieldAnnotation.tag(2);
    errorCodeDescriptor = contents.withProperty(protoFieldAnnotation.build()).build();
  }

  @Override
  public final void encode(Object input, Object context)
      throws IOException {
    // Any input that is not an OptionsErrorEvent fails this cast with ClassCastException.
    OptionsErrorEvent fileAutoValue = (OptionsErrorEvent) input;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;

    throw null;
  }
}
