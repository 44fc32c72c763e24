/*
 * Provides one shared encoder instance for LanguageIdResult values, with a field descriptor named
 * identifiedLanguage tagged 1, built once in the static initializer.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class IdentifiedLanguageEncoder implements ObjectEncoder {
    private static final FieldDescriptor DESCRIPTOR;
    static final IdentifiedLanguageEncoder INSTANCE = new IdentifiedLanguageEncoder();

    static {
        // The tag is attached to the descriptor as a property built by FieldTagBuilder, so the
        // field carries the number 1 alongside its name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("identifiedLanguage");
        FieldTagBuilder key = new FieldTagBuilder();
        key.setTag(1);
        DESCRIPTOR = builder.withProperty(key.build()).build();
    }

    private IdentifiedLanguageEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        LanguageIdResult result = (LanguageIdResult) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
