/*
 * Defines a single shared ObjectEncoder for LanguageInfo values, reached through INSTANCE because
 * the constructor is private. Its static block tags the language field 1 and errorCode 2 via
 * ProtobufTagBuilder.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class LanguageInfoEncoder implements ObjectEncoder {
    /**
     * Created before the static block assigns the descriptors, which is fine because the empty
     * constructor does not use them.
     */
    static final LanguageInfoEncoder INSTANCE = new LanguageInfoEncoder();
    private static final FieldDescriptor languageDescriptor;
    private static final FieldDescriptor errorCodeDescriptor;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("language");
        ProtobufTagBuilder tag = new ProtobufTagBuilder();
        tag.setTag(1);
        languageDescriptor = builder.withProperty(tag.build()).build();
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("errorCode");
        ProtobufTagBuilder tag2 = new ProtobufTagBuilder();
        tag2.setTag(2);
        errorCodeDescriptor = builder1.withProperty(tag2.build()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // The casts throw ClassCastException unless value is a LanguageInfo and target an
        // ObjectEncoderContext.
        LanguageInfo languageInfo = (LanguageInfo) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    private LanguageInfoEncoder() {
    }
}
