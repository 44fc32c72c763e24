/*
 * Defines a Firebase ObjectEncoder singleton for DetectorEvent values. A static block builds four
 * field descriptors, durationMs, detectorOptions, eventType and errorCode, and attaches tags 1 to
 * 4 to them through ProtoTagBuilder.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ReportEncoder implements ObjectEncoder {
   static final ReportEncoder INSTANCE = new ReportEncoder();
   private static final FieldDescriptor DURATION_MS_DESCRIPTOR;
   private static final FieldDescriptor DETECTOR_OPTIONS_DESCRIPTOR;
   private static final FieldDescriptor EVENT_TYPE_DESCRIPTOR;
   private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

   static {
      // Each descriptor pairs a field name with a tag property; the tags 1 to 4 follow the order
      // in which the fields are declared above.
      FieldDescriptor.Builder durationBuilder = FieldDescriptor.builder("durationMs");
      ProtoTagBuilder durationTag = new ProtoTagBuilder();
      durationTag.setTag(1);
      DURATION_MS_DESCRIPTOR = durationBuilder.withProperty(durationTag.build()).build();
      FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
      ProtoTagBuilder detectorOptionsTag = new ProtoTagBuilder();
      detectorOptionsTag.setTag(2);
      DETECTOR_OPTIONS_DESCRIPTOR = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
      FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
      ProtoTagBuilder eventTypeTag = new ProtoTagBuilder();
      eventTypeTag.setTag(3);
      EVENT_TYPE_DESCRIPTOR = eventTypeBuilder.withProperty(eventTypeTag.build()).build();
      FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
      ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
      errorCodeTag.setTag(4);
      ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
   }

   @Override
   public final void encode(Object value, Object target) throws IOException {
      // The casts throw ClassCastException when the arguments are not a DetectorEvent and an
      // ObjectEncoderContext.
      DetectorEvent event = (DetectorEvent)value;
      ObjectEncoderContext context = (ObjectEncoderContext)target;
      throw null;
   }

   /**
    * Private, so INSTANCE is the only instance.
    */
   private ReportEncoder() {
   }
}
