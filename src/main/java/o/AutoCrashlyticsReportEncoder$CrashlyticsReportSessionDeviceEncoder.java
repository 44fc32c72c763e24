package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

/**
 * Stateless ObjectEncoder kept as one shared instance. It defines a single field, "api", under tag
 * 1.
 */
final class AutoCrashlyticsReportEncoder$CrashlyticsReportSessionDeviceEncoder implements ObjectEncoder {
    /**
     * The only instance. The private constructor stops any other from being made.
     */
    static final AutoCrashlyticsReportEncoder$CrashlyticsReportSessionDeviceEncoder INSTANCE = new AutoCrashlyticsReportEncoder$CrashlyticsReportSessionDeviceEncoder();
    private static final FieldDescriptor api;

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Fails with ClassCastException if the value is not a Device, before the context is even
        // read.
        Device device = (Device) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Always ends in a NullPointerException.
        throw null;
    }

    private AutoCrashlyticsReportEncoder$CrashlyticsReportSessionDeviceEncoder() {
    }

    static {
        // The tag is set on an AtProtobuf and read straight back, so the descriptor carries tag 1 as
        // its property.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("api");
        AtProtobuf fieldKey = new AtProtobuf();
        fieldKey.tag(1);
        api = builder.withProperty(fieldKey.build()).build();
    }
}
