/*
 * Singleton Firebase object encoder that describes two protobuf fields, metric at tag 1 and result
 * at tag 2. Both descriptors are built once in the static initializer.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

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
        // Each descriptor pairs a field name with a protobuf tag number; the tag decides the
        // field's number in the encoded output, so changing it breaks readers of data already
        // encoded.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("metric");
        AtProtobuf protobufDataEncoderContext = new AtProtobuf();
        protobufDataEncoderContext.tag(1);
        METRIC_DESCRIPTOR = builder.withProperty(protobufDataEncoderContext.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("result");
        AtProtobuf protobufDataEncoderContext2 = new AtProtobuf();
        protobufDataEncoderContext2.tag(2);
        RESULT_DESCRIPTOR = builder2.withProperty(protobufDataEncoderContext2.build()).build();
    }

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private MetricResultEncoder() {
    }
}
