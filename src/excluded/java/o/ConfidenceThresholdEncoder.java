/*
 * Declares a singleton Firebase ObjectEncoder for LanguageIdentificationOptions. Its static block
 * builds three field descriptors for the language identification confidence thresholds and numbers
 * them 1, 2 and 3. The encode entry point receives the options object and an encoder context as
 * untyped arguments and casts both.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ConfidenceThresholdEncoder implements ObjectEncoder
{
    /**
     * Shared instance, created first in the static block; the private constructor keeps it the
     * only one.
     */
    static final ConfidenceThresholdEncoder INSTANCE;
    private static final FieldDescriptor CONFIDENCE_THRESHOLD;
    private static final FieldDescriptor IDENTIFY_ALL_LANGUAGES_CONFIDENCE_THRESHOLD;
    private static final FieldDescriptor IDENTIFY_LANGUAGE_CONFIDENCE_THRESHOLD;

    static {
        INSTANCE = new ConfidenceThresholdEncoder();
        // Each descriptor follows the same steps: a builder named after the field, a fresh
        // ProtobufDataEncoderContext tagged with the field number, then that context's built
        // property attached to the descriptor.
        final FieldDescriptor.Builder builder = FieldDescriptor.builder("identifyLanguageConfidenceThreshold");
        final ProtobufDataEncoderContext protobufDataEncoderContext = new ProtobufDataEncoderContext();
        protobufDataEncoderContext.tag(1);
        IDENTIFY_LANGUAGE_CONFIDENCE_THRESHOLD = builder.withProperty(protobufDataEncoderContext.build()).build();
        final FieldDescriptor.Builder builder2 = FieldDescriptor.builder("identifyAllLanguagesConfidenceThreshold");
        final ProtobufDataEncoderContext protobufDataEncoderContext2 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext2.tag(2);
        IDENTIFY_ALL_LANGUAGES_CONFIDENCE_THRESHOLD = builder2.withProperty(protobufDataEncoderContext2.build()).build();
        final FieldDescriptor.Builder builder3 = FieldDescriptor.builder("confidenceThreshold");
        final ProtobufDataEncoderContext protobufDataEncoderContext3 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext3.tag(3);
        CONFIDENCE_THRESHOLD = builder3.withProperty(protobufDataEncoderContext3.build()).build();
    }

    private ConfidenceThresholdEncoder() {
    }

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // The untyped arguments are cast to the options being written and the context that
        // receives their fields.
        final LanguageIdentificationOptions options = (LanguageIdentificationOptions)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        throw null;
    }
}
