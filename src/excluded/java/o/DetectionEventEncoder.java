/*
 * Provides one shared encoder for detection log events and the field descriptors naming their four
 * fields. The static initializer builds each descriptor from a field name plus a ProtobufTag
 * property: errorCode gets 1, isColdCall 2, imageInfo 3 and detectorOptions 4. These tags fix the
 * protobuf field numbers, so they do not follow the order in which the fields are declared. encode
 * casts its value to DetectionLogEvent and its context to ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class DetectionEventEncoder implements ObjectEncoder {
    static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();
    private static final FieldDescriptor isColdCallDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;
    private static final FieldDescriptor errorCodeDescriptor;
    private static final FieldDescriptor detectorOptionsDescriptor;

    /**
     * Private so INSTANCE is the only instance.
     */
    private DetectionEventEncoder() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        DetectionLogEvent event = (DetectionLogEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // always fails with a NullPointerException
        throw null;
    }

    static {
        // Each tag must stay unique within the message, and changing a number changes the encoded
        // layout for every reader of it.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        ProtobufTag errorCodeTag = new ProtobufTag();
        errorCodeTag.setTag(1);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeTag.getProperty()).build();
        FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        ProtobufTag isColdCallTag = new ProtobufTag();
        isColdCallTag.setTag(2);
        isColdCallDescriptor = isColdCallBuilder.withProperty(isColdCallTag.getProperty()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        ProtobufTag imageInfoTag = new ProtobufTag();
        imageInfoTag.setTag(3);
        imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoTag.getProperty()).build();
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        ProtobufTag detectorOptionsTag = new ProtobufTag();
        detectorOptionsTag.setTag(4);
        detectorOptionsDescriptor = detectorOptionsBuilder.withProperty(detectorOptionsTag.getProperty()).build();
    }
}
