/*
 * Holds the ten field descriptors used to encode a device-info record through the Firebase
 * encoders ObjectEncoder API, each pairing a field name with a tag number from 1 to 10. The
 * descriptors are static finals built once, when the class initializes. The constructor is
 * private, so callers reach the encoder only through the shared INSTANCE.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class DeviceInfoEncoder implements ObjectEncoder<DeviceInfo> {
    /**
     * Created before the static block below runs, because static initializers execute in textual
     * order; this works only while the constructor reads none of the descriptors.
     */
    static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();

    private DeviceInfoEncoder() {
    }

    private static final FieldDescriptor SDK_VERSION;
    private static final FieldDescriptor OS_BUILD;
    private static final FieldDescriptor BRAND;
    private static final FieldDescriptor DEVICE;
    private static final FieldDescriptor HARDWARE;
    private static final FieldDescriptor MANUFACTURER;
    private static final FieldDescriptor MODEL;
    private static final FieldDescriptor PRODUCT;
    private static final FieldDescriptor SOC;
    private static final FieldDescriptor SOC_META_BUILD_ID;

    static {
        // Each descriptor gets its own new tag builder, set to the next number from 1 for
        // sdkVersion to 10 for socMetaBuildId, and the built tag becomes that descriptor's
        // property. Reordering these blocks changes no numbers, but editing a tag(...) argument
        // does.
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(1);
        SDK_VERSION = FieldDescriptor.builder("sdkVersion").withProperty(tagBuilder.build()).build();
        tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(2);
        OS_BUILD = FieldDescriptor.builder("osBuild").withProperty(tagBuilder.build()).build();
        tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(3);
        BRAND = FieldDescriptor.builder("brand").withProperty(tagBuilder.build()).build();
        tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(4);
        DEVICE = FieldDescriptor.builder("device").withProperty(tagBuilder.build()).build();
        tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(5);
        HARDWARE = FieldDescriptor.builder("hardware").withProperty(tagBuilder.build()).build();
        tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(6);
        MANUFACTURER = FieldDescriptor.builder("manufacturer").withProperty(tagBuilder.build()).build();
        tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(7);
        MODEL = FieldDescriptor.builder("model").withProperty(tagBuilder.build()).build();
        tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(8);
        PRODUCT = FieldDescriptor.builder("product").withProperty(tagBuilder.build()).build();
        tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(9);
        SOC = FieldDescriptor.builder("soc").withProperty(tagBuilder.build()).build();
        tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(10);
        SOC_META_BUILD_ID = FieldDescriptor.builder("socMetaBuildId").withProperty(tagBuilder.build()).build();
    }

    @Override
    public void encode(DeviceInfo value, ObjectEncoderContext encoderContext) throws IOException {
        throw null;
    }
}
