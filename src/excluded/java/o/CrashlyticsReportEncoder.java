/*
 * Defines a singleton Firebase ObjectEncoder for ApplicationOrganizationBuilder values, along with
 * five field descriptors named inferenceCommonLogEvent, options, imageInfo, labelCount and
 * highestConfidence, whose keys carry tags 1 through 5. Private factory methods build the
 * descriptors once in the static initializer, and static fields hold them. The encode method never
 * reads them before it throws. The field names do not match the descriptor names they hold, so
 * check the factory method to learn which name and tag a field carries.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class CrashlyticsReportEncoder implements ObjectEncoder {
    static final CrashlyticsReportEncoder INSTANCE = new CrashlyticsReportEncoder();
    private static final FieldDescriptor CURRENT_PROCESS_FIELD_DESCRIPTOR;
    private static final FieldDescriptor FILE_EXPORT_BUILDER_DESCRIPTOR;
    private static final FieldDescriptor MEMORY_LEVEL_FIELD_DESCRIPTOR;
    private static final FieldDescriptor NS_EXCEPTION_BUILDER_FIELD_DESCRIPTOR;
    private static final FieldDescriptor OS_EXIT_BUILDER_FIELD_DESCRIPTOR;

    static {
        // Static initializers run in textual order, so INSTANCE exists before these fields are
        // set; the private constructor reads none of them.
        NS_EXCEPTION_BUILDER_FIELD_DESCRIPTOR = CrashlyticsReportEncoder.inferenceCommonLogEventField();
        CURRENT_PROCESS_FIELD_DESCRIPTOR = CrashlyticsReportEncoder.optionsField();
        FILE_EXPORT_BUILDER_DESCRIPTOR = CrashlyticsReportEncoder.imageInfoField();
        OS_EXIT_BUILDER_FIELD_DESCRIPTOR = CrashlyticsReportEncoder.labelCountField();
        MEMORY_LEVEL_FIELD_DESCRIPTOR = CrashlyticsReportEncoder.highestConfidenceField();
    }

    // Always fails with a NullPointerException after checking the argument types.
    @Override
    public final void encode(Object arg2, Object arg3) throws IOException {
        // A null argument passes either cast; a non-null argument of another type throws
        // ClassCastException here, before the throw below.
        ApplicationOrganizationBuilder organization = (ApplicationOrganizationBuilder) arg2;
        ObjectEncoderContext context = (ObjectEncoderContext) arg3;
        throw null;
    }

    private static FieldDescriptor inferenceCommonLogEventField() {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        ProtoKey key = new ProtoKey();
        key.tag(1);
        return builder.withProperty(key.build()).build();
    }

    private static FieldDescriptor optionsField() {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("options");
        ProtoKey key = new ProtoKey();
        key.tag(2);
        return builder.withProperty(key.build()).build();
    }

    private static FieldDescriptor imageInfoField() {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("imageInfo");
        ProtoKey key = new ProtoKey();
        key.tag(3);
        return builder.withProperty(key.build()).build();
    }

    private static FieldDescriptor labelCountField() {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("labelCount");
        ProtoKey key = new ProtoKey();
        key.tag(4);
        return builder.withProperty(key.build()).build();
    }

    private static FieldDescriptor highestConfidenceField() {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("highestConfidence");
        ProtoKey key = new ProtoKey();
        key.tag(5);
        return builder.withProperty(key.build()).build();
    }

    private CrashlyticsReportEncoder() {}
}
