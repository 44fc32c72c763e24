/*
 * Holds a stateless ObjectEncoder singleton whose static initializer describes five fields for the
 * Firebase encoders library, each by name and protobuf tag. Its encode method takes the value and
 * the encoding context as plain Objects and casts them to the event type and to
 * ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class AutoValue_CrashlyticsReport_ApplicationExitInfo implements ObjectEncoder {
    /**
     * This is the only instance, since the constructor is private, and it is the object the
     * configurator registers for the event class.
     */
    static final AutoValue_CrashlyticsReport_ApplicationExitInfo INSTANCE = new AutoValue_CrashlyticsReport_ApplicationExitInfo();
    private static final FieldDescriptor DURATION_MS_DESCRIPTOR;
    private static final FieldDescriptor HANDLED_ERRORS_DESCRIPTOR;
    private static final FieldDescriptor HTTP_RESPONSE_CODE_DESCRIPTOR;
    private static final FieldDescriptor PARTIALLY_HANDLED_ERRORS_DESCRIPTOR;
    private static final FieldDescriptor UNHANDLED_ERRORS_DESCRIPTOR;

    static {
        // A fresh AtProtobuf is built for each descriptor so every field carries its own tag. The tags
        // run 1 to 5 and must stay unique and unchanged, because encoded data is matched by tag.
        AtProtobuf setkey = new AtProtobuf();
        setkey.tag(1);
        // The string gives the field's name and the AtProtobuf property carries its number; both
        // are fixed during class initialization, before any outside code can read INSTANCE.
        DURATION_MS_DESCRIPTOR = FieldDescriptor.builder("durationMs").withProperty(setkey.build()).build();
        setkey = new AtProtobuf();
        setkey.tag(2);
        HANDLED_ERRORS_DESCRIPTOR = FieldDescriptor.builder("handledErrors").withProperty(setkey.build()).build();
        setkey = new AtProtobuf();
        setkey.tag(3);
        PARTIALLY_HANDLED_ERRORS_DESCRIPTOR = FieldDescriptor.builder("partiallyHandledErrors").withProperty(setkey.build()).build();
        setkey = new AtProtobuf();
        setkey.tag(4);
        UNHANDLED_ERRORS_DESCRIPTOR = FieldDescriptor.builder("unhandledErrors").withProperty(setkey.build()).build();
        setkey = new AtProtobuf();
        setkey.tag(5);
        HTTP_RESPONSE_CODE_DESCRIPTOR = FieldDescriptor.builder("httpResponseCode").withProperty(setkey.build()).build();
    }

    private AutoValue_CrashlyticsReport_ApplicationExitInfo() {
    }

    /**
     * If either argument is of another type, the cast fails with ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        AutoValue_CrashlyticsReport_Session_Event event = (AutoValue_CrashlyticsReport_Session_Event) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
