/*
 * Encoder for ErrorDetails values under the Firebase encoders ObjectEncoder interface. The static
 * block builds its two field descriptors once: errorSpace with tag 1 and errorCode with tag 2,
 * each carrying a tag property made by ProtoFieldTagBuilder. The constructor is private, so other
 * code reaches the encoder through the shared INSTANCE. encode casts its arguments to ErrorDetails
 * and ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.FieldDescriptor.Builder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ErrorDetailsEncoder implements ObjectEncoder {
    static final ErrorDetailsEncoder INSTANCE = new ErrorDetailsEncoder();
    private static final FieldDescriptor ERROR_SPACE_DESCRIPTOR;
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

    private ErrorDetailsEncoder() {
    }

    static {
        Builder builder = FieldDescriptor.builder("errorSpace");
        ProtoFieldTagBuilder tagBuilder = new ProtoFieldTagBuilder();
        tagBuilder.tag(1);
        ERROR_SPACE_DESCRIPTOR = builder.withProperty(tagBuilder.build()).build();
        Builder builder2 = FieldDescriptor.builder("errorCode");
        ProtoFieldTagBuilder tagBuilder2 = new ProtoFieldTagBuilder();
        tagBuilder2.tag(2);
        ERROR_CODE_DESCRIPTOR = builder2.withProperty(tagBuilder2.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ErrorDetails errorDetails = (ErrorDetails) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
