/*
 * Defines a Firebase ObjectEncoder for FaceDetectorLogEvent objects, with one field descriptor per
 * event property. Each descriptor pairs a field name with a ProtobufTag number, so the six
 * properties map to protobuf field numbers 1 through 6. The descriptors are built once in the
 * static initializer and shared by the single INSTANCE, which the private constructor keeps as the
 * only instance.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class FaceDetectorLogEventEncoder implements ObjectEncoder {
    /**
     * The one shared encoder; callers register or use this object rather than constructing their
     * own.
     */
    static final FaceDetectorLogEventEncoder INSTANCE = new FaceDetectorLogEventEncoder();
    private static final FieldDescriptor errorCodeDescriptor;
    private static final FieldDescriptor isColdCallDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;
    private static final FieldDescriptor detectorOptionsDescriptor;
    private static final FieldDescriptor contourDetectedFacesDescriptor;
    private static final FieldDescriptor nonContourDetectedFacesDescriptor;

    static {
        // Each block follows the same three steps: start a builder with the field name, create a
        // ProtobufTag with the field number, then attach the built tag as a property. Renumbering
        // a tag changes the field number written for that property, so data written under the old
        // numbers no longer matches.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        ProtobufTag errorCodeTag = new ProtobufTag();
        errorCodeTag.tag(1);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        ProtobufTag isColdCallTag = new ProtobufTag();
        isColdCallTag.tag(2);
        isColdCallDescriptor = isColdCallBuilder.withProperty(isColdCallTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        ProtobufTag imageInfoTag = new ProtobufTag();
        imageInfoTag.tag(3);
        imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        ProtobufTag detectorOptionsTag = new ProtobufTag();
        detectorOptionsTag.tag(4);
        detectorOptionsDescriptor = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
        // Faces found with contour detection go under field 5 and the rest under field 6, so the
        // two groups are kept apart in the output.
        FieldDescriptor.Builder contourDetectedFacesBuilder = FieldDescriptor.builder("contourDetectedFaces");
        ProtobufTag contourDetectedFacesTag = new ProtobufTag();
        contourDetectedFacesTag.tag(5);
        contourDetectedFacesDescriptor = contourDetectedFacesBuilder.withProperty(contourDetectedFacesTag.build()).build();
        FieldDescriptor.Builder nonContourDetectedFacesBuilder = FieldDescriptor.builder("nonContourDetectedFaces");
        ProtobufTag nonContourDetectedFacesTag = new ProtobufTag();
        nonContourDetectedFacesTag.tag(6);
        nonContourDetectedFacesDescriptor = nonContourDetectedFacesBuilder.withProperty(nonContourDetectedFacesTag.build()).build();
    }

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        // Both arguments arrive as Object, so passing anything other than an event and an encoder
        // context fails here with a ClassCastException.
        FaceDetectorLogEvent event = (FaceDetectorLogEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    private FaceDetectorLogEventEncoder() {
    }
}
