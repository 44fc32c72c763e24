/*
 * Implements ObjectEncoder for TypedDims with two descriptors, type tagged 1 and dims tagged 2,
 * built once in the static initializer. The private constructor leaves the shared INSTANCE as the
 * only object of this class.
 */
package core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class TypedDimsEncoder implements ObjectEncoder {

  static final TypedDimsEncoder INSTANCE =
      new TypedDimsEncoder();
  private static final FieldDescriptor typeDescriptor;
  private static final FieldDescriptor dimsDescriptor;

  private TypedDimsEncoder() {}

  static {
    FieldDescriptor.Builder filename = FieldDescriptor.builder("type");
    // A new annotation per field keeps tag 1 on type and tag 2 on dims, with no overlap.
    ProtoAnnotation protoFieldAnnotation = new ProtoAnnotation();
    protoFieldAnnotation.tag(1);
    typeDescriptor = filename.withProperty(protoFieldAnnotation.build()).build();

    FieldDescriptor.Builder contents = FieldDescriptor.builder("dims");
    protoFieldAnnotation = new ProtoAnnotation();
    protoFieldAnnotation.tag(2);
    dimsDescriptor = contents.withProperty(protoFieldAnnotation.build()).build();
  }

  @Override
  public final void encode(Object input, Object context)
      throws IOException {
    // Any input that is not a TypedDims fails this cast with ClassCastException.
    TypedDims fileAutoValue = (TypedDims) input;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;

    throw null;
  }
}
