/*
 * Object encoder for MetricDescriptor with two field descriptors, "type" and "dims", built once in
 * the static initializer and shared through one INSTANCE.
 */
package o;

import java.io.IOException;

final class MetricDescriptorEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Only instance, because the constructor is private.
     */
    static final MetricDescriptorEncoder INSTANCE = new MetricDescriptorEncoder();
    private static final com.google.firebase.encoders.FieldDescriptor TYPE_DESCRIPTOR;
    private static final com.google.firebase.encoders.FieldDescriptor DIMS_DESCRIPTOR;

    static {
        // Each field descriptor carries its protobuf tag as a property
        com.google.firebase.encoders.FieldDescriptor.Builder typeBuilder = com.google.firebase.encoders.FieldDescriptor.builder("type");
        ProtobufDataEncoderContext typeProperty = new ProtobufDataEncoderContext();
        // Tag 1 goes to "type" and tag 2 to "dims"; for each, the value returned by
        // ICustomTabsCallback() becomes the descriptor's property.
        typeProperty.ICustomTabsCallback(1);
        TYPE_DESCRIPTOR = typeBuilder.withProperty(typeProperty.ICustomTabsCallback()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder dimsBuilder = com.google.firebase.encoders.FieldDescriptor.builder("dims");
        ProtobufDataEncoderContext dimsProperty = new ProtobufDataEncoderContext();
        dimsProperty.ICustomTabsCallback(2);
        DIMS_DESCRIPTOR = dimsBuilder.withProperty(dimsProperty.ICustomTabsCallback()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        MetricDescriptor descriptor = (MetricDescriptor) obj;
        com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }

    private MetricDescriptorEncoder() {
    }
}
