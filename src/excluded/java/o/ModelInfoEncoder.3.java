/*
 * Firebase ObjectEncoder singleton for ModelInfo that declares three field descriptors: modelType,
 * isDownloaded and modelName. The descriptors are built once in the static initializer, each
 * carrying a ProtoTagBuilder property. The encode method casts its two arguments to ModelInfo and
 * ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ModelInfoEncoder implements ObjectEncoder {
    static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();
    private static final FieldDescriptor MODEL_TYPE_DESCRIPTOR;
    private static final FieldDescriptor IS_DOWNLOADED_DESCRIPTOR;
    private static final FieldDescriptor MODEL_NAME_DESCRIPTOR;

    static {
        // Each descriptor pairs a field name with a tag number, giving modelType 1, isDownloaded 2
        // and modelName 3 in declaration order.
        FieldDescriptor.Builder modelTypeBuilder = FieldDescriptor.builder("modelType");
        ProtoTagBuilder modelTypeTag = new ProtoTagBuilder();
        modelTypeTag.setTag(1);
        MODEL_TYPE_DESCRIPTOR = modelTypeBuilder.withProperty(modelTypeTag.build()).build();
        FieldDescriptor.Builder isDownloadedBuilder = FieldDescriptor.builder("isDownloaded");
        ProtoTagBuilder isDownloadedTag = new ProtoTagBuilder();
        isDownloadedTag.setTag(2);
        IS_DOWNLOADED_DESCRIPTOR = isDownloadedBuilder.withProperty(isDownloadedTag.build()).build();
        FieldDescriptor.Builder modelNameBuilder = FieldDescriptor.builder("modelName");
        ProtoTagBuilder modelNameTag = new ProtoTagBuilder();
        modelNameTag.setTag(3);
        MODEL_NAME_DESCRIPTOR = modelNameBuilder.withProperty(modelNameTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ModelInfo modelInfo = (ModelInfo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private ModelInfoEncoder() {
    }
}
