/*
 * Serves as the ObjectEncoder for EventTypeLog values. Three FieldDescriptors are built once in
 * the static block: "options" at tag 1, "eventType" at tag 2 and "errorCode" at tag 3. The
 * constructor is private, so the shared INSTANCE is the only object.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class FirebaseInstallations implements ObjectEncoder {
    static final FirebaseInstallations INSTANCE = new FirebaseInstallations();
    /**
     * These fields are declared in a different order from their tags; the numbers come only from
     * the tag() calls in the static block.
     */
    private static final FieldDescriptor EVENT_TYPE_DESCRIPTOR;
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;
    private static final FieldDescriptor OPTIONS_DESCRIPTOR;

    static {
        // Each descriptor gets its own context, which is tagged and then built into a property.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("options");
        ProtobufDataEncoderContext protobufDataEncoderContext = new ProtobufDataEncoderContext();
        protobufDataEncoderContext.tag(1);
        OPTIONS_DESCRIPTOR = builder.withProperty(protobufDataEncoderContext.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("eventType");
        ProtobufDataEncoderContext protobufDataEncoderContext2 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext2.tag(2);
        EVENT_TYPE_DESCRIPTOR = builder2.withProperty(protobufDataEncoderContext2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("errorCode");
        ProtobufDataEncoderContext protobufDataEncoderContext3 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext3.tag(3);
        ERROR_CODE_DESCRIPTOR = builder3.withProperty(protobufDataEncoderContext3.build()).build();
    }

    private FirebaseInstallations() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // Both casts throw ClassCastException on the wrong type.
        EventTypeLog eventTypeLog = (EventTypeLog) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
        throw null;
    }
}
