/*
 * Serialises a HeartBeatConsumer through Firebase encoders as three fields: logEventKey,
 * eventCount and inferenceDurationStats, numbered 1, 2 and 3. The singleton INSTANCE is the entry
 * point. The static initializer builds the descriptors once per class load, and encode reads them
 * on every call.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class SdkHeartBeatEncoder implements ObjectEncoder {
    static final SdkHeartBeatEncoder INSTANCE = new SdkHeartBeatEncoder();
    private static final FieldDescriptor eventCountDescriptor;
    private static final FieldDescriptor inferenceDurationStatsDescriptor;
    private static final FieldDescriptor logEventKeyDescriptor;

    private SdkHeartBeatEncoder() {
    }

    /**
     * obj must be a HeartBeatConsumer and obj2 an ObjectEncoderContext, otherwise a cast throws
     * ClassCastException. The three values are added in descriptor order, and the context decides
     * how each one is written.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        HeartBeatConsumer heartBeatConsumer = (HeartBeatConsumer) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(logEventKeyDescriptor, heartBeatConsumer.onMessageChannelReady());
        objectEncoderContext.add(eventCountDescriptor, heartBeatConsumer.extraCallbackWithResult());
        objectEncoderContext.add(inferenceDurationStatsDescriptor, heartBeatConsumer.onNavigationEvent());
    }

    static {
        // A fresh ProtobufDataEncoderContext per descriptor keeps the numbers 1, 2 and 3 apart.
        // The no-argument ICustomTabsCallback result is attached as the descriptor property.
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
