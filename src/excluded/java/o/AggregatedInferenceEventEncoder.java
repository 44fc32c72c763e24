/*
 * Keeps a single Firebase ObjectEncoder for AggregatedInferenceEvent values with three static
 * field descriptors. The descriptors are built in the static initializer, so they are ready before
 * any call to encode.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class AggregatedInferenceEventEncoder implements ObjectEncoder {
   /**
    * Shared instance. The private constructor means no second one can be made.
    */
   static final AggregatedInferenceEventEncoder INSTANCE = new AggregatedInferenceEventEncoder();
   private static final FieldDescriptor logEventKeyDescriptor;
   private static final FieldDescriptor eventCountDescriptor;
   private static final FieldDescriptor inferenceDurationStatsDescriptor;

   static {
      // For each of logEventKey, eventCount and inferenceDurationStats, a new ProtoTagBuilder is
      // given tags 1, 2 and 3 in turn, and its result is attached to a builder named for that
      // field.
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
      AggregatedInferenceEvent event = (AggregatedInferenceEvent)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }

   private AggregatedInferenceEventEncoder() {
   }
}
