package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Stateless singleton; the descriptors carry the protobuf field tags used when encoding.
 */
final class StageDeviceEncoder implements ObjectEncoder {
    static final StageDeviceEncoder INSTANCE = new StageDeviceEncoder();
    private static final FieldDescriptor DEVICE_DESCRIPTOR;
    private static final FieldDescriptor STAGE_ID_DESCRIPTOR;

    static {
        // Field "stageId" is written with protobuf tag 1.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("stageId");
        ProtobufDataEncoderContext protobufDataEncoderContext = new ProtobufDataEncoderContext();
        protobufDataEncoderContext.tag(1);
        STAGE_ID_DESCRIPTOR = builder.withProperty(protobufDataEncoderContext.build()).build();
        // Field "device" is written with protobuf tag 2; changing tags breaks readers of the
        // stored format.
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("device");
        ProtobufDataEncoderContext protobufDataEncoderContext2 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext2.tag(2);
        DEVICE_DESCRIPTOR = builder2.withProperty(protobufDataEncoderContext2.build()).build();
    }

    private StageDeviceEncoder() {
    }

    /**
     * Casts fail with ClassCastException for other types before anything is written.
     */
    public final void encode(Object obj, Object obj2) throws IOException {
        AutoProtoEncoderDoNotUseEncoder autoProtoEncoderDoNotUseEncoder = (AutoProtoEncoderDoNotUseEncoder) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
