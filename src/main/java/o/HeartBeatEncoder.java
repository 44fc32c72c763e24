/*
 * A singleton object encoder whose static block builds five named field descriptors, tagged with
 * protobuf field numbers 1 through 5 in declaration order. encode casts its two arguments to the
 * controller being encoded and to the encoder context.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class HeartBeatEncoder implements ObjectEncoder
{
    private static final FieldDescriptor DETECTOR_OPTIONS_DESCRIPTOR;
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;
    private static final FieldDescriptor HAS_RESULT_DESCRIPTOR;
    static final HeartBeatEncoder INSTANCE;
    private static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;
    private static final FieldDescriptor IS_COLD_CALL_DESCRIPTOR;
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final DefaultHeartBeatController defaultHeartBeatController = (DefaultHeartBeatController)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        throw null;
    }
    
    private HeartBeatEncoder() {
    }
    
    static {
        INSTANCE = new HeartBeatEncoder();
        // Each descriptor pairs a field name with an AtProtobuf tag. The tag is the field number
        // written on the wire, so the numbers must stay unique and unchanged for encoded data to
        // decode.
        final FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        final AtProtobuf errorCodeTag = new AtProtobuf();
        // Example: errorCode is field 1, so its value is written under field number 1.
        errorCodeTag.tag(1);
        ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        final FieldDescriptor.Builder hasResultBuilder = FieldDescriptor.builder("hasResult");
        final AtProtobuf hasResultTag = new AtProtobuf();
        hasResultTag.tag(2);
        HAS_RESULT_DESCRIPTOR = hasResultBuilder.withProperty(hasResultTag.build()).build();
        final FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        final AtProtobuf isColdCallTag = new AtProtobuf();
        isColdCallTag.tag(3);
        IS_COLD_CALL_DESCRIPTOR = isColdCallBuilder.withProperty(isColdCallTag.build()).build();
        final FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        final AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(4);
        IMAGE_INFO_DESCRIPTOR = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
        // detectorOptions takes tag 5, the last of the five, so a new field needs a number not yet
        // used.
        final FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        final AtProtobuf detectorOptionsTag = new AtProtobuf();
        detectorOptionsTag.tag(5);
        DETECTOR_OPTIONS_DESCRIPTOR = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
    }
}
