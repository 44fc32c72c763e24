/*
 * Declares how an EventCountEntry is encoded with the Firebase encoders library: a static block
 * builds three FieldDescriptors named logEventKey, eventCount and inferenceDurationStats, carrying
 * tags 1, 2 and 3. A single shared INSTANCE is used because the constructor is private. encode
 * casts its arguments to EventCountEntry and ObjectEncoderContext.
 */
package common;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class EventCountEncoder implements ObjectEncoder {
  static final EventCountEncoder INSTANCE = new EventCountEncoder();
  private static final FieldDescriptor LOG_EVENT_KEY;
  private static final FieldDescriptor EVENT_COUNT;
  private static final FieldDescriptor INFERENCE_DURATION_STATS;

  static {
    // Each descriptor gets its numeric tag through a ProtoFieldBuilder property; the tags must
    // stay distinct, and changing one changes the encoded field number.
    FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
    ProtoFieldBuilder logEventKeyProperty = new ProtoFieldBuilder();
    logEventKeyProperty.tag(1);
    LOG_EVENT_KEY = logEventKeyBuilder.withProperty(logEventKeyProperty.build()).build();
    FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
    ProtoFieldBuilder eventCountProperty = new ProtoFieldBuilder();
    eventCountProperty.tag(2);
    EVENT_COUNT = eventCountBuilder.withProperty(eventCountProperty.build()).build();
    FieldDescriptor.Builder inferenceDurationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
    ProtoFieldBuilder inferenceDurationStatsProperty = new ProtoFieldBuilder();
    inferenceDurationStatsProperty.tag(3);
    INFERENCE_DURATION_STATS = inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsProperty.build()).build();
  }

  private EventCountEncoder() {
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    EventCountEntry entry = (EventCountEntry)value;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
    throw null;
  }
}
