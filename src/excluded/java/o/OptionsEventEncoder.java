/*
 * Describes the Firebase encoder fields of an OptionsEvent. The fields are options as protobuf
 * field 1, eventType as field 2 and errorCode as field 3. The descriptors are fixed at class load,
 * and the private constructor leaves INSTANCE as the only object.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class OptionsEventEncoder implements ObjectEncoder {
   /**
    * This is created before the static block below runs. For that reason the constructor must not
    * depend on any descriptor.
    */
   static final OptionsEventEncoder INSTANCE = new OptionsEventEncoder();
   private static final FieldDescriptor optionsDescriptor;
   private static final FieldDescriptor eventTypeDescriptor;
   private static final FieldDescriptor errorCodeDescriptor;

   private OptionsEventEncoder() {
   }

   @Override
   public final void encode(Object value, Object encoderContext) throws IOException {
      // The value must be an OptionsEvent, or the cast fails with ClassCastException.
      OptionsEvent event = (OptionsEvent) value;
      ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
      // Encoding always fails with a NullPointerException.
      throw null;
   }

   static {
      FieldDescriptor.Builder builder = FieldDescriptor.builder("options");
      FieldTag tag = new FieldTag();
      tag.setNumber(1);
      optionsDescriptor = builder.withProperty(tag.getProtobuf()).build();
      builder = FieldDescriptor.builder("eventType");
      tag = new FieldTag();
      tag.setNumber(2);
      eventTypeDescriptor = builder.withProperty(tag.getProtobuf()).build();
      builder = FieldDescriptor.builder("errorCode");
      tag = new FieldTag();
      tag.setNumber(3);
      errorCodeDescriptor = builder.withProperty(tag.getProtobuf()).build();
   }
}
