/*
 * Provides a singleton ObjectEncoder for Signal values along with four descriptors: modelInfo,
 * initialDownloadConditions, updateDownloadConditions and isModelUpdateEnabled, tagged 1 to 4 in
 * that order. The static initializer builds each one from its name and the tag read back from a
 * FieldKey, so all four are fixed before any encode call.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventApplicationExecutionSignalEncoder implements ObjectEncoder {
    /**
     * Created ahead of the descriptors during class initialization, and the empty constructor
     * keeps that order harmless.
     */
    static final AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventApplicationExecutionSignalEncoder INSTANCE = new AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventApplicationExecutionSignalEncoder();
    private static final FieldDescriptor updateDownloadConditions;
    private static final FieldDescriptor initialDownloadConditions;
    private static final FieldDescriptor isModelUpdateEnabled;
    private static final FieldDescriptor modelInfo;

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Both casts throw ClassCastException on an argument of the wrong type.
        Signal signal = (Signal) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Always ends in a NullPointerException.
        throw null;
    }

    private AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventApplicationExecutionSignalEncoder() {
    }

    static {
        // Tags are assigned by build order, not by field declaration order, so modelInfo, declared
        // last, gets tag 1.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("modelInfo");
        FieldKey fieldKey = new FieldKey();
        fieldKey.setTag(1);
        modelInfo = builder.withProperty(fieldKey.getTag()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("initialDownloadConditions");
        FieldKey fieldKey2 = new FieldKey();
        fieldKey2.setTag(2);
        initialDownloadConditions = builder2.withProperty(fieldKey2.getTag()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("updateDownloadConditions");
        FieldKey fieldKey3 = new FieldKey();
        fieldKey3.setTag(3);
        updateDownloadConditions = builder3.withProperty(fieldKey3.getTag()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("isModelUpdateEnabled");
        FieldKey fieldKey4 = new FieldKey();
        fieldKey4.setTag(4);
        isModelUpdateEnabled = builder4.withProperty(fieldKey4.getTag()).build();
    }
}
