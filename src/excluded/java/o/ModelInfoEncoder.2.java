/*
 * Holds the Firebase encoder descriptors for a ModelInfo, which has nine fields. They are name,
 * version, source, uri, hash, modelType, size, hasLabelMap and isManifestModel, numbered as
 * protobuf fields 1 through 9 in that order. Everything is built once in the static block, and the
 * single INSTANCE is the only way to reach the encoder because the constructor is private.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ModelInfoEncoder implements ObjectEncoder {
   /**
    * This is assigned before the static block, since static initializers run in textual order. The
    * empty constructor must not touch the descriptors, which are null at that moment.
    */
   static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();
   private static final FieldDescriptor nameDescriptor;
   private static final FieldDescriptor versionDescriptor;
   private static final FieldDescriptor sourceDescriptor;
   private static final FieldDescriptor uriDescriptor;
   private static final FieldDescriptor hashDescriptor;
   private static final FieldDescriptor modelTypeDescriptor;
   private static final FieldDescriptor sizeDescriptor;
   private static final FieldDescriptor hasLabelMapDescriptor;
   private static final FieldDescriptor isManifestModelDescriptor;

   private ModelInfoEncoder() {
   }

   @Override
   public final void encode(Object value, Object encoderContext) throws IOException {
      // The value must be a ModelInfo and the context an ObjectEncoderContext, or the cast fails
      // with ClassCastException.
      ModelInfo modelInfo = (ModelInfo) value;
      ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
      // Encoding always fails with a NullPointerException.
      throw null;
   }

   static {
      // Each of the nine blocks repeats one pattern. It starts a builder with the field name,
      // makes a fresh FieldTag, sets its number, and attaches the tag's protobuf form as a
      // property before building.
      FieldDescriptor.Builder builder = FieldDescriptor.builder("name");
      FieldTag tag = new FieldTag();
      tag.setNumber(1);
      nameDescriptor = builder.withProperty(tag.getProtobuf()).build();
      builder = FieldDescriptor.builder("version");
      tag = new FieldTag();
      tag.setNumber(2);
      versionDescriptor = builder.withProperty(tag.getProtobuf()).build();
      builder = FieldDescriptor.builder("source");
      tag = new FieldTag();
      tag.setNumber(3);
      sourceDescriptor = builder.withProperty(tag.getProtobuf()).build();
      builder = FieldDescriptor.builder("uri");
      tag = new FieldTag();
      tag.setNumber(4);
      uriDescriptor = builder.withProperty(tag.getProtobuf()).build();
      builder = FieldDescriptor.builder("hash");
      tag = new FieldTag();
      tag.setNumber(5);
      hashDescriptor = builder.withProperty(tag.getProtobuf()).build();
      builder = FieldDescriptor.builder("modelType");
      tag = new FieldTag();
      tag.setNumber(6);
      modelTypeDescriptor = builder.withProperty(tag.getProtobuf()).build();
      builder = FieldDescriptor.builder("size");
      tag = new FieldTag();
      tag.setNumber(7);
      sizeDescriptor = builder.withProperty(tag.getProtobuf()).build();
      builder = FieldDescriptor.builder("hasLabelMap");
      tag = new FieldTag();
      tag.setNumber(8);
      hasLabelMapDescriptor = builder.withProperty(tag.getProtobuf()).build();
      builder = FieldDescriptor.builder("isManifestModel");
      tag = new FieldTag();
      // The ninth descriptor gets 9, so numbers 1 through 9 are each used exactly once.
      tag.setNumber(9);
      isManifestModelDescriptor = builder.withProperty(tag.getProtobuf()).build();
   }
}
