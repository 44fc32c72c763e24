package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Single shared encoder declaring two fields, "metric" and "result".
 */
final class MetricResultEncoder implements ObjectEncoder {
    static final MetricResultEncoder INSTANCE = new MetricResultEncoder();
    private static final FieldDescriptor METRIC_DESCRIPTOR;
    private static final FieldDescriptor RESULT_DESCRIPTOR;

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object object, Object encoderContext) throws IOException {
        AutoProtoEncoderDoNotUseEncoder$ProtoEncoderDoNotUseEncoder value = (AutoProtoEncoderDoNotUseEncoder$ProtoEncoderDoNotUseEncoder) object;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    static {
        // Each descriptor gets its own value before it is built: 1 for metric and 2 for result.
        // Keep them distinct.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("metric");
        ProtobufDataEncoderContext protobufDataEncoderContext = new ProtobufDataEncoderContext();
        protobufDataEncoderContext.ICustomTabsCallback(1);
        METRIC_DESCRIPTOR = builder.withProperty(protobufDataEncoderContext.ICustomTabsCallback()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("result");
        ProtobufDataEncoderContext protobufDataEncoderContext2 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext2.ICustomTabsCallback(2);
        RESULT_DESCRIPTOR = builder2.withProperty(protobufDataEncoderContext2.ICustomTabsCallback()).build();
    }

    /**
     * Private so that only INSTANCE exists.
     */
    private MetricResultEncoder() {
    }
}
