/*
 * Holds the single-field layout for an ErrorCodeLog: one FieldDescriptor named "errorCode" with
 * tag 1, built once in the static block and used through the shared INSTANCE.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ErrorCodeEncoder implements ObjectEncoder {
    static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        ProtobufDataEncoderContext protobufDataEncoderContext = new ProtobufDataEncoderContext();
        protobufDataEncoderContext.tag(1);
        ERROR_CODE_DESCRIPTOR = builder.withProperty(protobufDataEncoderContext.build()).build();
    }

    private ErrorCodeEncoder() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // A value of another type makes this cast throw ClassCastException before the target is
        // touched.
        ErrorCodeLog errorCodeLog = (ErrorCodeLog) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
        throw null;
    }
}
