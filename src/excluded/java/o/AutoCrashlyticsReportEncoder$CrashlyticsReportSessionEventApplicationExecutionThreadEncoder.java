/*
 * Holds a singleton ObjectEncoder for ThreadData and two descriptors, eventType with tag 1 and
 * errorCode with tag 2, which the static initializer builds once.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventApplicationExecutionThreadEncoder implements ObjectEncoder {
    /**
     * Constructed before the static block assigns eventType and errorCode, which causes no problem
     * because the constructor is empty.
     */
    static final AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventApplicationExecutionThreadEncoder INSTANCE = new AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventApplicationExecutionThreadEncoder();
    private static final FieldDescriptor errorCode;
    private static final FieldDescriptor eventType;

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value that is not ThreadData stops here with ClassCastException.
        ThreadData threadData = (ThreadData) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Always ends in a NullPointerException.
        throw null;
    }

    private AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventApplicationExecutionThreadEncoder() {
    }

    static {
        // The tag reaches withProperty through FieldKey.getTag(), called right after setTag, so
        // changing a tag means changing the setTag argument.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("eventType");
        FieldKey fieldKey = new FieldKey();
        fieldKey.setTag(1);
        eventType = builder.withProperty(fieldKey.getTag()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("errorCode");
        FieldKey fieldKey2 = new FieldKey();
        fieldKey2.setTag(2);
        errorCode = builder2.withProperty(fieldKey2.getTag()).build();
    }
}
