/*
 * Firebase ObjectEncoder for InferenceLogEvent, used through the single INSTANCE. It declares four
 * field descriptors, tagged 1 to 4, for the common log event, image info, detector options and
 * object infos, all built once in the static initializer.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceLogEncoder implements ObjectEncoder {
    static final InferenceLogEncoder INSTANCE;
    private static final FieldDescriptor imageInfoDescriptor;
    private static final FieldDescriptor objectInfosDescriptor;
    private static final FieldDescriptor detectorOptionsDescriptor;
    private static final FieldDescriptor inferenceCommonLogEventDescriptor;
    
    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        // The casts come first, so a value that isn't an InferenceLogEvent, or a context that
        // isn't an ObjectEncoderContext, fails with ClassCastException.
        final InferenceLogEvent event = (InferenceLogEvent)value;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)context;
        // Encoding is not implemented; this always throws a NullPointerException.
        throw null;
    }
    
    static {
        // INSTANCE is assigned before the descriptors are built.
        INSTANCE = new InferenceLogEncoder();
        // Each descriptor pairs a field name with a ProtoTagBuilder tag that gives its field
        // number: 1 here, and 2 to 4 below in the same pattern.
        final FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        final ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(1);
        inferenceCommonLogEventDescriptor = builder.withProperty(tagBuilder.build()).build();
        final FieldDescriptor.Builder builder2 = FieldDescriptor.builder("imageInfo");
        final ProtoTagBuilder tagBuilder2 = new ProtoTagBuilder();
        tagBuilder2.tag(2);
        imageInfoDescriptor = builder2.withProperty(tagBuilder2.build()).build();
        final FieldDescriptor.Builder builder3 = FieldDescriptor.builder("detectorOptions");
        final ProtoTagBuilder tagBuilder3 = new ProtoTagBuilder();
        tagBuilder3.tag(3);
        detectorOptionsDescriptor = builder3.withProperty(tagBuilder3.build()).build();
        final FieldDescriptor.Builder builder4 = FieldDescriptor.builder("objectInfos");
        final ProtoTagBuilder tagBuilder4 = new ProtoTagBuilder();
        tagBuilder4.tag(4);
        objectInfosDescriptor = builder4.withProperty(tagBuilder4.build()).build();
    }
    
    /**
     * Private, so INSTANCE stays the only encoder.
     */
    private InferenceLogEncoder() {
    }
}
