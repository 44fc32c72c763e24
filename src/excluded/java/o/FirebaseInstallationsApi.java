/*
 * Encodes IdentifiedLanguageLog values with one field, "identifiedLanguage" at tag 1. The
 * descriptor is built once when the class loads and is reached through the shared INSTANCE.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class FirebaseInstallationsApi implements ObjectEncoder {
    static final FirebaseInstallationsApi INSTANCE = new FirebaseInstallationsApi();
    private static final FieldDescriptor IDENTIFIED_LANGUAGE_DESCRIPTOR;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("identifiedLanguage");
        ProtobufDataEncoderContext protobufDataEncoderContext = new ProtobufDataEncoderContext();
        protobufDataEncoderContext.tag(1);
        IDENTIFIED_LANGUAGE_DESCRIPTOR = builder.withProperty(protobufDataEncoderContext.build()).build();
    }

    private FirebaseInstallationsApi() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // The value must be an IdentifiedLanguageLog and the target an ObjectEncoderContext, or
        // the casts throw ClassCastException.
        IdentifiedLanguageLog identifiedLanguageLog = (IdentifiedLanguageLog) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
        throw null;
    }
}
