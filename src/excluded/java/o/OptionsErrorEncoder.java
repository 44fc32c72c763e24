/*
 * Firebase ObjectEncoder for setArch values, describing two fields, options and errorCode, whose
 * descriptors carry setKey-built annotations numbered 1 and 2.
 */
package o;

import java.io.IOException;

final class OptionsErrorEncoder
        implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Shared instance; the private constructor leaves it as the only one.
     */
    static final OptionsErrorEncoder INSTANCE = new OptionsErrorEncoder();
    private static final com.google.firebase.encoders.FieldDescriptor OPTIONS_DESCRIPTOR;
    private static final com.google.firebase.encoders.FieldDescriptor ERROR_CODE_DESCRIPTOR;

    static {
        // Each descriptor gets its own setKey, given its number before onNavigationEvent() yields
        // the annotation that withProperty attaches, so options is tagged 1 and errorCode 2.
        com.google.firebase.encoders.FieldDescriptor.Builder builder = com.google.firebase.encoders.FieldDescriptor.builder("options");
        setKey annotation = new setKey();
        annotation.onNavigationEvent(1);
        OPTIONS_DESCRIPTOR = builder.withProperty(annotation.onNavigationEvent()).build();

        com.google.firebase.encoders.FieldDescriptor.Builder builder2 = com.google.firebase.encoders.FieldDescriptor.builder("errorCode");
        setKey annotation2 = new setKey();
        annotation2.onNavigationEvent(2);
        ERROR_CODE_DESCRIPTOR = builder2.withProperty(annotation2.onNavigationEvent()).build();
    }

    private OptionsErrorEncoder() {}

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments arrive as Object and are cast to their expected types; any other type
        // fails with ClassCastException.
        setArch arch = (setArch) obj;
        com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
