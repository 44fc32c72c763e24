/*
 * Maps a LanguageConfidenceLog onto numbered fields for the Firebase encoders library. The static
 * block builds two FieldDescriptors, "confidence" with tag 1 and "languageCode" with tag 2, and
 * the one shared INSTANCE carries them as an ObjectEncoder.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ConfidenceLanguageEncoder implements ObjectEncoder {
    static final ConfidenceLanguageEncoder INSTANCE = new ConfidenceLanguageEncoder();
    private static final FieldDescriptor CONFIDENCE_DESCRIPTOR;
    private static final FieldDescriptor LANGUAGE_CODE_DESCRIPTOR;

    static {
        // Each descriptor pairs a field name with a property built from its own
        // ProtobufDataEncoderContext after tag() sets the field number.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("confidence");
        ProtobufDataEncoderContext protobufDataEncoderContext = new ProtobufDataEncoderContext();
        protobufDataEncoderContext.tag(1);
        CONFIDENCE_DESCRIPTOR = builder.withProperty(protobufDataEncoderContext.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("languageCode");
        ProtobufDataEncoderContext protobufDataEncoderContext2 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext2.tag(2);
        LANGUAGE_CODE_DESCRIPTOR = builder2.withProperty(protobufDataEncoderContext2.build()).build();
    }

    private ConfidenceLanguageEncoder() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // Both casts throw ClassCastException when given another type.
        LanguageConfidenceLog languageConfidenceLog = (LanguageConfidenceLog) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
        throw null;
    }
}
