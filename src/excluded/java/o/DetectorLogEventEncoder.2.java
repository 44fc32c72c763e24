package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Singleton encoder whose descriptors map field names to protobuf tags 1 to 4.
 */
final class DetectorLogEventEncoder implements ObjectEncoder {
    static final DetectorLogEventEncoder INSTANCE = new DetectorLogEventEncoder();
    private static final FieldDescriptor errorCodeDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;
    private static final FieldDescriptor isColdCallDescriptor;
    private static final FieldDescriptor detectorOptionsDescriptor;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        DetectorLogEvent event = (DetectorLogEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private DetectorLogEventEncoder() {
    }

    static {
        // Tags are wire identifiers and must stay stable. They follow errorCode, isColdCall,
        // imageInfo, detectorOptions, not the field declaration order.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        ProtobufDataEncoderContext protobufDataEncoderContext = new ProtobufDataEncoderContext();
        protobufDataEncoderContext.tag(1);
        errorCodeDescriptor = builder.withProperty(protobufDataEncoderContext.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("isColdCall");
        ProtobufDataEncoderContext protobufDataEncoderContext2 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext2.tag(2);
        isColdCallDescriptor = builder2.withProperty(protobufDataEncoderContext2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
        ProtobufDataEncoderContext protobufDataEncoderContext3 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext3.tag(3);
        imageInfoDescriptor = builder3.withProperty(protobufDataEncoderContext3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("detectorOptions");
        ProtobufDataEncoderContext protobufDataEncoderContext4 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext4.tag(4);
        detectorOptionsDescriptor = builder4.withProperty(protobufDataEncoderContext4.build()).build();
    }
}
