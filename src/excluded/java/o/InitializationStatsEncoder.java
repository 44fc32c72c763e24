/*
 * Describes how an InitializationLog is laid out for the Firebase encoders library. When the class
 * loads, five FieldDescriptors are built in tag order: "detectorOptions" 1, "errorCodes" 2,
 * "totalInitializationMs" 3, "loggingInitializationMs" 4 and "otherErrors" 5. Each tag is set on
 * its own ProtobufDataEncoderContext, whose build() result becomes that descriptor's property.
 * Callers reach the descriptors through the one shared INSTANCE.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InitializationStatsEncoder implements ObjectEncoder {
    static final InitializationStatsEncoder INSTANCE = new InitializationStatsEncoder();
    /**
     * Declaration order is alphabetical and differs from the tags.
     * LOGGING_INITIALIZATION_MS_DESCRIPTOR is declared third but tagged 4, and
     * TOTAL_INITIALIZATION_MS_DESCRIPTOR is declared last but tagged 3.
     */
    private static final FieldDescriptor DETECTOR_OPTIONS_DESCRIPTOR;
    private static final FieldDescriptor ERROR_CODES_DESCRIPTOR;
    private static final FieldDescriptor LOGGING_INITIALIZATION_MS_DESCRIPTOR;
    private static final FieldDescriptor OTHER_ERRORS_DESCRIPTOR;
    private static final FieldDescriptor TOTAL_INITIALIZATION_MS_DESCRIPTOR;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("detectorOptions");
        ProtobufDataEncoderContext protobufDataEncoderContext = new ProtobufDataEncoderContext();
        protobufDataEncoderContext.tag(1);
        DETECTOR_OPTIONS_DESCRIPTOR = builder.withProperty(protobufDataEncoderContext.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("errorCodes");
        ProtobufDataEncoderContext protobufDataEncoderContext2 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext2.tag(2);
        ERROR_CODES_DESCRIPTOR = builder2.withProperty(protobufDataEncoderContext2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("totalInitializationMs");
        ProtobufDataEncoderContext protobufDataEncoderContext3 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext3.tag(3);
        TOTAL_INITIALIZATION_MS_DESCRIPTOR = builder3.withProperty(protobufDataEncoderContext3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("loggingInitializationMs");
        ProtobufDataEncoderContext protobufDataEncoderContext4 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext4.tag(4);
        LOGGING_INITIALIZATION_MS_DESCRIPTOR = builder4.withProperty(protobufDataEncoderContext4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("otherErrors");
        ProtobufDataEncoderContext protobufDataEncoderContext5 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext5.tag(5);
        OTHER_ERRORS_DESCRIPTOR = builder5.withProperty(protobufDataEncoderContext5.build()).build();
    }

    /**
     * Private, so INSTANCE stays the single encoder object.
     */
    private InitializationStatsEncoder() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // Passing anything other than an InitializationLog here throws ClassCastException, as does
        // a target that is not an ObjectEncoderContext.
        InitializationLog initializationLog = (InitializationLog) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
        throw null;
    }
}
