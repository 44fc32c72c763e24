/*
 * Gives an ErrorOnlyLog a one-field layout, "errorCode" at tag 1, set up once in the static block.
 * The private constructor leaves INSTANCE as the only encoder object.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ErrorOnlyEncoder implements ObjectEncoder {
    static final ErrorOnlyEncoder INSTANCE = new ErrorOnlyEncoder();
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        ProtobufDataEncoderContext protobufDataEncoderContext = new ProtobufDataEncoderContext();
        protobufDataEncoderContext.tag(1);
        ERROR_CODE_DESCRIPTOR = builder.withProperty(protobufDataEncoderContext.build()).build();
    }

    private ErrorOnlyEncoder() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // The value is cast first and the target second, so a wrong value type throws
        // ClassCastException whatever the target is.
        ErrorOnlyLog errorOnlyLog = (ErrorOnlyLog) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
        throw null;
    }
}
