/*
 * Singleton ObjectEncoder for InferenceEvent that declares three fields, inferenceCommonLogEvent,
 * options and imageInfo, with protobuf tags 1, 2 and 3. The static block builds the descriptors.
 * Each tag is set on a fresh ProtobufDataEncoderContext, and that context's annotation is attached
 * to the descriptor as its property. encode first casts its two arguments to the event and the
 * encoder context.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.FieldDescriptor.Builder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceEventEncoder implements ObjectEncoder {
    private static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;
    /**
     * Created during class initialisation before the static block assigns the descriptors; the
     * private constructor does not read them.
     */
    static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;
    private static final FieldDescriptor OPTIONS_DESCRIPTOR;

    private InferenceEventEncoder() {
    }

    static {
        // A new context is made for each field so that setting one tag does not change an
        // annotation already attached to another descriptor.
        Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        ProtobufDataEncoderContext protobufDataEncoderContext = new ProtobufDataEncoderContext();
        protobufDataEncoderContext.setTag(1);
        INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = builder.withProperty(protobufDataEncoderContext.getAnnotation()).build();
        builder = FieldDescriptor.builder("options");
        protobufDataEncoderContext = new ProtobufDataEncoderContext();
        protobufDataEncoderContext.setTag(2);
        OPTIONS_DESCRIPTOR = builder.withProperty(protobufDataEncoderContext.getAnnotation()).build();
        builder = FieldDescriptor.builder("imageInfo");
        protobufDataEncoderContext = new ProtobufDataEncoderContext();
        protobufDataEncoderContext.setTag(3);
        IMAGE_INFO_DESCRIPTOR = builder.withProperty(protobufDataEncoderContext.getAnnotation()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A wrong argument type fails here with ClassCastException.
        InferenceEvent inferenceEvent = (InferenceEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
