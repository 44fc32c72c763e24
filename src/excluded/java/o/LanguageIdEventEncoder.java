/*
 * Firebase ObjectEncoder for setClsId events, used through the single INSTANCE. Its static blocks
 * build four FieldDescriptors, each pairing a field name with a setKey whose number runs from 1 to
 * 4. The descriptors are built in the first static block, so they are ready before the second
 * block creates INSTANCE, because static initialisers run in the order they appear.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.FieldDescriptor.Builder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class LanguageIdEventEncoder implements ObjectEncoder {
    static final LanguageIdEventEncoder INSTANCE;
    private static final FieldDescriptor OPTIONS;
    private static final FieldDescriptor IDENTIFY_LANGUAGE_RESULT;
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
    private static final FieldDescriptor IDENTIFY_POSSIBLE_LANGUAGES_RESULT;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException if the caller passes anything other than a setClsId
        // and an ObjectEncoderContext.
        setClsId event = (setClsId) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    /**
     * Private so that INSTANCE is the only object this class creates.
     */
    private LanguageIdEventEncoder() {
    }

    static {
        // Each descriptor gets a fresh setKey set with onNavigationEvent(int), and the no-argument
        // onNavigationEvent() result becomes its property. The numbers are inferenceCommonLogEvent
        // 1, options 2, identifyLanguageResult 3 and identifyPossibleLanguagesResult 4.
        Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        setKey key1 = new setKey();
        key1.onNavigationEvent(1);
        INFERENCE_COMMON_LOG_EVENT = builder.withProperty(key1.onNavigationEvent()).build();
        Builder builder1 = FieldDescriptor.builder("options");
        setKey key2 = new setKey();
        key2.onNavigationEvent(2);
        OPTIONS = builder1.withProperty(key2.onNavigationEvent()).build();
        Builder builder2 = FieldDescriptor.builder("identifyLanguageResult");
        setKey key3 = new setKey();
        key3.onNavigationEvent(3);
        IDENTIFY_LANGUAGE_RESULT = builder2.withProperty(key3.onNavigationEvent()).build();
        Builder builder3 = FieldDescriptor.builder("identifyPossibleLanguagesResult");
        setKey key4 = new setKey();
        key4.onNavigationEvent(4);
        IDENTIFY_POSSIBLE_LANGUAGES_RESULT = builder3.withProperty(key4.onNavigationEvent()).build();
    }

    static {
        LanguageIdEventEncoder encoder = new LanguageIdEventEncoder();
        INSTANCE = encoder;
    }
}
