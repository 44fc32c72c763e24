/*
 * Describes a DetectorOptions value to the Firebase encoders as two protobuf fields:
 * detectorOptions with tag 1 and errorCode with tag 2. The static block builds both descriptors
 * once. The single INSTANCE then uses them, and callers reach it through the static field because
 * the constructor is private.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class DetectorOptionsEncoder implements ObjectEncoder {

    private static final FieldDescriptor detectorOptionsDescriptor;
    private static final FieldDescriptor errorCodeDescriptor;

    static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    private DetectorOptionsEncoder() {
        super();
    }

    static {
        // Each tag is set on a fresh ProtobufDataEncoderContext and read back into the descriptor.
        // Tags identify fields in the encoded output, so changing one breaks readers of data that
        // is already encoded.
        final FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder(
                "detectorOptions");
        final ProtobufDataEncoderContext detectorOptionsContext = new ProtobufDataEncoderContext();
        detectorOptionsContext.setKey(1);
        detectorOptionsDescriptor = detectorOptionsBuilder.withProperty(detectorOptionsContext.getKey())
                .build();
        final FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        final ProtobufDataEncoderContext errorCodeContext = new ProtobufDataEncoderContext();
        errorCodeContext.setKey(2);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeContext.getKey())
                .build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        final DetectorOptions detectorOptions = (DetectorOptions) value;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
