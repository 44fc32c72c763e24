/*
 * Provides one shared Firebase ObjectEncoder for ErrorEvent values, with a single field descriptor
 * for the error code built at class load.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ErrorEventEncoder implements ObjectEncoder {
   /**
    * Only instance. The private constructor keeps it unique.
    */
   static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();
   private static final FieldDescriptor errorCodeDescriptor;

   static {
      // errorCode receives tag 1 from a new ProtoTagBuilder, attached as the descriptor's
      // property.
      FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
      ProtoTagBuilder tag = new ProtoTagBuilder();
      tag.setTag(1);
      errorCodeDescriptor = builder.withProperty(tag.build()).build();
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      ErrorEvent event = (ErrorEvent)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }

   private ErrorEventEncoder() {
   }
}
