/*
 * Lays out a LanguageIdentificationLog as four tagged fields for the Firebase encoders library:
 * "inferenceCommonLogEvent" 1, "options" 2, "identifyLanguageResult" 3 and
 * "identifyPossibleLanguagesResult" 4. The first two names and tags match those in
 * InferenceCommonLogEncoder. All descriptors are built once in the static block and shared through
 * INSTANCE.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class LanguageIdentifyEncoder implements ObjectEncoder {
    static final LanguageIdentifyEncoder INSTANCE = new LanguageIdentifyEncoder();
    /**
     * The tags do not follow this order. IDENTIFY_LANGUAGE_RESULT_DESCRIPTOR is declared first but
     * tagged 3, and INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR is declared third but tagged 1.
     */
    private static final FieldDescriptor IDENTIFY_LANGUAGE_RESULT_DESCRIPTOR;
    private static final FieldDescriptor IDENTIFY_POSSIBLE_LANGUAGES_RESULT_DESCRIPTOR;
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;
    private static final FieldDescriptor OPTIONS_DESCRIPTOR;

    static {
        // Each step makes a fresh context, sets its tag, and attaches the built property to the
        // named builder.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        ProtobufDataEncoderContext protobufDataEncoderContext = new ProtobufDataEncoderContext();
        protobufDataEncoderContext.tag(1);
        INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = builder.withProperty(protobufDataEncoderContext.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
        ProtobufDataEncoderContext protobufDataEncoderContext2 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext2.tag(2);
        OPTIONS_DESCRIPTOR = builder2.withProperty(protobufDataEncoderContext2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("identifyLanguageResult");
        ProtobufDataEncoderContext protobufDataEncoderContext3 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext3.tag(3);
        IDENTIFY_LANGUAGE_RESULT_DESCRIPTOR = builder3.withProperty(protobufDataEncoderContext3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("identifyPossibleLanguagesResult");
        ProtobufDataEncoderContext protobufDataEncoderContext4 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext4.tag(4);
        IDENTIFY_POSSIBLE_LANGUAGES_RESULT_DESCRIPTOR = builder4.withProperty(protobufDataEncoderContext4.build()).build();
    }

    private LanguageIdentifyEncoder() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // The value must be a LanguageIdentificationLog and the target an ObjectEncoderContext, or
        // ClassCastException is thrown.
        LanguageIdentificationLog languageIdentificationLog = (LanguageIdentificationLog) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
        throw null;
    }
}
