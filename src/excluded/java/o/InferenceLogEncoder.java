/*
 * Firebase ObjectEncoder singleton for InferenceLog values, declaring two field descriptors:
 * "language" with tag 1 and "inferenceCommonLogEvent" with tag 2. Both descriptors and INSTANCE
 * are built once in the static initializer when the class loads.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceLogEncoder
        implements ObjectEncoder {

    private static final FieldDescriptor LANGUAGE_DESCRIPTOR;
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;
    static final InferenceLogEncoder INSTANCE;

    static {
        // INSTANCE is assigned before the descriptors are built; all three are ready once the
        // static block completes.
        InferenceLogEncoder inferenceLogEncoder = new InferenceLogEncoder();
        INSTANCE = inferenceLogEncoder;

        // The FieldKey's tag is attached to the descriptor as a property, giving "language" the
        // field number 1.
        FieldKey fieldKey = new FieldKey();
        fieldKey.setTag(1);
        LANGUAGE_DESCRIPTOR = FieldDescriptor.builder("language").withProperty(fieldKey.build()).build();

        // A separate FieldKey is used so this descriptor carries tag 2, not the first key's tag.
        FieldKey commonLogEventFieldKey = new FieldKey();
        commonLogEventFieldKey.setTag(2);
        INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = FieldDescriptor.builder("inferenceCommonLogEvent").withProperty(commonLogEventFieldKey.build()).build();
    }

    /**
     * Private constructor, so the static INSTANCE is the only instance.
     */
    private InferenceLogEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts throw ClassCastException if the arguments are not an InferenceLog and an
        // ObjectEncoderContext.
        InferenceLog inferenceLog = (InferenceLog) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
