/*
 * Defines a single shared ObjectEncoder for DetectorEvent values, reached through INSTANCE because
 * the constructor is private. Its static block builds four FieldDescriptors, one per field name,
 * each carrying a protobuf tag from ProtobufTagBuilder: errorCode 1, isColdCall 2, imageInfo 3 and
 * detectorOptions 4.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class DetectorEventEncoder implements ObjectEncoder {
    /**
     * Static initializers run in text order, so INSTANCE exists before the descriptors are
     * assigned; the empty constructor never reads them.
     */
    static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();
    private static final FieldDescriptor errorCodeDescriptor;
    private static final FieldDescriptor isColdCallDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;
    private static final FieldDescriptor detectorOptionsDescriptor;

    static {
        // A fresh ProtobufTagBuilder is used for each field, so every descriptor gets its own tag
        // value rather than sharing one builder's state.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        ProtobufTagBuilder tag = new ProtobufTagBuilder();
        tag.setTag(1);
        errorCodeDescriptor = builder.withProperty(tag.build()).build();
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("isColdCall");
        ProtobufTagBuilder tag2 = new ProtobufTagBuilder();
        tag2.setTag(2);
        isColdCallDescriptor = builder1.withProperty(tag2.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("imageInfo");
        ProtobufTagBuilder tag3 = new ProtobufTagBuilder();
        tag3.setTag(3);
        imageInfoDescriptor = builder2.withProperty(tag3.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("detectorOptions");
        ProtobufTagBuilder tag4 = new ProtobufTagBuilder();
        tag4.setTag(4);
        detectorOptionsDescriptor = builder3.withProperty(tag4.build()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // A value that is not a DetectorEvent, or a target that is not an ObjectEncoderContext,
        // makes these casts throw ClassCastException.
        DetectorEvent detectorEvent = (DetectorEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    private DetectorEventEncoder() {
    }
}
