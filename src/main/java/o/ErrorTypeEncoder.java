/*
 * Singleton object encoder on the Firebase encoders API that declares two protobuf fields,
 * eventType with tag 1 and errorCode with tag 2. encode takes the value to encode and the target
 * encoder context as untyped objects and casts them.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class ErrorTypeEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final ErrorTypeEncoder INSTANCE = new ErrorTypeEncoder();
    private static final FieldDescriptor EVENT_TYPE_DESCRIPTOR;
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

    static {
        final FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
        final AtProtobuf eventTypeProperty = new AtProtobuf();
        // Protobuf tags identify fields on the wire, so these numbers must stay fixed for existing
        // decoders to read the fields.
        eventTypeProperty.tag(1);
        EVENT_TYPE_DESCRIPTOR = eventTypeBuilder.withProperty(eventTypeProperty.build()).build();
        final FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        final AtProtobuf errorCodeProperty = new AtProtobuf();
        errorCodeProperty.tag(2);
        ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
    }

    private ErrorTypeEncoder() {
    }

    @Override
    public final void encode(final Object value, final Object object) throws IOException {
        // The value must be a FirebaseInstallationServiceClient and the context an
        // ObjectEncoderContext; anything else throws ClassCastException.
        final FirebaseInstallationServiceClient logEvent = (FirebaseInstallationServiceClient) value;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object;
        throw null;
    }
}
