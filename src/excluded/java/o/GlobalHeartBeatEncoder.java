/*
 * Declares a singleton Firebase ObjectEncoder for AggregatedLogEvent, with three field descriptors
 * named logEventKey, eventCount and inferenceDurationStats. The static initializer builds all
 * three once, numbered 1, 2 and 3.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class GlobalHeartBeatEncoder implements ObjectEncoder {
    /**
     * INSTANCE is created before the static block assigns the descriptors. That order is harmless
     * because the constructor reads none of them.
     */
    static final GlobalHeartBeatEncoder INSTANCE = new GlobalHeartBeatEncoder();
    private static final FieldDescriptor eventCountDescriptor;
    private static final FieldDescriptor inferenceDurationStatsDescriptor;
    private static final FieldDescriptor logEventKeyDescriptor;

    private GlobalHeartBeatEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        AggregatedLogEvent event = (AggregatedLogEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // Each descriptor gets its own ProtobufDataEncoderContext, numbered through
        // ICustomTabsCallback(int). The no-argument ICustomTabsCallback result becomes the
        // descriptor's property, so no number is shared between fields.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
        ProtobufDataEncoderContext protobufDataEncoderContext = new ProtobufDataEncoderContext();
        protobufDataEncoderContext.ICustomTabsCallback(1);
        logEventKeyDescriptor = builder.withProperty(protobufDataEncoderContext.ICustomTabsCallback()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("eventCount");
        ProtobufDataEncoderContext protobufDataEncoderContext2 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext2.ICustomTabsCallback(2);
        eventCountDescriptor = builder2.withProperty(protobufDataEncoderContext2.ICustomTabsCallback()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("inferenceDurationStats");
        ProtobufDataEncoderContext protobufDataEncoderContext3 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext3.ICustomTabsCallback(3);
        inferenceDurationStatsDescriptor = builder3.withProperty(protobufDataEncoderContext3.ICustomTabsCallback()).build();
    }
}
