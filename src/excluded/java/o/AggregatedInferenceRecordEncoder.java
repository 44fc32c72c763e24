/*
 * Supplies one shared Firebase ObjectEncoder for AggregatedInferenceRecord values, together with
 * three field descriptors created once at class load. Each descriptor links a field name to its
 * own numeric tag.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class AggregatedInferenceRecordEncoder implements ObjectEncoder {
   /**
    * Singleton. Callers reach the encoder only through this field because the constructor is
    * private.
    */
   static final AggregatedInferenceRecordEncoder INSTANCE = new AggregatedInferenceRecordEncoder();
   private static final FieldDescriptor logEventKeyDescriptor;
   private static final FieldDescriptor eventCountDescriptor;
   private static final FieldDescriptor inferenceDurationStatsDescriptor;

   static {
      // Each descriptor gets its own new ProtoTagBuilder. Tags run 1 to 3 in declaration order:
      // logEventKey, eventCount, inferenceDurationStats.
      FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
      ProtoTagBuilder tag = new ProtoTagBuilder();
      tag.setTag(1);
      logEventKeyDescriptor = builder.withProperty(tag.build()).build();
      builder = FieldDescriptor.builder("eventCount");
      tag = new ProtoTagBuilder();
      tag.setTag(2);
      eventCountDescriptor = builder.withProperty(tag.build()).build();
      builder = FieldDescriptor.builder("inferenceDurationStats");
      tag = new ProtoTagBuilder();
      tag.setTag(3);
      inferenceDurationStatsDescriptor = builder.withProperty(tag.build()).build();
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      AggregatedInferenceRecord record = (AggregatedInferenceRecord)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }

   private AggregatedInferenceRecordEncoder() {
   }
}
