/*
 * Defines a single shared ObjectEncoder for BenchmarkReport values. Its static block builds three
 * FieldDescriptors: name, stages and runMiniBenchmark, tagged 1, 2 and 3 through
 * ProtobufTagBuilder. Callers reach it only through INSTANCE, because the constructor is private.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class BenchmarkReportEncoder implements ObjectEncoder {
    /**
     * INSTANCE is created before the static block runs, since static initializers execute in text
     * order; the constructor reads no descriptor, so the descriptors still being null at that
     * point has no effect.
     */
    static final BenchmarkReportEncoder INSTANCE = new BenchmarkReportEncoder();
    private static final FieldDescriptor nameDescriptor;
    private static final FieldDescriptor stagesDescriptor;
    private static final FieldDescriptor runMiniBenchmarkDescriptor;

    static {
        // Each descriptor ties a field name to a tag number, and the three numbers here are
        // distinct; changing one changes how that field is identified in the encoded output.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("name");
        ProtobufTagBuilder tag = new ProtobufTagBuilder();
        tag.setTag(1);
        nameDescriptor = builder.withProperty(tag.build()).build();
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("stages");
        ProtobufTagBuilder tag2 = new ProtobufTagBuilder();
        tag2.setTag(2);
        stagesDescriptor = builder1.withProperty(tag2.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("runMiniBenchmark");
        ProtobufTagBuilder tag3 = new ProtobufTagBuilder();
        tag3.setTag(3);
        runMiniBenchmarkDescriptor = builder2.withProperty(tag3.build()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // These casts throw ClassCastException if the caller passes anything other than a
        // BenchmarkReport and an ObjectEncoderContext.
        BenchmarkReport benchmarkReport = (BenchmarkReport) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    private BenchmarkReportEncoder() {
    }
}
