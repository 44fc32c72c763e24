/*
 * Singleton firebase-encoders ObjectEncoder for HeartBeatConsumerComponent$1 values. Its static
 * initializer builds one FieldDescriptor per field, pairing each field name with an AtProtobuf tag
 * from 1 to 5, and keeps the descriptors in static fields. encode casts its two arguments to the
 * payload type and to ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.FieldDescriptor.Builder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class SdkHeartBeatResult implements ObjectEncoder {
    /**
     * The private constructor keeps code outside this class from creating another instance.
     */
    static final SdkHeartBeatResult instance = new SdkHeartBeatResult();
    private static final FieldDescriptor inferenceCommonLogEventDescriptor;
    private static final FieldDescriptor optionsDescriptor;
    private static final FieldDescriptor modelInitializationMsDescriptor;
    private static final FieldDescriptor confidenceThresholdDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        HeartBeatConsumerComponent$1 heartBeatPayload = (HeartBeatConsumerComponent$1) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private SdkHeartBeatResult() {
    }

    static {
        // Each tag is the protobuf field number written on the wire, so renumbering or reusing one
        // changes the bytes produced for that field.
        Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf protobufDataEncoderContext = new AtProtobuf();
        protobufDataEncoderContext.tag(1);
        // withProperty attaches the Protobuf annotation that AtProtobuf.build() produces, and that
        // annotation is where the tag is stored.
        inferenceCommonLogEventDescriptor = builder.withProperty(protobufDataEncoderContext.build()).build();
        builder = FieldDescriptor.builder("options");
        protobufDataEncoderContext = new AtProtobuf();
        protobufDataEncoderContext.tag(2);
        optionsDescriptor = builder.withProperty(protobufDataEncoderContext.build()).build();
        builder = FieldDescriptor.builder("modelInitializationMs");
        protobufDataEncoderContext = new AtProtobuf();
        protobufDataEncoderContext.tag(3);
        modelInitializationMsDescriptor = builder.withProperty(protobufDataEncoderContext.build()).build();
        builder = FieldDescriptor.builder("confidenceThreshold");
        protobufDataEncoderContext = new AtProtobuf();
        protobufDataEncoderContext.tag(4);
        confidenceThresholdDescriptor = builder.withProperty(protobufDataEncoderContext.build()).build();
        builder = FieldDescriptor.builder("imageInfo");
        protobufDataEncoderContext = new AtProtobuf();
        protobufDataEncoderContext.tag(5);
        imageInfoDescriptor = builder.withProperty(protobufDataEncoderContext.build()).build();
    }
}
