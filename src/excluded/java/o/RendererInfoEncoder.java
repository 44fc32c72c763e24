/*
 * Firebase ObjectEncoder for RendererInfo that declares seven field descriptors: renderer, vendor,
 * version, maxImages, maxSsbo, workGroupSizes and errorCode. The static initializer builds each
 * descriptor once and stores it in a static field. Each one carries a property from its own
 * ProtobufDataEncoderContext, set up with the numbers 1 to 7 in that order. INSTANCE is the one
 * shared encoder, and the constructor is private.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class RendererInfoEncoder implements ObjectEncoder {
    static final RendererInfoEncoder INSTANCE = new RendererInfoEncoder();
    /**
     * Field declaration order differs from the numbering; each number comes from the static block,
     * not from where the field is declared.
     */
    private static final FieldDescriptor MAX_IMAGES;
    private static final FieldDescriptor MAX_SSBO;
    private static final FieldDescriptor RENDERER;
    private static final FieldDescriptor VENDOR;
    private static final FieldDescriptor VERSION;
    private static final FieldDescriptor WORK_GROUP_SIZES;
    private static final FieldDescriptor ERROR_CODE;

    /**
     * Casts the two untyped arguments to the value type and the encoder context type.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        RendererInfo rendererInfo = (RendererInfo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private RendererInfoEncoder() {
    }

    static {
        // Every descriptor follows the same steps: name it through FieldDescriptor.builder, give a
        // fresh ProtobufDataEncoderContext its number through ICustomTabsCallback(int), then
        // attach the object its no-argument ICustomTabsCallback() returns with withProperty before
        // build.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("renderer");
        ProtobufDataEncoderContext protobufDataEncoderContext = new ProtobufDataEncoderContext();
        // renderer gets 1; the blocks below give vendor 2, version 3, maxImages 4, maxSsbo 5,
        // workGroupSizes 6 and errorCode 7.
        protobufDataEncoderContext.ICustomTabsCallback(1);
        RENDERER = builder.withProperty(protobufDataEncoderContext.ICustomTabsCallback()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("vendor");
        ProtobufDataEncoderContext protobufDataEncoderContext2 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext2.ICustomTabsCallback(2);
        VENDOR = builder2.withProperty(protobufDataEncoderContext2.ICustomTabsCallback()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("version");
        ProtobufDataEncoderContext protobufDataEncoderContext3 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext3.ICustomTabsCallback(3);
        VERSION = builder3.withProperty(protobufDataEncoderContext3.ICustomTabsCallback()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("maxImages");
        ProtobufDataEncoderContext protobufDataEncoderContext4 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext4.ICustomTabsCallback(4);
        MAX_IMAGES = builder4.withProperty(protobufDataEncoderContext4.ICustomTabsCallback()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("maxSsbo");
        ProtobufDataEncoderContext protobufDataEncoderContext5 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext5.ICustomTabsCallback(5);
        MAX_SSBO = builder5.withProperty(protobufDataEncoderContext5.ICustomTabsCallback()).build();
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder("workGroupSizes");
        ProtobufDataEncoderContext protobufDataEncoderContext6 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext6.ICustomTabsCallback(6);
        WORK_GROUP_SIZES = builder6.withProperty(protobufDataEncoderContext6.ICustomTabsCallback()).build();
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder("errorCode");
        ProtobufDataEncoderContext protobufDataEncoderContext7 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext7.ICustomTabsCallback(7);
        ERROR_CODE = builder7.withProperty(protobufDataEncoderContext7.ICustomTabsCallback()).build();
    }
}
