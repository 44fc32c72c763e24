/*
 * Defines a single shared ObjectEncoder for ErrorInfo values, reached through INSTANCE. Its static
 * block gives the errorSpace field protobuf tag 1 and errorCode tag 2.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ErrorInfoEncoder implements ObjectEncoder {
    static final ErrorInfoEncoder INSTANCE = new ErrorInfoEncoder();
    private static final FieldDescriptor errorSpaceDescriptor;
    private static final FieldDescriptor errorCodeDescriptor;

    static {
        // The two tags must differ, because the tag number, not the name, is what labels a field
        // in the protobuf form.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorSpace");
        ProtobufTagBuilder tag = new ProtobufTagBuilder();
        tag.setTag(1);
        errorSpaceDescriptor = builder.withProperty(tag.build()).build();
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("errorCode");
        ProtobufTagBuilder tag2 = new ProtobufTagBuilder();
        tag2.setTag(2);
        errorCodeDescriptor = builder1.withProperty(tag2.build()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // These casts throw ClassCastException for any value that is not an ErrorInfo or any
        // target that is not an ObjectEncoderContext.
        ErrorInfo errorInfo = (ErrorInfo) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    private ErrorInfoEncoder() {
    }
}
