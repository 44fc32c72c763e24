/*
 * Supplies a singleton ObjectEncoder for AutoValue_CrashlyticsReport_Session values with three
 * descriptors, options, eventType and errorCode, tagged 1 to 3. Each descriptor carries a Protobuf
 * annotation from AtProtobuf as its property and is built once during class initialization.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventApplicationEncoder implements ObjectEncoder {
    /**
     * Instantiated before the descriptors exist, and the empty private constructor keeps that
     * order harmless.
     */
    static final AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventApplicationEncoder INSTANCE = new AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventApplicationEncoder();
    private static final FieldDescriptor errorCode;
    private static final FieldDescriptor eventType;
    private static final FieldDescriptor options;

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Unlike the session encoder, which takes the builder, this one casts to the built session
        // type, so passing a builder throws ClassCastException.
        AutoValue_CrashlyticsReport_Session autoValue_CrashlyticsReport_Session = (AutoValue_CrashlyticsReport_Session) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Always ends in a NullPointerException.
        throw null;
    }

    private AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventApplicationEncoder() {
    }

    static {
        // Tags here follow build order 1 to 3 and are separate from the session encoder's tags,
        // since each encoder numbers its own fields.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("options");
        AtProtobuf fieldKey = new AtProtobuf();
        fieldKey.tag(1);
        options = builder.withProperty(fieldKey.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("eventType");
        AtProtobuf fieldKey2 = new AtProtobuf();
        fieldKey2.tag(2);
        eventType = builder2.withProperty(fieldKey2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("errorCode");
        AtProtobuf fieldKey3 = new AtProtobuf();
        fieldKey3.tag(3);
        errorCode = builder3.withProperty(fieldKey3.build()).build();
    }
}
