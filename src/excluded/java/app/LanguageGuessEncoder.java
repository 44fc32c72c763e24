/*
 * Firebase ObjectEncoder singleton for LanguageGuess values; its static initializer builds two
 * field descriptors, confidence with tag 1 and languageCode with tag 2.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class LanguageGuessEncoder implements ObjectEncoder {
    /**
     * Built before the static block runs, which is fine since the empty constructor uses no
     * descriptor.
     */
    static final LanguageGuessEncoder INSTANCE = new LanguageGuessEncoder();
    private static final FieldDescriptor confidenceDescriptor;
    private static final FieldDescriptor languageCodeDescriptor;

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        LanguageGuess guess = (LanguageGuess) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // Always fails with a NullPointerException.
        throw null;
    }

    private LanguageGuessEncoder() {
    }

    static {
        // Each field gets a new builder named after it and a new TagBuilder set to its number,
        // attached as a property.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("confidence");
        TagBuilder tag = new TagBuilder();
        tag.setTag(1);
        confidenceDescriptor = builder.withProperty(tag.build()).build();
        builder = FieldDescriptor.builder("languageCode");
        tag = new TagBuilder();
        tag.setTag(2);
        languageCodeDescriptor = builder.withProperty(tag.build()).build();
    }
}
