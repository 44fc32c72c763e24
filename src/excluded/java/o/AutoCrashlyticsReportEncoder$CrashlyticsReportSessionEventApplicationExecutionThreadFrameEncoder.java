/*
 * Offers a singleton ObjectEncoder for Frame values with four download-condition descriptors:
 * isChargingRequired, isWifiRequired, isDeviceIdleRequired and canDownloadInBackground, tagged 1
 * to 4 in build order. The static initializer creates each one once, each from a fresh FieldKey.
 * None is ever reassigned, because the fields are final.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventApplicationExecutionThreadFrameEncoder implements ObjectEncoder {
    /**
     * Initialized first among the statics, so a constructor that read a descriptor would see null.
     */
    static final AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventApplicationExecutionThreadFrameEncoder INSTANCE = new AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventApplicationExecutionThreadFrameEncoder();
    private static final FieldDescriptor canDownloadInBackground;
    private static final FieldDescriptor isChargingRequired;
    private static final FieldDescriptor isDeviceIdleRequired;
    private static final FieldDescriptor isWifiRequired;

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // ClassCastException is raised here if value is not a Frame or context is not an
        // ObjectEncoderContext.
        Frame frame = (Frame) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Always ends in a NullPointerException.
        throw null;
    }

    private AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventApplicationExecutionThreadFrameEncoder() {
    }

    static {
        // Declared order and tag order differ: canDownloadInBackground is declared first but built
        // last, with tag 4.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("isChargingRequired");
        FieldKey fieldKey = new FieldKey();
        fieldKey.setTag(1);
        isChargingRequired = builder.withProperty(fieldKey.getTag()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("isWifiRequired");
        FieldKey fieldKey2 = new FieldKey();
        fieldKey2.setTag(2);
        isWifiRequired = builder2.withProperty(fieldKey2.getTag()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("isDeviceIdleRequired");
        FieldKey fieldKey3 = new FieldKey();
        fieldKey3.setTag(3);
        isDeviceIdleRequired = builder3.withProperty(fieldKey3.getTag()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("canDownloadInBackground");
        FieldKey fieldKey4 = new FieldKey();
        fieldKey4.setTag(4);
        canDownloadInBackground = builder4.withProperty(fieldKey4.getTag()).build();
    }
}
