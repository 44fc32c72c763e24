/*
 * Encoder for EventMetric values under the Firebase encoders ObjectEncoder interface. The static
 * block builds three field descriptors once: logEventKey, eventCount and inferenceDurationStats,
 * with tags 1, 2 and 3 set through ProtoTagBuilder properties. The constructor is private, so
 * INSTANCE is the shared encoder. encode casts its arguments to EventMetric and
 * ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.FieldDescriptor.Builder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class MetricEncoder implements ObjectEncoder {
    /**
     * INSTANCE is created before the static block sets the descriptors. This works because the
     * constructor reads none of them.
     */
    static final MetricEncoder INSTANCE = new MetricEncoder();
    private static final FieldDescriptor LOG_EVENT_KEY_DESCRIPTOR;
    private static final FieldDescriptor EVENT_COUNT_DESCRIPTOR;
    private static final FieldDescriptor INFERENCE_DURATION_STATS_DESCRIPTOR;

    private MetricEncoder() {
    }

    static {
        Builder builder = FieldDescriptor.builder("logEventKey");
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(1);
        LOG_EVENT_KEY_DESCRIPTOR = builder.withProperty(tagBuilder.build()).build();
        Builder builder2 = FieldDescriptor.builder("eventCount");
        ProtoTagBuilder tagBuilder2 = new ProtoTagBuilder();
        tagBuilder2.tag(2);
        EVENT_COUNT_DESCRIPTOR = builder2.withProperty(tagBuilder2.build()).build();
        Builder builder3 = FieldDescriptor.builder("inferenceDurationStats");
        ProtoTagBuilder tagBuilder3 = new ProtoTagBuilder();
        tagBuilder3.tag(3);
        INFERENCE_DURATION_STATS_DESCRIPTOR = builder3.withProperty(tagBuilder3.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        EventMetric metric = (EventMetric) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
