/*
 * Firebase ObjectEncoder for inference log events. When the class loads, it builds three field
 * descriptors, logEventKey, eventCount and inferenceDurationStats, and gives each one a tag
 * property made by ProtobufFieldBuilder. The constructor is private, so the single shared instance
 * in INSTANCE is the only one.
 */
package common;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceLogEventEncoder implements ObjectEncoder {

    static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();

    private static final FieldDescriptor LOG_EVENT_KEY_DESCRIPTOR;

    private static final FieldDescriptor EVENT_COUNT_DESCRIPTOR;

    private static final FieldDescriptor INFERENCE_DURATION_STATS_DESCRIPTOR;

    static {
        FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        ProtobufFieldBuilder logEventKeyTag = new ProtobufFieldBuilder();
        logEventKeyTag.setTag(1);
        LOG_EVENT_KEY_DESCRIPTOR = logEventKeyBuilder.withProperty(logEventKeyTag.build()).build();
        FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
        ProtobufFieldBuilder eventCountTag = new ProtobufFieldBuilder();
        eventCountTag.setTag(2);
        EVENT_COUNT_DESCRIPTOR = eventCountBuilder.withProperty(eventCountTag.build()).build();
        FieldDescriptor.Builder inferenceDurationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
        ProtobufFieldBuilder inferenceDurationStatsTag = new ProtobufFieldBuilder();
        inferenceDurationStatsTag.setTag(3);
        INFERENCE_DURATION_STATS_DESCRIPTOR = inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsTag.build()).build();
    }

    @Override
    public final void encode(final Object value, final Object encoderContext) throws IOException {
        // Both arguments are cast directly, so a value of any other type throws ClassCastException
        // before anything else runs.
        final InferenceLogEvent event = (InferenceLogEvent) value;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    private InferenceLogEventEncoder() {}
}
