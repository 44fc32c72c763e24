/*
 * Firebase ObjectEncoder singleton for ClientLibraryInfo values; its static initializer builds six
 * named field descriptors, each carrying a tag property numbered 1 through 6 in declaration order.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ClientLibraryInfoEncoder implements ObjectEncoder {
    /**
     * Created before the static block assigns the descriptors, which works because the private
     * constructor reads none of them.
     */
    static final ClientLibraryInfoEncoder INSTANCE = new ClientLibraryInfoEncoder();
    private static final FieldDescriptor pipelineNamespaceDescriptor;
    private static final FieldDescriptor nameDescriptor;
    private static final FieldDescriptor clientLibraryNameDescriptor;
    private static final FieldDescriptor clientLibraryVersionDescriptor;
    private static final FieldDescriptor minClientLibraryVersionDescriptor;
    private static final FieldDescriptor maxClientLibraryVersionDescriptor;

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ClientLibraryInfo info = (ClientLibraryInfo) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // Always fails with a NullPointerException.
        throw null;
    }

    /**
     * Private, so INSTANCE is the only instance this class creates.
     */
    private ClientLibraryInfoEncoder() {
    }

    static {
        // Each field starts from a new builder and a new TagBuilder, so no setting carries over
        // from the previous field.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("pipelineNamespace");
        TagBuilder tag = new TagBuilder();
        tag.setTag(1);
        // The built tag is attached as a property before the descriptor itself is built; for
        // example, pipelineNamespace ends up with tag 1.
        pipelineNamespaceDescriptor = builder.withProperty(tag.build()).build();
        builder = FieldDescriptor.builder("name");
        tag = new TagBuilder();
        tag.setTag(2);
        nameDescriptor = builder.withProperty(tag.build()).build();
        builder = FieldDescriptor.builder("clientLibraryName");
        tag = new TagBuilder();
        tag.setTag(3);
        clientLibraryNameDescriptor = builder.withProperty(tag.build()).build();
        builder = FieldDescriptor.builder("clientLibraryVersion");
        tag = new TagBuilder();
        tag.setTag(4);
        clientLibraryVersionDescriptor = builder.withProperty(tag.build()).build();
        builder = FieldDescriptor.builder("minClientLibraryVersion");
        tag = new TagBuilder();
        tag.setTag(5);
        minClientLibraryVersionDescriptor = builder.withProperty(tag.build()).build();
        builder = FieldDescriptor.builder("maxClientLibraryVersion");
        tag = new TagBuilder();
        tag.setTag(6);
        maxClientLibraryVersionDescriptor = builder.withProperty(tag.build()).build();
    }
}
