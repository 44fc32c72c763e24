/*
 * Encodes a FormatInfo as one field through a single shared Firebase ObjectEncoder. The descriptor
 * is built once at class load and reused on every encode call.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class FormatInfoEncoder implements ObjectEncoder {
   /**
    * Shared instance. The private constructor prevents any others.
    */
   static final FormatInfoEncoder INSTANCE = new FormatInfoEncoder();
   private static final FieldDescriptor formatDescriptor;

   static {
      FieldDescriptor.Builder builder = FieldDescriptor.builder("format");
      ProtoTagBuilder tag = new ProtoTagBuilder();
      tag.setTag(1);
      formatDescriptor = builder.withProperty(tag.build()).build();
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      FormatInfo info = (FormatInfo)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      // Adds getFormat's value to the context as the only field, under the descriptor named
      // "format" with tag 1.
      encoderContext.add(formatDescriptor, info.getFormat());
   }

   private FormatInfoEncoder() {
   }
}
