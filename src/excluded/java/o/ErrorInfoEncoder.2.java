/*
 * Singleton encoder that holds three field descriptors, source, errorCode and errorMessage. The
 * static block builds each descriptor once, with its own ProtobufDataEncoderContext carrying tag
 * 1, 2 or 3 in that order. The encode method takes the value and the ObjectEncoderContext as plain
 * Objects and casts them to their working types.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ErrorInfoEncoder implements ObjectEncoder {
    /**
     * Shared instance; the private constructor keeps it the only one.
     */
    static final ErrorInfoEncoder INSTANCE = new ErrorInfoEncoder();
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;
    private static final FieldDescriptor ERROR_MESSAGE_DESCRIPTOR;
    private static final FieldDescriptor SOURCE_DESCRIPTOR;

    static {
        // Each descriptor's field number comes from calling tag() on its own context before
        // build(). The result is source 1, errorCode 2 and errorMessage 3.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("source");
        ProtobufDataEncoderContext protobufDataEncoderContext = new ProtobufDataEncoderContext();
        protobufDataEncoderContext.tag(1);
        SOURCE_DESCRIPTOR = builder.withProperty(protobufDataEncoderContext.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("errorCode");
        ProtobufDataEncoderContext protobufDataEncoderContext2 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext2.tag(2);
        ERROR_CODE_DESCRIPTOR = builder2.withProperty(protobufDataEncoderContext2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("errorMessage");
        ProtobufDataEncoderContext protobufDataEncoderContext3 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext3.tag(3);
        ERROR_MESSAGE_DESCRIPTOR = builder3.withProperty(protobufDataEncoderContext3.build()).build();
    }

    private ErrorInfoEncoder() {
    }

    public final void encode(Object obj, Object obj2) throws IOException {
        InternalTokenProvider internalTokenProvider = (InternalTokenProvider) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
