/*
 * Firebase ObjectEncoder singleton typed on PersistedInstallation$RegistrationStatus. Its static
 * block declares six field descriptors: "landmarkMode", "classificationMode", "performanceMode",
 * "contourMode", "isTrackingEnabled" and "minFaceSize". They carry protobuf tags 1 to 6 in that
 * order, each set through AtProtobuf. The encode method never writes any of them.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class FaceDetectorOptionsEncoder implements com.google.firebase.encoders.ObjectEncoder<PersistedInstallation$RegistrationStatus>
{
    /**
     * Shared instance, created first in the static block; the private constructor reads no
     * descriptors, so this order is not significant.
     */
    static final FaceDetectorOptionsEncoder INSTANCE;
    private static final com.google.firebase.encoders.FieldDescriptor CLASSIFICATION_MODE_DESCRIPTOR;
    private static final com.google.firebase.encoders.FieldDescriptor CONTOUR_MODE_DESCRIPTOR;
    private static final com.google.firebase.encoders.FieldDescriptor IS_TRACKING_ENABLED_DESCRIPTOR;
    private static final com.google.firebase.encoders.FieldDescriptor LANDMARK_MODE_DESCRIPTOR;
    private static final com.google.firebase.encoders.FieldDescriptor MIN_FACE_SIZE_DESCRIPTOR;
    private static final com.google.firebase.encoders.FieldDescriptor PERFORMANCE_MODE_DESCRIPTOR;
    
    static {
        INSTANCE = new FaceDetectorOptionsEncoder();
        final FieldDescriptor.Builder builder = FieldDescriptor.builder("landmarkMode");
        // Each descriptor gets its own tag builder, so the tag set here applies to this field only.
        final AtProtobuf protobufDataEncoderContext = new AtProtobuf();
        // The tag is the protobuf field number used on the wire; the six tags must stay distinct,
        // and changing one changes how that field is encoded.
        protobufDataEncoderContext.tag(1);
        LANDMARK_MODE_DESCRIPTOR = builder.withProperty(protobufDataEncoderContext.build()).build();
        final FieldDescriptor.Builder builder2 = FieldDescriptor.builder("classificationMode");
        final AtProtobuf protobufDataEncoderContext2 = new AtProtobuf();
        protobufDataEncoderContext2.tag(2);
        CLASSIFICATION_MODE_DESCRIPTOR = builder2.withProperty(protobufDataEncoderContext2.build()).build();
        final FieldDescriptor.Builder builder3 = FieldDescriptor.builder("performanceMode");
        final AtProtobuf protobufDataEncoderContext3 = new AtProtobuf();
        protobufDataEncoderContext3.tag(3);
        PERFORMANCE_MODE_DESCRIPTOR = builder3.withProperty(protobufDataEncoderContext3.build()).build();
        final FieldDescriptor.Builder builder4 = FieldDescriptor.builder("contourMode");
        final AtProtobuf protobufDataEncoderContext4 = new AtProtobuf();
        protobufDataEncoderContext4.tag(4);
        CONTOUR_MODE_DESCRIPTOR = builder4.withProperty(protobufDataEncoderContext4.build()).build();
        final FieldDescriptor.Builder builder5 = FieldDescriptor.builder("isTrackingEnabled");
        final AtProtobuf protobufDataEncoderContext5 = new AtProtobuf();
        protobufDataEncoderContext5.tag(5);
        IS_TRACKING_ENABLED_DESCRIPTOR = builder5.withProperty(protobufDataEncoderContext5.build()).build();
        // "minFaceSize" takes tag 6, the highest number used in this encoder.
        final FieldDescriptor.Builder builder6 = FieldDescriptor.builder("minFaceSize");
        final AtProtobuf protobufDataEncoderContext6 = new AtProtobuf();
        protobufDataEncoderContext6.tag(6);
        MIN_FACE_SIZE_DESCRIPTOR = builder6.withProperty(protobufDataEncoderContext6.build()).build();
    }
    
    // Encoding is not supported; this always throws.
    @Override
    public final void encode(final PersistedInstallation$RegistrationStatus status, final ObjectEncoderContext context) throws IOException {
        // Throwing null raises a NullPointerException, so callers get that exception rather than
        // an IOException.
        throw null;
    }
    
    /**
     * Private, so INSTANCE is the only object this class creates.
     */
    private FaceDetectorOptionsEncoder() {
        super();
    }
}
