/*
 * Describes an InferenceEvent to the Firebase encoders as four protobuf fields:
 * inferenceCommonLogEvent 1, imageInfo 2, detectorOptions 3 and objectInfos 4. The descriptors are
 * static, built once at class initialization and used by the single INSTANCE. Here detectorOptions
 * has tag 3, while DetectorOptionsEncoder gives it tag 1, because tags are numbered separately for
 * each message.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class InferenceEventEncoder implements ObjectEncoder {

    private static final FieldDescriptor inferenceCommonLogEventDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;
    private static final FieldDescriptor detectorOptionsDescriptor;
    private static final FieldDescriptor objectInfosDescriptor;

    static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    private InferenceEventEncoder() {
        super();
    }

    static {
        // Tags follow declaration order starting at 1. A field added later should take the next
        // free number, 5, and an existing tag should not be reused for a different field.
        final FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder(
                "inferenceCommonLogEvent");
        final ProtobufDataEncoderContext inferenceCommonLogEventContext = new ProtobufDataEncoderContext();
        inferenceCommonLogEventContext.setKey(1);
        inferenceCommonLogEventDescriptor = inferenceCommonLogEventBuilder.withProperty(
                inferenceCommonLogEventContext.getKey())
                .build();
        final FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        final ProtobufDataEncoderContext imageInfoContext = new ProtobufDataEncoderContext();
        imageInfoContext.setKey(2);
        imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoContext.getKey())
                .build();
        final FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder(
                "detectorOptions");
        final ProtobufDataEncoderContext detectorOptionsContext = new ProtobufDataEncoderContext();
        detectorOptionsContext.setKey(3);
        detectorOptionsDescriptor = detectorOptionsBuilder.withProperty(detectorOptionsContext.getKey())
                .build();
        final FieldDescriptor.Builder objectInfosBuilder = FieldDescriptor.builder(
                "objectInfos");
        final ProtobufDataEncoderContext objectInfosContext = new ProtobufDataEncoderContext();
        objectInfosContext.setKey(4);
        objectInfosDescriptor = objectInfosBuilder.withProperty(objectInfosContext.getKey())
                .build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Both casts rely on the caller passing an InferenceEvent and an ObjectEncoderContext;
        // anything else raises ClassCastException.
        final InferenceEvent inferenceEvent = (InferenceEvent) value;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
