/*
 * Provides a single Firebase ObjectEncoder instance meant for FaceDetectionLogEvent values. Six
 * field descriptors are built once, when the class loads: errorCode, isColdCall, imageInfo,
 * detectorOptions, contourDetectedFaces and nonContourDetectedFaces. Each pairs a field name with
 * a protobuf tag property from ProtobufTagBuilder, numbered 1 through 6 in declaration order.
 * encode takes untyped arguments, so it casts them to the event and the encoder context before
 * doing anything else.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class FaceDetectionEncoder implements ObjectEncoder {
    static final FaceDetectionEncoder INSTANCE = new FaceDetectionEncoder();
    private static final FieldDescriptor errorCode;
    private static final FieldDescriptor isColdCall;
    private static final FieldDescriptor imageInfo;
    private static final FieldDescriptor detectorOptions;
    private static final FieldDescriptor contourDetectedFaces;
    private static final FieldDescriptor nonContourDetectedFaces;

    static {
        // Every descriptor follows the same three steps: start a builder from the field name, set
        // a tag on a fresh ProtobufTagBuilder, then attach that built tag with withProperty.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        ProtobufTagBuilder errorCodeTag = new ProtobufTagBuilder();
        // Protobuf tags must be unique within one message, so a new field here needs a number
        // other than 1 to 6.
        errorCodeTag.setTag(1);
        errorCode = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        ProtobufTagBuilder isColdCallTag = new ProtobufTagBuilder();
        isColdCallTag.setTag(2);
        isColdCall = isColdCallBuilder.withProperty(isColdCallTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        ProtobufTagBuilder imageInfoTag = new ProtobufTagBuilder();
        imageInfoTag.setTag(3);
        imageInfo = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        ProtobufTagBuilder detectorOptionsTag = new ProtobufTagBuilder();
        detectorOptionsTag.setTag(4);
        detectorOptions = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
        FieldDescriptor.Builder contourDetectedFacesBuilder = FieldDescriptor.builder("contourDetectedFaces");
        ProtobufTagBuilder contourDetectedFacesTag = new ProtobufTagBuilder();
        contourDetectedFacesTag.setTag(5);
        contourDetectedFaces = contourDetectedFacesBuilder.withProperty(contourDetectedFacesTag.build()).build();
        FieldDescriptor.Builder nonContourDetectedFacesBuilder = FieldDescriptor.builder("nonContourDetectedFaces");
        ProtobufTagBuilder nonContourDetectedFacesTag = new ProtobufTagBuilder();
        nonContourDetectedFacesTag.setTag(6);
        nonContourDetectedFaces = nonContourDetectedFacesBuilder.withProperty(nonContourDetectedFacesTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A first argument that is not a FaceDetectionLogEvent, or a second that is not an
        // ObjectEncoderContext, fails here with ClassCastException.
        FaceDetectionLogEvent event = (FaceDetectionLogEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private FaceDetectionEncoder() {
    }
}
