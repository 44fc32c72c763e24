/*
 * Encodes an InferenceEvent through the Firebase ObjectEncoder interface, using one shared
 * instance and three field descriptors. The descriptors are built once in the static initializer,
 * before INSTANCE is used. They are named inferenceCommonLogEvent, imageInfo and detectorOptions,
 * and each carries a property taken from a ProtobufDataEncoderContext that was given 1, 2 or 3 in
 * that order.
 */
package core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

import o.ProtobufDataEncoderContext;

final class InferenceEventEncoder implements ObjectEncoder {
    /**
     * The constructor is private, so this is the only instance.
     */
    static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
    private static final FieldDescriptor IMAGE_INFO;
    private static final FieldDescriptor DETECTOR_OPTIONS;

    private InferenceEventEncoder() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // The casts throw ClassCastException if the arguments are not an InferenceEvent and an
        // ObjectEncoderContext.
        InferenceEvent event = (InferenceEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    static {
        // A new ProtobufDataEncoderContext is made for each descriptor, so the number set for one
        // field can't carry over into the next.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        ProtobufDataEncoderContext protobufDataEncoderContext = new ProtobufDataEncoderContext();
        protobufDataEncoderContext.ICustomTabsCallback(1);
        INFERENCE_COMMON_LOG_EVENT = builder.withProperty(protobufDataEncoderContext.ICustomTabsCallback()).build();
        builder = FieldDescriptor.builder("imageInfo");
        protobufDataEncoderContext = new ProtobufDataEncoderContext();
        protobufDataEncoderContext.ICustomTabsCallback(2);
        IMAGE_INFO = builder.withProperty(protobufDataEncoderContext.ICustomTabsCallback()).build();
        builder = FieldDescriptor.builder("detectorOptions");
        protobufDataEncoderContext = new ProtobufDataEncoderContext();
        protobufDataEncoderContext.ICustomTabsCallback(3);
        DETECTOR_OPTIONS = builder.withProperty(protobufDataEncoderContext.ICustomTabsCallback()).build();
    }
}
