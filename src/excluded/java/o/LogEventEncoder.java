/*
 * A single shared Firebase ObjectEncoder for InferenceLogEvent with three field descriptors,
 * inferenceCommonLogEvent, options and imageInfo, carrying proto tags 1, 2 and 3. encode casts its
 * two arguments and then throws, so no field is written.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class LogEventEncoder implements ObjectEncoder {
    static final LogEventEncoder INSTANCE;
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;
    private static final FieldDescriptor OPTIONS_DESCRIPTOR;
    private static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;

    private LogEventEncoder() {
    }

    @Override
    public final void encode(Object event, Object encoderContext) throws IOException {
        InferenceLogEvent logEvent = (InferenceLogEvent) event;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // throw null raises a NullPointerException on every call.
        throw null;
    }

    static {
        INSTANCE = new LogEventEncoder();
        // Each descriptor pairs a field name with a proto key whose tag sets its field number on
        // the wire, so tags must stay unique here.
        FieldDescriptor.Builder inferenceBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        ProtoKeyBuilder inferenceKey = new ProtoKeyBuilder();
        inferenceKey.tag(1);
        INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = inferenceBuilder.withProperty(inferenceKey.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        ProtoKeyBuilder optionsKey = new ProtoKeyBuilder();
        optionsKey.tag(2);
        OPTIONS_DESCRIPTOR = optionsBuilder.withProperty(optionsKey.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        ProtoKeyBuilder imageInfoKey = new ProtoKeyBuilder();
        imageInfoKey.tag(3);
        IMAGE_INFO_DESCRIPTOR = imageInfoBuilder.withProperty(imageInfoKey.build()).build();
    }
}
