/*
 * Firebase ObjectEncoder for EventCountRecord, with three fields declared under protobuf tags: 1
 * for logEventKey, 2 for eventCount and 3 for inferenceDurationStats. The descriptors are built
 * once in the static initializer and shared through the single INSTANCE.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class EventCountRecordEncoder implements ObjectEncoder {
    /**
     * This is the only instance, because the constructor is private.
     */
    static final EventCountRecordEncoder INSTANCE = new EventCountRecordEncoder();
    private static final FieldDescriptor LOG_EVENT_KEY_DESCRIPTOR;
    private static final FieldDescriptor EVENT_COUNT_DESCRIPTOR;

    static {
        // Each descriptor pairs a field name with a protobuf tag property. The tag number fixes
        // the field's number on the wire, so changing 1, 2 or 3 changes the encoded format.
        com.google.firebase.encoders.FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
        ProtobufTagBuilder tagBuilder = new ProtobufTagBuilder();
        tagBuilder.setTag(1);
        LOG_EVENT_KEY_DESCRIPTOR = builder.withProperty(tagBuilder.build()).build();
        builder = FieldDescriptor.builder("eventCount");
        tagBuilder = new ProtobufTagBuilder();
        tagBuilder.setTag(2);
        EVENT_COUNT_DESCRIPTOR = builder.withProperty(tagBuilder.build()).build();
        builder = FieldDescriptor.builder("inferenceDurationStats");
        tagBuilder = new ProtobufTagBuilder();
        tagBuilder.setTag(3);
        INFERENCE_DURATION_STATS_DESCRIPTOR = builder.withProperty(tagBuilder.build()).build();
    }

    private static final FieldDescriptor INFERENCE_DURATION_STATS_DESCRIPTOR;

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // These casts throw ClassCastException for any other argument types.
        EventCountRecord record = (EventCountRecord)value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
        // Encoding always fails: no fields are written.
        throw null;
    }

    private EventCountRecordEncoder() {
    }
}
