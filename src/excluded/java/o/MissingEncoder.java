/*
 * Fallback ObjectEncoder that never encodes: encode always throws EncodingException naming the
 * value's class, marking a type with no registered encoder. INSTANCE is shared, and the private
 * constructor allows no other instances.
 */
package o;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class MissingEncoder implements ObjectEncoder {
   public static final MissingEncoder INSTANCE = new MissingEncoder();

   @Override
   public final void encode(Object value, Object context) {
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      int encoderFlag = ProtobufValueEncoderContext.extraCallback;
      // A null value throws NullPointerException here. A class without a canonical name appears as
      // null.
      String typeName = String.valueOf(value.getClass().getCanonicalName());
      String message;
      if (typeName.length() != 0) {
         message = "Couldn't find encoder for type ".concat(typeName);
      } else {
         message = new String("Couldn't find encoder for type ");
      }

      throw new EncodingException(message);
   }

   private MissingEncoder() {
   }
}
