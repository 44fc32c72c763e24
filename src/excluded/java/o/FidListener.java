/*
 * Object encoder for LanguageEvent values in a protobuf-style format. A static block builds three
 * field descriptors, each tagged with its protobuf field number, and encode casts its two
 * arguments to the expected types.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class FidListener implements ObjectEncoder {
    /**
     * Single shared encoder; the constructor is private, so this is the only instance.
     */
    static final FidListener instance = new FidListener();
    private static final FieldDescriptor languageField;
    private static final FieldDescriptor errorCodeField;
    private static final FieldDescriptor durationMsField;

    static {
        // Each descriptor gets a fresh protobuf property carrying its tag: language is field 1,
        // durationMs is field 2 and errorCode is field 3. The tags follow this order, not the
        // order in which the fields are declared.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("language");
        ProtobufDataEncoderContext protobufDataEncoderContext = new ProtobufDataEncoderContext();
        protobufDataEncoderContext.tag(1);
        languageField = builder.withProperty(protobufDataEncoderContext.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("durationMs");
        ProtobufDataEncoderContext protobufDataEncoderContext2 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext2.tag(2);
        durationMsField = builder2.withProperty(protobufDataEncoderContext2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("errorCode");
        ProtobufDataEncoderContext protobufDataEncoderContext3 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext3.tag(3);
        errorCodeField = builder3.withProperty(protobufDataEncoderContext3.build()).build();
    }

    private FidListener() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // A value that is not a LanguageEvent, or a context that is not an ObjectEncoderContext,
        // fails here with ClassCastException.
        LanguageEvent languageEvent = (LanguageEvent) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
