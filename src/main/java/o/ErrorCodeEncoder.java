/*
 * Implements the raw ObjectEncoder interface for TokenResult$ResponseCode values, with two
 * FieldDescriptors built at class load: language at tag 1 and errorCode at tag 2. The tags come
 * from the Firebase proto AtProtobuf builder. INSTANCE is the only instance the private
 * constructor allows.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class ErrorCodeEncoder implements ObjectEncoder {

    private static final FieldDescriptor LANGUAGE_DESCRIPTOR;
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;
    /**
     * Declared after the descriptor fields but initialised before the static block, so it exists
     * while they are still null; the constructor reads neither.
     */
    static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

    static {
        AtProtobuf fieldKey = new AtProtobuf();
        fieldKey.tag(1);
        LANGUAGE_DESCRIPTOR = FieldDescriptor.builder("language").withProperty(fieldKey.build()).build();

        AtProtobuf errorCodeFieldKey = new AtProtobuf();
        errorCodeFieldKey.tag(2);
        ERROR_CODE_DESCRIPTOR = FieldDescriptor.builder("errorCode").withProperty(errorCodeFieldKey.build()).build();
    }

    private ErrorCodeEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        TokenResult$ResponseCode responseCode = (TokenResult$ResponseCode) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
