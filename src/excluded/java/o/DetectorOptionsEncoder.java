/*
 * Maps a DetectorErrorLog onto numbered fields for the Firebase encoders library, with
 * "detectorOptions" at tag 1 and "errorCode" at tag 2. The descriptors are built once in the
 * static block, and the private constructor leaves INSTANCE as the one encoder object.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class DetectorOptionsEncoder implements ObjectEncoder {
    static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();
    private static final FieldDescriptor DETECTOR_OPTIONS_DESCRIPTOR;
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("detectorOptions");
        ProtobufDataEncoderContext protobufDataEncoderContext = new ProtobufDataEncoderContext();
        protobufDataEncoderContext.tag(1);
        DETECTOR_OPTIONS_DESCRIPTOR = builder.withProperty(protobufDataEncoderContext.build()).build();
        // A new ProtobufDataEncoderContext is made for this descriptor before tag() and build()
        // turn it into its property.
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("errorCode");
        ProtobufDataEncoderContext protobufDataEncoderContext2 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext2.tag(2);
        ERROR_CODE_DESCRIPTOR = builder2.withProperty(protobufDataEncoderContext2.build()).build();
    }

    private DetectorOptionsEncoder() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // The casts throw ClassCastException for a value that is not a DetectorErrorLog or a
        // target that is not an ObjectEncoderContext.
        DetectorErrorLog detectorErrorLog = (DetectorErrorLog) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
        throw null;
    }
}
