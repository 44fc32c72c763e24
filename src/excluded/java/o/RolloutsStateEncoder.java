/*
 * Object encoder keyed to InferenceStatsEvent values, with three field descriptors built once at
 * class load. Each descriptor pairs a field name with a protobuf tag: logEventKey 1, eventCount 2
 * and inferenceDurationStats 3. One shared instance is exposed, and the private constructor blocks
 * any other.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class RolloutsStateEncoder implements ObjectEncoder {
    static final RolloutsStateEncoder INSTANCE = new RolloutsStateEncoder();
    private static final FieldDescriptor LOG_EVENT_KEY_DESCRIPTOR;
    private static final FieldDescriptor EVENT_COUNT_DESCRIPTOR;
    private static final FieldDescriptor INFERENCE_DURATION_STATS_DESCRIPTOR;

    static {
        // Each descriptor gets a new tag builder so every field carries its own tag number.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
        ProtobufTagBuilder tagBuilder = new ProtobufTagBuilder();
        tagBuilder.setTag(1);
        LOG_EVENT_KEY_DESCRIPTOR = builder.withProperty(tagBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("eventCount");
        ProtobufTagBuilder tagBuilder2 = new ProtobufTagBuilder();
        tagBuilder2.setTag(2);
        EVENT_COUNT_DESCRIPTOR = builder2.withProperty(tagBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("inferenceDurationStats");
        ProtobufTagBuilder tagBuilder3 = new ProtobufTagBuilder();
        tagBuilder3.setTag(3);
        INFERENCE_DURATION_STATS_DESCRIPTOR = builder3.withProperty(tagBuilder3.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Both casts throw ClassCastException when given another type.
        InferenceStatsEvent event = (InferenceStatsEvent) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw new NullPointerException();
    }

    private RolloutsStateEncoder() {
    }
}
