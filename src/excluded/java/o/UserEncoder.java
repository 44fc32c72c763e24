/*
 * Defines a single shared ObjectEncoder whose encode method takes AggregatedInferenceEvent values.
 * It is reached through INSTANCE because the constructor is private. Its static block tags
 * logEventKey 1, eventCount 2 and inferenceDurationStats 3.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class UserEncoder implements ObjectEncoder {
    /**
     * Initialized before the descriptors because static initializers run in text order; the empty
     * constructor does not depend on them.
     */
    static final UserEncoder INSTANCE = new UserEncoder();
    private static final FieldDescriptor logEventKeyDescriptor;
    private static final FieldDescriptor eventCountDescriptor;
    private static final FieldDescriptor inferenceDurationStatsDescriptor;

    static {
        // Each descriptor uses its own ProtobufTagBuilder, so the three tags stay independent of
        // each other.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
        ProtobufTagBuilder tag = new ProtobufTagBuilder();
        tag.setTag(1);
        logEventKeyDescriptor = builder.withProperty(tag.build()).build();
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("eventCount");
        ProtobufTagBuilder tag2 = new ProtobufTagBuilder();
        tag2.setTag(2);
        eventCountDescriptor = builder1.withProperty(tag2.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("inferenceDurationStats");
        ProtobufTagBuilder tag3 = new ProtobufTagBuilder();
        tag3.setTag(3);
        inferenceDurationStatsDescriptor = builder2.withProperty(tag3.build()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // The cast expects an AggregatedInferenceEvent and throws ClassCastException for any other
        // value, and likewise for a target that is not an ObjectEncoderContext.
        AggregatedInferenceEvent event = (AggregatedInferenceEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    private UserEncoder() {
    }
}
