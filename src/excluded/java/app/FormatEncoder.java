/*
 * Defines a single Firebase ObjectEncoder for FormatRecord values, with one field descriptor named
 * "format" that carries proto tag 1.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class FormatEncoder implements ObjectEncoder
{
    /**
     * The private constructor means this static instance is the only one.
     */
    static final FormatEncoder INSTANCE;
    private static final FieldDescriptor FORMAT_DESCRIPTOR;
    
    static {
        INSTANCE = new FormatEncoder();
        final FieldDescriptor.Builder builder = FieldDescriptor.builder("format");
        final ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.setTag(1);
        FORMAT_DESCRIPTOR = builder.withProperty(tagBuilder.build()).build();
    }
    
    private FormatEncoder() {
    }
    
    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        // The casts run first, so a value that is not a FormatRecord or a context that is not an
        // ObjectEncoderContext fails with ClassCastException before the throw below.
        final FormatRecord record = (FormatRecord)value;
        final ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
        // Encoding always ends in a NullPointerException here.
        throw null;
    }
}
