/*
 * Defines a singleton ObjectEncoder whose encode takes an
 * AutoValue_CrashlyticsReport_Session$Builder, along with seven descriptors for download
 * statistics such as durations, status values and error codes. Unlike the FieldKey-based encoders,
 * these attach a Protobuf annotation built with the AtProtobuf helper from
 * firebase-encoders-proto, which is where the proto encoder reads each field's number. The static
 * initializer fixes the descriptors once, and every caller of INSTANCE shares them.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEncoder implements ObjectEncoder {
    /**
     * Created before the static block fills the seven descriptors, so the constructor must stay
     * free of any use of them.
     */
    static final AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEncoder INSTANCE = new AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEncoder();
    private static final FieldDescriptor downloadFailureStatus;
    private static final FieldDescriptor downloadStatus;
    private static final FieldDescriptor errorCode;
    private static final FieldDescriptor exactDownloadDurationMs;
    private static final FieldDescriptor mddDownloadErrorCodes;
    private static final FieldDescriptor options;
    private static final FieldDescriptor roughDownloadDurationMs;

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value must be the Session builder type rather than a built Session, and anything
        // else throws ClassCastException.
        AutoValue_CrashlyticsReport_Session$Builder autoValue_CrashlyticsReport_Session$Builder = (AutoValue_CrashlyticsReport_Session$Builder) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Always ends in a NullPointerException.
        throw null;
    }

    private AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEncoder() {
    }

    static {
        // Each descriptor pairs a name with an AtProtobuf whose tag is set and then read back into
        // withProperty. The tags must stay unique within this encoder, so a new field takes tag 8
        // rather than reusing one.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("options");
        AtProtobuf fieldKey = new AtProtobuf();
        fieldKey.tag(1);
        // build() turns the AtProtobuf helper into the Protobuf annotation that withProperty
        // stores on the descriptor, so the descriptor carries the tag set just before.
        options = builder.withProperty(fieldKey.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("roughDownloadDurationMs");
        AtProtobuf fieldKey2 = new AtProtobuf();
        fieldKey2.tag(2);
        roughDownloadDurationMs = builder2.withProperty(fieldKey2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("errorCode");
        AtProtobuf fieldKey3 = new AtProtobuf();
        fieldKey3.tag(3);
        errorCode = builder3.withProperty(fieldKey3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("exactDownloadDurationMs");
        AtProtobuf fieldKey4 = new AtProtobuf();
        fieldKey4.tag(4);
        exactDownloadDurationMs = builder4.withProperty(fieldKey4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("downloadStatus");
        AtProtobuf fieldKey5 = new AtProtobuf();
        fieldKey5.tag(5);
        downloadStatus = builder5.withProperty(fieldKey5.build()).build();
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder("downloadFailureStatus");
        AtProtobuf fieldKey6 = new AtProtobuf();
        fieldKey6.tag(6);
        downloadFailureStatus = builder6.withProperty(fieldKey6.build()).build();
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder("mddDownloadErrorCodes");
        AtProtobuf fieldKey7 = new AtProtobuf();
        fieldKey7.tag(7);
        // mddDownloadErrorCodes takes tag 7, the highest in this encoder, which is why the next
        // free tag is 8.
        mddDownloadErrorCodes = builder7.withProperty(fieldKey7.build()).build();
    }
}
