/*
 * Firebase ObjectEncoder singleton for MetricResult. Its two field descriptors, "metric" with tag
 * 1 and "result" with tag 2, are built once in the static initializer. encode does not read either
 * descriptor.
 */
package core;

import java.io.IOException;

final class MetricResultEncoder implements com.google.firebase.encoders.ObjectEncoder {

    private static final com.google.firebase.encoders.FieldDescriptor METRIC_DESCRIPTOR;
    private static final com.google.firebase.encoders.FieldDescriptor RESULT_DESCRIPTOR;

    static final MetricResultEncoder INSTANCE = new MetricResultEncoder();

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        // A ClassCastException is raised here, before the throw, when obj is not a MetricResult or
        // ctx is not an ObjectEncoderContext.
        MetricResult metricResult = (MetricResult) obj;
        com.google.firebase.encoders.ObjectEncoderContext ctx1 = (com.google.firebase.encoders.ObjectEncoderContext) ctx;
        // Always fails with a NullPointerException
        throw null;
    }

    static {
        // Each descriptor pairs a field name with the tag value built by ProtoFieldTag, which is
        // attached as a property.
        com.google.firebase.encoders.FieldDescriptor.Builder builder = com.google.firebase.encoders.FieldDescriptor.builder("metric");
        ProtoFieldTag key = new ProtoFieldTag();
        key.tag(1);
        METRIC_DESCRIPTOR = builder.withProperty(key.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder builder2 = com.google.firebase.encoders.FieldDescriptor.builder("result");
        ProtoFieldTag key2 = new ProtoFieldTag();
        key2.tag(2);
        RESULT_DESCRIPTOR = builder2.withProperty(key2.build()).build();
    }

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private MetricResultEncoder() {
    }
}
