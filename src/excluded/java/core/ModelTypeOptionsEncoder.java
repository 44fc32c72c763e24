/*
 * Implements ObjectEncoder for ModelTypeOptions with two descriptors, maxResults tagged 1 and
 * modelType tagged 2. Both are built once in the static initializer and reached through the shared
 * INSTANCE.
 */
package core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ModelTypeOptionsEncoder
    implements ObjectEncoder {

  static final ModelTypeOptionsEncoder INSTANCE =
      new ModelTypeOptionsEncoder();
  private static final FieldDescriptor maxResultsDescriptor;
  private static final FieldDescriptor modelTypeDescriptor;

  /**
   * Private so that INSTANCE stays the only object of this class.
   */
  private ModelTypeOptionsEncoder() {}

  static {
    FieldDescriptor.Builder sdkVersion = FieldDescriptor.builder("maxResults");
    // The tag set on this annotation reaches the descriptor only through withProperty, so the
    // annotation is built first.
    ProtoAnnotation protoFieldAnnotation = new ProtoAnnotation();
    protoFieldAnnotation.tag(1);
    maxResultsDescriptor = sdkVersion.withProperty(protoFieldAnnotation.build()).build();

    FieldDescriptor.Builder disbId = FieldDescriptor.builder("modelType");
    protoFieldAnnotation = new ProtoAnnotation();
    protoFieldAnnotation.tag(2);
    modelTypeDescriptor = disbId.withProperty(protoFieldAnnotation.build()).build();
  }

  @Override
  public final void encode(Object input, Object context)
      throws IOException {
    // The cast throws ClassCastException if the input is not a ModelTypeOptions.
    ModelTypeOptions rolloutsStateAutoValue = (ModelTypeOptions) input;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;

    throw null;
  }
}
