/*
 * Declares a singleton ObjectEncoder for Execution values and nine field descriptors describing a
 * model: name, version, source, uri, hash, model type, size, and label-map and manifest flags. The
 * static initializer creates each descriptor once from a name and a FieldKey tag, numbered 1 to 9
 * in build order, and stores it in a private static final field. Only INSTANCE is handed out,
 * since the private constructor blocks other instances. The encoder holds no mutable state, so the
 * one instance can serve any caller.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventApplicationExecutionEncoder implements ObjectEncoder {
    /**
     * Built before the static block runs, so the constructor must never read a descriptor field,
     * because at that point every one is still null.
     */
    static final AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventApplicationExecutionEncoder INSTANCE = new AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventApplicationExecutionEncoder();
    private static final FieldDescriptor hash;
    private static final FieldDescriptor hasLabelMap;
    private static final FieldDescriptor isManifestModel;
    private static final FieldDescriptor modelType;
    private static final FieldDescriptor name;
    private static final FieldDescriptor size;
    private static final FieldDescriptor source;
    private static final FieldDescriptor uri;
    private static final FieldDescriptor version;

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value of any other type, or a context that is not an ObjectEncoderContext, fails here
        // with ClassCastException.
        Execution execution = (Execution) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Always ends in a NullPointerException.
        throw null;
    }

    private AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventApplicationExecutionEncoder() {
    }

    static {
        // Each step passes FieldKey.getTag(), read right after setTag, to withProperty, so the
        // descriptor's property is whatever getTag returns, not the FieldKey itself.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("name");
        FieldKey fieldKey = new FieldKey();
        fieldKey.setTag(1);
        name = builder.withProperty(fieldKey.getTag()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("version");
        FieldKey fieldKey2 = new FieldKey();
        fieldKey2.setTag(2);
        version = builder2.withProperty(fieldKey2.getTag()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("source");
        FieldKey fieldKey3 = new FieldKey();
        fieldKey3.setTag(3);
        source = builder3.withProperty(fieldKey3.getTag()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("uri");
        FieldKey fieldKey4 = new FieldKey();
        fieldKey4.setTag(4);
        uri = builder4.withProperty(fieldKey4.getTag()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("hash");
        FieldKey fieldKey5 = new FieldKey();
        fieldKey5.setTag(5);
        hash = builder5.withProperty(fieldKey5.getTag()).build();
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder("modelType");
        FieldKey fieldKey6 = new FieldKey();
        fieldKey6.setTag(6);
        modelType = builder6.withProperty(fieldKey6.getTag()).build();
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder("size");
        FieldKey fieldKey7 = new FieldKey();
        fieldKey7.setTag(7);
        size = builder7.withProperty(fieldKey7.getTag()).build();
        FieldDescriptor.Builder builder8 = FieldDescriptor.builder("hasLabelMap");
        FieldKey fieldKey8 = new FieldKey();
        fieldKey8.setTag(8);
        hasLabelMap = builder8.withProperty(fieldKey8.getTag()).build();
        FieldDescriptor.Builder builder9 = FieldDescriptor.builder("isManifestModel");
        FieldKey fieldKey9 = new FieldKey();
        fieldKey9.setTag(9);
        isManifestModel = builder9.withProperty(fieldKey9.getTag()).build();
    }
}
