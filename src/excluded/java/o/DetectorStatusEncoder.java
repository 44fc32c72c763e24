/*
 * Describes a DetectorStatus to the Firebase encoders as five protobuf fields: detectorOptions 1,
 * errorCode 2, totalInitializationMs 3, loggingInitializationMs 4 and otherErrors 5. All
 * descriptors are static and are built once during class initialization, then used through the
 * single INSTANCE. The private constructor keeps other code from creating more instances.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class DetectorStatusEncoder implements ObjectEncoder {

    private static final FieldDescriptor detectorOptionsDescriptor;
    private static final FieldDescriptor errorCodeDescriptor;
    private static final FieldDescriptor totalInitializationMsDescriptor;
    private static final FieldDescriptor loggingInitializationMsDescriptor;
    private static final FieldDescriptor otherErrorsDescriptor;

    /**
     * INSTANCE is created before the static block runs, because Java runs static initializers in
     * textual order. This is harmless here since the constructor reads no descriptor.
     */
    static final DetectorStatusEncoder INSTANCE = new DetectorStatusEncoder();

    private DetectorStatusEncoder() {
        super();
    }

    static {
        // Each field follows the same three steps: name the builder, set the tag on a new context,
        // then attach the tag read back from that context. A new field needs an unused tag, such
        // as 6, because two fields sharing a tag could not be told apart once encoded.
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
        final FieldDescriptor.Builder totalInitializationMsBuilder = FieldDescriptor.builder(
                "totalInitializationMs");
        final ProtobufDataEncoderContext totalInitializationMsContext = new ProtobufDataEncoderContext();
        totalInitializationMsContext.setKey(3);
        totalInitializationMsDescriptor = totalInitializationMsBuilder.withProperty(
                totalInitializationMsContext.getKey())
                .build();
        final FieldDescriptor.Builder loggingInitializationMsBuilder = FieldDescriptor.builder(
                "loggingInitializationMs");
        final ProtobufDataEncoderContext loggingInitializationMsContext = new ProtobufDataEncoderContext();
        loggingInitializationMsContext.setKey(4);
        loggingInitializationMsDescriptor = loggingInitializationMsBuilder.withProperty(
                loggingInitializationMsContext.getKey())
                .build();
        final FieldDescriptor.Builder otherErrorsBuilder = FieldDescriptor.builder(
                "otherErrors");
        final ProtobufDataEncoderContext otherErrorsContext = new ProtobufDataEncoderContext();
        otherErrorsContext.setKey(5);
        otherErrorsDescriptor = otherErrorsBuilder.withProperty(otherErrorsContext.getKey())
                .build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The cast throws ClassCastException if this encoder is handed anything other than a
        // DetectorStatus.
        final DetectorStatus detectorStatus = (DetectorStatus) value;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
