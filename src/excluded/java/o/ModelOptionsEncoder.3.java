/*
 * Declares five descriptors for encoding model options through the Firebase encoders ObjectEncoder
 * API: remote and local model options, error codes, model initialization time and the
 * isNnApiEnabled flag, tagged 1 to 5 in that order. They are built once during class
 * initialization and shared through INSTANCE, the only object the private constructor allows.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ModelOptionsEncoder implements ObjectEncoder<ModelOptions> {
    static final ModelOptionsEncoder INSTANCE = new ModelOptionsEncoder();

    private ModelOptionsEncoder() {
    }

    private static final FieldDescriptor REMOTE_MODEL_OPTIONS;
    private static final FieldDescriptor LOCAL_MODEL_OPTIONS;
    private static final FieldDescriptor ERROR_CODES;
    private static final FieldDescriptor MODEL_INITIALIZATION_MS;
    private static final FieldDescriptor IS_NN_API_ENABLED;

    static {
        // Descriptors are identified by their name string and tag, not by the Java constant name;
        // isNnApiEnabled, for example, carries tag 5.
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(1);
        REMOTE_MODEL_OPTIONS = FieldDescriptor.builder("remoteModelOptions").withProperty(tagBuilder.build()).build();
        tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(2);
        LOCAL_MODEL_OPTIONS = FieldDescriptor.builder("localModelOptions").withProperty(tagBuilder.build()).build();
        tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(3);
        ERROR_CODES = FieldDescriptor.builder("errorCodes").withProperty(tagBuilder.build()).build();
        tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(4);
        MODEL_INITIALIZATION_MS = FieldDescriptor.builder("modelInitializationMs").withProperty(tagBuilder.build()).build();
        tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(5);
        IS_NN_API_ENABLED = FieldDescriptor.builder("isNnApiEnabled").withProperty(tagBuilder.build()).build();
    }

    @Override
    public void encode(ModelOptions value, ObjectEncoderContext encoderContext) throws IOException {
        throw null;
    }
}
