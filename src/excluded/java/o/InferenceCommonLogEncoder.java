/*
 * Defines the field layout of a LabelingResultLog for the Firebase encoders library. The static
 * block builds five FieldDescriptors in tag order: "inferenceCommonLogEvent" 1, "options" 2,
 * "imageInfo" 3, "labelCount" 4 and "highestConfidence" 5. Each descriptor pairs a name with a
 * property made by tagging a fresh ProtobufDataEncoderContext and calling build(). The constructor
 * is private, so the shared INSTANCE is the only encoder object.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceCommonLogEncoder implements ObjectEncoder {
    static final InferenceCommonLogEncoder INSTANCE = new InferenceCommonLogEncoder();
    /**
     * These fields are declared alphabetically, not by tag. For example,
     * HIGHEST_CONFIDENCE_DESCRIPTOR comes first here but gets tag 5 in the static block, so read
     * the tags there.
     */
    private static final FieldDescriptor HIGHEST_CONFIDENCE_DESCRIPTOR;
    private static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;
    private static final FieldDescriptor LABEL_COUNT_DESCRIPTOR;
    private static final FieldDescriptor OPTIONS_DESCRIPTOR;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        ProtobufDataEncoderContext protobufDataEncoderContext = new ProtobufDataEncoderContext();
        protobufDataEncoderContext.tag(1);
        INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = builder.withProperty(protobufDataEncoderContext.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
        ProtobufDataEncoderContext protobufDataEncoderContext2 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext2.tag(2);
        OPTIONS_DESCRIPTOR = builder2.withProperty(protobufDataEncoderContext2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
        ProtobufDataEncoderContext protobufDataEncoderContext3 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext3.tag(3);
        IMAGE_INFO_DESCRIPTOR = builder3.withProperty(protobufDataEncoderContext3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("labelCount");
        ProtobufDataEncoderContext protobufDataEncoderContext4 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext4.tag(4);
        LABEL_COUNT_DESCRIPTOR = builder4.withProperty(protobufDataEncoderContext4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("highestConfidence");
        ProtobufDataEncoderContext protobufDataEncoderContext5 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext5.tag(5);
        HIGHEST_CONFIDENCE_DESCRIPTOR = builder5.withProperty(protobufDataEncoderContext5.build()).build();
    }

    /**
     * No other instance can be made, so all callers share INSTANCE and its descriptors.
     */
    private InferenceCommonLogEncoder() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // The value is cast to LabelingResultLog and the target to ObjectEncoderContext; any other
        // type throws ClassCastException.
        LabelingResultLog labelingResultLog = (LabelingResultLog) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
        throw null;
    }
}
