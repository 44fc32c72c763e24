/*
 * Describes InferenceStats to the Firebase encoders library as a singleton ObjectEncoder. Its
 * fields logEventKey, eventCount and inferenceDurationStats get protobuf tags 1, 2 and 3, built
 * once in the static initializer.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceStatsEncoder implements ObjectEncoder {
    static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();
    private static final FieldDescriptor EVENT_COUNT_DESCRIPTOR;
    private static final FieldDescriptor INFERENCE_DURATION_STATS_DESCRIPTOR;
    private static final FieldDescriptor LOG_EVENT_KEY_DESCRIPTOR;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
        ProtobufTagBuilder tagBuilder = new ProtobufTagBuilder();
        tagBuilder.tag(1);
        LOG_EVENT_KEY_DESCRIPTOR = builder.withProperty(tagBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("eventCount");
        ProtobufTagBuilder tagBuilder2 = new ProtobufTagBuilder();
        tagBuilder2.tag(2);
        EVENT_COUNT_DESCRIPTOR = builder2.withProperty(tagBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("inferenceDurationStats");
        ProtobufTagBuilder tagBuilder3 = new ProtobufTagBuilder();
        tagBuilder3.tag(3);
        INFERENCE_DURATION_STATS_DESCRIPTOR = builder3.withProperty(tagBuilder3.build()).build();
    }

    /**
     * Private so that INSTANCE is the only instance.
     */
    private InferenceStatsEncoder() {
    }

    public final void encode(Object value, Object encoderContext) throws IOException {
        InferenceStats stats = (InferenceStats) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
