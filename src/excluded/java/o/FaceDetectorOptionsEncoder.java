package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/**
 * Singleton encoder whose descriptors fix the protobuf tag of each face-detector option. Tags run
 * from 1 to 6 in declaration order.
 */
final class FaceDetectorOptionsEncoder implements com.google.firebase.encoders.ObjectEncoder<PersistedInstallation$RegistrationStatus>
{
    static final FaceDetectorOptionsEncoder INSTANCE;
    private static final com.google.firebase.encoders.FieldDescriptor CLASSIFICATION_MODE_DESCRIPTOR;
    private static final com.google.firebase.encoders.FieldDescriptor CONTOUR_MODE_DESCRIPTOR;
    private static final com.google.firebase.encoders.FieldDescriptor IS_TRACKING_ENABLED_DESCRIPTOR;
    private static final com.google.firebase.encoders.FieldDescriptor LANDMARK_MODE_DESCRIPTOR;
    private static final com.google.firebase.encoders.FieldDescriptor MIN_FACE_SIZE_DESCRIPTOR;
    private static final com.google.firebase.encoders.FieldDescriptor PERFORMANCE_MODE_DESCRIPTOR;
    
    static {
        // INSTANCE is assigned first, but the descriptors below are still set within the same
        // static initializer, before any other class can see the encoder.
        INSTANCE = new FaceDetectorOptionsEncoder();
        // Tag assignments: landmarkMode 1, classificationMode 2, performanceMode 3, contourMode 4,
        // isTrackingEnabled 5, minFaceSize 6. A tag is part of the encoded form, so renumbering or
        // reusing one breaks compatibility with already-encoded data.
        final FieldDescriptor.Builder builder = FieldDescriptor.builder("landmarkMode");
        // Each descriptor gets its own context, so the tag set here applies to this field only.
        final ProtobufDataEncoderContext protobufDataEncoderContext = new ProtobufDataEncoderContext();
        protobufDataEncoderContext.ICustomTabsCallback(1);
        LANDMARK_MODE_DESCRIPTOR = builder.withProperty(protobufDataEncoderContext.ICustomTabsCallback()).build();
        final FieldDescriptor.Builder builder2 = FieldDescriptor.builder("classificationMode");
        final ProtobufDataEncoderContext protobufDataEncoderContext2 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext2.ICustomTabsCallback(2);
        CLASSIFICATION_MODE_DESCRIPTOR = builder2.withProperty(protobufDataEncoderContext2.ICustomTabsCallback()).build();
        final FieldDescriptor.Builder builder3 = FieldDescriptor.builder("performanceMode");
        final ProtobufDataEncoderContext protobufDataEncoderContext3 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext3.ICustomTabsCallback(3);
        PERFORMANCE_MODE_DESCRIPTOR = builder3.withProperty(protobufDataEncoderContext3.ICustomTabsCallback()).build();
        final FieldDescriptor.Builder builder4 = FieldDescriptor.builder("contourMode");
        final ProtobufDataEncoderContext protobufDataEncoderContext4 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext4.ICustomTabsCallback(4);
        CONTOUR_MODE_DESCRIPTOR = builder4.withProperty(protobufDataEncoderContext4.ICustomTabsCallback()).build();
        final FieldDescriptor.Builder builder5 = FieldDescriptor.builder("isTrackingEnabled");
        final ProtobufDataEncoderContext protobufDataEncoderContext5 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext5.ICustomTabsCallback(5);
        IS_TRACKING_ENABLED_DESCRIPTOR = builder5.withProperty(protobufDataEncoderContext5.ICustomTabsCallback()).build();
        final FieldDescriptor.Builder builder6 = FieldDescriptor.builder("minFaceSize");
        final ProtobufDataEncoderContext protobufDataEncoderContext6 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext6.ICustomTabsCallback(6);
        MIN_FACE_SIZE_DESCRIPTOR = builder6.withProperty(protobufDataEncoderContext6.ICustomTabsCallback()).build();
    }
    
    // Encoding is not supported; this always throws.
    @Override
    public final void encode(final PersistedInstallation$RegistrationStatus status, final ObjectEncoderContext context) throws IOException {
        // Throwing null raises a NullPointerException at runtime.
        throw null;
    }
    
    private FaceDetectorOptionsEncoder() {
        super();
    }
}
