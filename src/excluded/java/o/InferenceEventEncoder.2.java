/*
 * Declares the descriptors for encoding an inference-event record through the Firebase encoders
 * ObjectEncoder API: a common log event, options and image info, tagged 1, 2 and 3. They are built
 * once in the static block and shared by the single INSTANCE, since the constructor is private.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceEventEncoder implements ObjectEncoder<InferenceEvent> {
    static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    private InferenceEventEncoder() {
    }

    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
    private static final FieldDescriptor OPTIONS;
    private static final FieldDescriptor IMAGE_INFO;

    static {
        // A new tag builder for each descriptor ties each tag number to exactly one name; these
        // numbers apply only within this encoder.
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(1);
        INFERENCE_COMMON_LOG_EVENT = FieldDescriptor.builder("inferenceCommonLogEvent").withProperty(tagBuilder.build()).build();
        tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(2);
        OPTIONS = FieldDescriptor.builder("options").withProperty(tagBuilder.build()).build();
        tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(3);
        IMAGE_INFO = FieldDescriptor.builder("imageInfo").withProperty(tagBuilder.build()).build();
    }

    @Override
    public void encode(InferenceEvent value, ObjectEncoderContext encoderContext) throws IOException {
        throw null;
    }
}
