/*
 * Defines a Firebase ObjectEncoder for GpuInfo as a single shared instance. A static initializer
 * builds seven field descriptors, each tagged with a protobuf field number from 1 to 7 in
 * declaration order. The encode method casts its arguments and then throws.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class GpuInfoEncoder implements ObjectEncoder {
    /**
     * The constructor is private, so this is the only instance.
     */
    static final GpuInfoEncoder INSTANCE = new GpuInfoEncoder();
    private static final FieldDescriptor RENDERER;
    private static final FieldDescriptor VENDOR;
    private static final FieldDescriptor VERSION;
    private static final FieldDescriptor MAX_IMAGES;
    private static final FieldDescriptor MAX_SSBO;
    private static final FieldDescriptor WORK_GROUP_SIZES;
    private static final FieldDescriptor ERROR_CODE;

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object value, Object target) throws IOException {
        // These casts throw ClassCastException for a value that is not a GpuInfo or a target that
        // is not an ObjectEncoderContext. That happens before the throw below is reached.
        GpuInfo gpuInfo = (GpuInfo) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        // No fields are written; encoding this type always fails
        throw null;
    }

    static {
        // Each descriptor gets its own tag builder. For example, renderer gets tag 1 and
        // errorCode, the seventh, gets tag 7, so the tags must stay unique per field.
        ProtobufTagBuilder rendererTag = new ProtobufTagBuilder();
        rendererTag.setTag(1);
        RENDERER = FieldDescriptor.builder("renderer").withProperty(rendererTag.build()).build();
        ProtobufTagBuilder vendorTag = new ProtobufTagBuilder();
        vendorTag.setTag(2);
        VENDOR = FieldDescriptor.builder("vendor").withProperty(vendorTag.build()).build();
        ProtobufTagBuilder versionTag = new ProtobufTagBuilder();
        versionTag.setTag(3);
        VERSION = FieldDescriptor.builder("version").withProperty(versionTag.build()).build();
        ProtobufTagBuilder maxImagesTag = new ProtobufTagBuilder();
        maxImagesTag.setTag(4);
        MAX_IMAGES = FieldDescriptor.builder("maxImages").withProperty(maxImagesTag.build()).build();
        ProtobufTagBuilder maxSsboTag = new ProtobufTagBuilder();
        maxSsboTag.setTag(5);
        MAX_SSBO = FieldDescriptor.builder("maxSsbo").withProperty(maxSsboTag.build()).build();
        ProtobufTagBuilder workGroupSizesTag = new ProtobufTagBuilder();
        workGroupSizesTag.setTag(6);
        WORK_GROUP_SIZES = FieldDescriptor.builder("workGroupSizes").withProperty(workGroupSizesTag.build()).build();
        ProtobufTagBuilder errorCodeTag = new ProtobufTagBuilder();
        errorCodeTag.setTag(7);
        ERROR_CODE = FieldDescriptor.builder("errorCode").withProperty(errorCodeTag.build()).build();
    }

    private GpuInfoEncoder() {
    }
}
