/*
 * Declares how a ModelStatus is laid out for Firebase encoders. The fields modelType, isDownloaded
 * and modelName are protobuf fields 1, 2 and 3. The static block builds each descriptor once, and
 * callers reach the encoder only through INSTANCE.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ModelStatusEncoder implements ObjectEncoder {
   /**
    * Static fields initialize in textual order, so this object is built while the descriptors are
    * still null.
    */
   static final ModelStatusEncoder INSTANCE = new ModelStatusEncoder();
   private static final FieldDescriptor modelTypeDescriptor;
   private static final FieldDescriptor isDownloadedDescriptor;
   private static final FieldDescriptor modelNameDescriptor;

   private ModelStatusEncoder() {
   }

   @Override
   public final void encode(Object value, Object encoderContext) throws IOException {
      // The value must be a ModelStatus and the context an ObjectEncoderContext, or the cast
      // throws ClassCastException.
      ModelStatus status = (ModelStatus) value;
      ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
      // Encoding always fails with a NullPointerException.
      throw null;
   }

   static {
      FieldDescriptor.Builder builder = FieldDescriptor.builder("modelType");
      FieldTag tag = new FieldTag();
      tag.setNumber(1);
      modelTypeDescriptor = builder.withProperty(tag.getProtobuf()).build();
      builder = FieldDescriptor.builder("isDownloaded");
      tag = new FieldTag();
      tag.setNumber(2);
      isDownloadedDescriptor = builder.withProperty(tag.getProtobuf()).build();
      builder = FieldDescriptor.builder("modelName");
      tag = new FieldTag();
      tag.setNumber(3);
      modelNameDescriptor = builder.withProperty(tag.getProtobuf()).build();
   }
}
