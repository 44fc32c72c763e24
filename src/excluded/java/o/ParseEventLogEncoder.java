/*
 * Singleton ObjectEncoder that, at class load, builds three field descriptors named
 * inferenceCommonLogEvent, options and imageInfo, each carrying a proto annotation with tags 1, 2
 * and 3 respectively. The descriptors live in static fields shared by the single instance, and the
 * private constructor keeps INSTANCE the only object.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ParseEventLogEncoder implements ObjectEncoder {
    static final ParseEventLogEncoder INSTANCE = new ParseEventLogEncoder();
    private static final FieldDescriptor inferenceCommonLogEventDescriptor;
    private static final FieldDescriptor optionsDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;

    @Override
    public final void encode(Object object, Object objectEncoderContext) throws IOException {
        InferenceLogEvent pel = (InferenceLogEvent) object;
        ObjectEncoderContext oec = (ObjectEncoderContext) objectEncoderContext;
        // always fails with a NullPointerException
        throw null;
    }

    private ParseEventLogEncoder() {
    }

    static {
        // Each descriptor is made the same way: a fresh annotation builder receives the tag, its
        // built annotation is attached as a property, and the field builder is then built.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        ProtoAnnotationBuilder annotation = new ProtoAnnotationBuilder();
        annotation.setTag(1);
        inferenceCommonLogEventDescriptor = builder.withProperty(annotation.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
        ProtoAnnotationBuilder annotation2 = new ProtoAnnotationBuilder();
        annotation2.setTag(2);
        optionsDescriptor = builder2.withProperty(annotation2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
        ProtoAnnotationBuilder annotation3 = new ProtoAnnotationBuilder();
        annotation3.setTag(3);
        imageInfoDescriptor = builder3.withProperty(annotation3.build()).build();
    }
}
