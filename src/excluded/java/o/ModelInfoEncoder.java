/*
 * Defines a singleton Firebase ObjectEncoder for ModelInfo values and three field descriptors
 * whose keys carry tags 1, 2 and 3. The static initializer builds them once through the private
 * factory methods; encode casts its arguments and then throws without using them.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ModelInfoEncoder implements ObjectEncoder {
    static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();
    private static final FieldDescriptor CLIENT_TYPE_DESCRIPTOR;
    private static final FieldDescriptor INSTALLATIONID_FIELD_DESCRIPTOR;
    private static final FieldDescriptor SDK_VERSION_FIELD_DESCRIPTOR;

    static {
        // Tags here are local to this encoder: imageInfo gets tag 2 and detectorOptions gets tag
        // 3, unlike the tags other encoders in this package give the same names.
        CLIENT_TYPE_DESCRIPTOR = ModelInfoEncoder.inferenceCommonLogEventField();
        // INSTALLATIONID receives imageInfo and SDK_VERSION receives detectorOptions, so these
        // field names do not describe what they hold.
        INSTALLATIONID_FIELD_DESCRIPTOR = ModelInfoEncoder.imageInfoField();
        SDK_VERSION_FIELD_DESCRIPTOR = ModelInfoEncoder.detectorOptionsField();
    }

    // Always fails with a NullPointerException after checking the argument types.
    @Override
    public final void encode(Object arg2, Object arg3) throws IOException {
        ModelInfo model = (ModelInfo) arg2;
        ObjectEncoderContext context = (ObjectEncoderContext) arg3;
        throw null;
    }

    private static FieldDescriptor inferenceCommonLogEventField() {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        ProtoKey key = new ProtoKey();
        key.tag(1);
        return builder.withProperty(key.build()).build();
    }

    private static FieldDescriptor imageInfoField() {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("imageInfo");
        ProtoKey key = new ProtoKey();
        key.tag(2);
        return builder.withProperty(key.build()).build();
    }

    private static FieldDescriptor detectorOptionsField() {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("detectorOptions");
        ProtoKey key = new ProtoKey();
        key.tag(3);
        return builder.withProperty(key.build()).build();
    }

    private ModelInfoEncoder() {}
}
