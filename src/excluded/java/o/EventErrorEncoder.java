/*
 * Describes how an EventError is encoded with Firebase encoders. The eventType field is protobuf
 * field 1 and errorCode is field 2. Both descriptors are built once when the class loads and are
 * reached through the single shared INSTANCE.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class EventErrorEncoder implements ObjectEncoder {
   /**
    * This is assigned before the static block runs, because static fields initialize in textual
    * order. The empty constructor must stay free of any descriptor reads.
    */
   static final EventErrorEncoder INSTANCE = new EventErrorEncoder();
   private static final FieldDescriptor eventTypeDescriptor;
   private static final FieldDescriptor errorCodeDescriptor;

   private EventErrorEncoder() {
   }

   @Override
   public final void encode(Object value, Object encoderContext) throws IOException {
      EventError error = (EventError) value;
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
