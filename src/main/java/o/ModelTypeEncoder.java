/*
 * Describes a ModelType to the Firebase encoders as two protobuf fields, maxResults with tag 1 and
 * modelType with tag 2, used through the shared INSTANCE.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ModelTypeEncoder implements ObjectEncoder {

    private static final FieldDescriptor maxResultsDescriptor;
    private static final FieldDescriptor modelTypeDescriptor;

    static final ModelTypeEncoder INSTANCE = new ModelTypeEncoder();

    private ModelTypeEncoder() {
        super();
    }

    static {
        final FieldDescriptor.Builder maxResultsBuilder = FieldDescriptor.builder("maxResults");
        // AtProtobuf builds the Protobuf annotation that withProperty attaches to the descriptor.
        // The tag call sets the field number the proto encoder writes, so it must stay stable and
        // unique within this message.
        final AtProtobuf maxResultsContext = new AtProtobuf();
        maxResultsContext.tag(1);
        maxResultsDescriptor = maxResultsBuilder.withProperty(maxResultsContext.build())
                .build();
        final FieldDescriptor.Builder modelTypeBuilder = FieldDescriptor.builder("modelType");
        final AtProtobuf modelTypeContext = new AtProtobuf();
        modelTypeContext.tag(2);
        modelTypeDescriptor = modelTypeBuilder.withProperty(modelTypeContext.build())
                .build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The cast throws ClassCastException for any value that is not a ModelType.
        final ModelType modelType = (ModelType) value;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
