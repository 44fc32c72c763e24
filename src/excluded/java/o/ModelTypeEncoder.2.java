/*
 * Declares a single shared encoder for model event payloads with three field descriptors:
 * modelType, isSuccessful and modelName, tagged 1, 2 and 3 for protobuf output. encode casts its
 * arguments to the payload and context types, so an argument of another type fails with
 * ClassCastException before anything is written.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ModelTypeEncoder implements ObjectEncoder {
    static final ModelTypeEncoder INSTANCE = new ModelTypeEncoder();
    private static final FieldDescriptor MODEL_TYPE;
    private static final FieldDescriptor IS_SUCCESSFUL;
    private static final FieldDescriptor MODEL_NAME;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("modelType");
        ProtobufTag key = new ProtobufTag();
        key.tag(1);
        MODEL_TYPE = builder.withProperty(key.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("isSuccessful");
        ProtobufTag key2 = new ProtobufTag();
        key2.tag(2);
        IS_SUCCESSFUL = builder2.withProperty(key2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("modelName");
        ProtobufTag key3 = new ProtobufTag();
        key3.tag(3);
        MODEL_NAME = builder3.withProperty(key3.build()).build();
    }

    /**
     * Private so INSTANCE is the only encoder.
     */
    private ModelTypeEncoder() {
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        ModelEventPayload payload = (ModelEventPayload) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always throws a NullPointerException
        throw null;
    }
}
