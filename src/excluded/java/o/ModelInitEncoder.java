/*
 * Holds a singleton ObjectEncoder for ModelInitDetails values and the field descriptors for four
 * fields: remoteModelOptions, localModelOptions, errorCodes and modelInitializationMs. The
 * descriptors are built once in the static initializer, each carrying a tag property from
 * ProtoTagBuilder, numbered 1 to 4 in that order.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ModelInitEncoder implements ObjectEncoder {
    /**
     * Single shared instance; the private constructor keeps other code from creating more.
     */
    static final ModelInitEncoder INSTANCE = new ModelInitEncoder();
    private static final FieldDescriptor remoteModelOptionsField;
    private static final FieldDescriptor localModelOptionsField;
    private static final FieldDescriptor errorCodesField;
    private static final FieldDescriptor modelInitializationMsField;

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ModelInitDetails details = (ModelInitDetails) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
        throw null;
    }

    private ModelInitEncoder() {
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("remoteModelOptions");
        // A fresh ProtoTagBuilder is created for each field, so no descriptor reuses the previous
        // one's tag builder.
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.setTag(1);
        remoteModelOptionsField = builder.withProperty(tagBuilder.build()).build();
        builder = FieldDescriptor.builder("localModelOptions");
        tagBuilder = new ProtoTagBuilder();
        tagBuilder.setTag(2);
        localModelOptionsField = builder.withProperty(tagBuilder.build()).build();
        builder = FieldDescriptor.builder("errorCodes");
        tagBuilder = new ProtoTagBuilder();
        tagBuilder.setTag(3);
        errorCodesField = builder.withProperty(tagBuilder.build()).build();
        builder = FieldDescriptor.builder("modelInitializationMs");
        tagBuilder = new ProtoTagBuilder();
        tagBuilder.setTag(4);
        modelInitializationMsField = builder.withProperty(tagBuilder.build()).build();
    }
}
