/*
 * Offers one shared Firebase ObjectEncoder for DetectorTimingEvent values and four field
 * descriptors, built once when the class loads. The descriptors cover duration, detector options,
 * event type and error code, and each one carries its own numeric tag.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class DetectorTimingEventEncoder implements ObjectEncoder {
   /**
    * Sole instance, kept as the only one by the private constructor.
    */
   static final DetectorTimingEventEncoder INSTANCE = new DetectorTimingEventEncoder();
   private static final FieldDescriptor durationMsDescriptor;
   private static final FieldDescriptor detectorOptionsDescriptor;
   private static final FieldDescriptor eventTypeDescriptor;
   private static final FieldDescriptor errorCodeDescriptor;

   static {
      // The same three steps repeat for each field: name a builder, set a new ProtoTagBuilder's
      // tag, and attach the built tag as a property. The tags run 1 to 4 in declaration order, so
      // durationMs gets 1 and errorCode gets 4.
      FieldDescriptor.Builder builder = FieldDescriptor.builder("durationMs");
      ProtoTagBuilder tag = new ProtoTagBuilder();
      tag.setTag(1);
      durationMsDescriptor = builder.withProperty(tag.build()).build();
      builder = FieldDescriptor.builder("detectorOptions");
      tag = new ProtoTagBuilder();
      tag.setTag(2);
      detectorOptionsDescriptor = builder.withProperty(tag.build()).build();
      builder = FieldDescriptor.builder("eventType");
      tag = new ProtoTagBuilder();
      tag.setTag(3);
      eventTypeDescriptor = builder.withProperty(tag.build()).build();
      builder = FieldDescriptor.builder("errorCode");
      tag = new ProtoTagBuilder();
      tag.setTag(4);
      errorCodeDescriptor = builder.withProperty(tag.build()).build();
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      DetectorTimingEvent event = (DetectorTimingEvent)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }

   private DetectorTimingEventEncoder() {
   }
}
