/*
 * Firebase ObjectEncoder for inference log events, used through the single INSTANCE behind a
 * private constructor. It declares three field descriptors, inferenceCommonLogEvent, options and
 * imageInfo, each carrying a protobuf tag built by ProtoTagBuilder.
 */
package core;

import java.io.IOException;

final class InferenceLogEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    private static final com.google.firebase.encoders.FieldDescriptor INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;
    private static final com.google.firebase.encoders.FieldDescriptor IMAGE_INFO_DESCRIPTOR;
    private static final com.google.firebase.encoders.FieldDescriptor OPTIONS_DESCRIPTOR;
    static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();

    private InferenceLogEventEncoder() {
    }

    static {
        // Built once when the class loads. Field numbers 1, 2 and 3 must stay unique and stable,
        // because they identify the fields in encoded output.
        com.google.firebase.encoders.FieldDescriptor.Builder builder = com.google.firebase.encoders.FieldDescriptor.builder("inferenceCommonLogEvent");
        ProtoTagBuilder tag = new ProtoTagBuilder();
        tag.setTag(1);
        INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = builder.withProperty(tag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder builder2 = com.google.firebase.encoders.FieldDescriptor.builder("options");
        ProtoTagBuilder tag2 = new ProtoTagBuilder();
        tag2.setTag(2);
        OPTIONS_DESCRIPTOR = builder2.withProperty(tag2.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder builder3 = com.google.firebase.encoders.FieldDescriptor.builder("imageInfo");
        ProtoTagBuilder tag3 = new ProtoTagBuilder();
        tag3.setTag(3);
        IMAGE_INFO_DESCRIPTOR = builder3.withProperty(tag3.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        InferenceLogEvent event = (InferenceLogEvent) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
