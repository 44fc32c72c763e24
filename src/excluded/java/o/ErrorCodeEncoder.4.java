/*
 * Firebase ObjectEncoder for ErrorCodeInfo objects, shared through the single INSTANCE. The static
 * block builds the one field descriptor it declares, errorCode, tagged with protobuf field number
 * 1.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ErrorCodeEncoder implements ObjectEncoder {
    static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    private static final FieldDescriptor errorCode;

    private ErrorCodeEncoder() {
    }

    @Override
    public final void encode(Object object, Object context) throws IOException {
        ErrorCodeInfo errorCodeInfo = (ErrorCodeInfo) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        // The tag is attached as a protobuf property, so the descriptor carries field number 1
        // alongside the name errorCode.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        ErrorCodeTag errorCodeTag = new ErrorCodeTag();
        errorCodeTag.setTag(1);
        errorCode = builder.withProperty(errorCodeTag.toProtobuf()).build();
    }
}
