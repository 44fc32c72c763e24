/*
 * Holds one shared Firebase ObjectEncoder for AggregatedInferenceEntry values and three field
 * descriptors, all built once when the class loads. Each descriptor pairs a field name with a
 * numeric tag, so every descriptor exists before encode can run.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class AggregatedInferenceEntryEncoder implements ObjectEncoder {
   /**
    * The only instance, because the private constructor blocks any other.
    */
   static final AggregatedInferenceEntryEncoder INSTANCE = new AggregatedInferenceEntryEncoder();
   private static final FieldDescriptor logEventKeyDescriptor;
   private static final FieldDescriptor eventCountDescriptor;
   private static final FieldDescriptor inferenceDurationStatsDescriptor;

   static {
      // Each field goes through the same steps: a builder named for the field, a new
      // ProtoTagBuilder set to tag 1, 2 or 3 in declaration order, and the built tag attached as
      // the descriptor's property.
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
      AggregatedInferenceEntry entry = (AggregatedInferenceEntry)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }

   private AggregatedInferenceEntryEncoder() {
   }
}
