/*
 * Builds the encoding descriptors for an EventErrorStatus, mapping eventType to protobuf field 1
 * and errorCode to field 2. This is the same name-and-number layout that EventErrorEncoder uses,
 * and the class is reached only through its INSTANCE.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class EventErrorStatusEncoder implements ObjectEncoder {
   static final EventErrorStatusEncoder INSTANCE = new EventErrorStatusEncoder();
   private static final FieldDescriptor eventTypeDescriptor;
   private static final FieldDescriptor errorCodeDescriptor;

   private EventErrorStatusEncoder() {
   }

   @Override
   public final void encode(Object value, Object encoderContext) throws IOException {
      // The value must be an EventErrorStatus and encoderContext an ObjectEncoderContext. A
      // mismatch fails the cast with ClassCastException.
      EventErrorStatus status = (EventErrorStatus) value;
      ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
      // Encoding always fails with a NullPointerException.
      throw null;
   }

   static {
      FieldDescriptor.Builder builder = FieldDescriptor.builder("eventType");
      FieldTag tag = new FieldTag();
      tag.setNumber(1);
      eventTypeDescriptor = builder.withProperty(tag.getProtobuf()).build();
      builder = FieldDescriptor.builder("errorCode");
      tag = new FieldTag();
      tag.setNumber(2);
      errorCodeDescriptor = builder.withProperty(tag.getProtobuf()).build();
   }
}
