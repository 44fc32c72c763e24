/*
 * Supplies a singleton object encoder with three field descriptors, logEventKey, eventCount and
 * inferenceDurationStats, each built once in the static initializer. Its encode method receives
 * the object to write and an ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class HeartBeatCountEncoder implements ObjectEncoder {
    /**
     * INSTANCE is the only instance, since the constructor is private; it is created before the
     * static block runs because its declaration comes first.
     */
    static final HeartBeatCountEncoder INSTANCE = new HeartBeatCountEncoder();
    private static final FieldDescriptor EVENT_COUNT_DESCRIPTOR;
    private static final FieldDescriptor INFERENCE_DURATION_STATS_DESCRIPTOR;
    private static final FieldDescriptor LOG_EVENT_KEY_DESCRIPTOR;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
        ProtobufDataEncoderContext protobufDataEncoderContext = new ProtobufDataEncoderContext();
        protobufDataEncoderContext.ICustomTabsCallback(1);
        LOG_EVENT_KEY_DESCRIPTOR = builder.withProperty(protobufDataEncoderContext.ICustomTabsCallback()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("eventCount");
        ProtobufDataEncoderContext protobufDataEncoderContext2 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext2.ICustomTabsCallback(2);
        EVENT_COUNT_DESCRIPTOR = builder2.withProperty(protobufDataEncoderContext2.ICustomTabsCallback()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("inferenceDurationStats");
        ProtobufDataEncoderContext protobufDataEncoderContext3 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext3.ICustomTabsCallback(3);
        INFERENCE_DURATION_STATS_DESCRIPTOR = builder3.withProperty(protobufDataEncoderContext3.ICustomTabsCallback()).build();
    }

    private HeartBeatCountEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The arguments are cast to InferenceStats and ObjectEncoderContext, so arguments of other
        // types raise ClassCastException first.
        InferenceStats inferenceStats = (InferenceStats) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }
}
