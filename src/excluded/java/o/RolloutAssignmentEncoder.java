/*
 * A single ObjectEncoder for BarcodeDetectionEvent values. Its static initializer builds seven
 * named field descriptors, each tagged with a number from 1 to 7 in declaration order.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class RolloutAssignmentEncoder implements ObjectEncoder {
    /**
     * Shared instance; the private constructor stops other instances from being made.
     */
    static final RolloutAssignmentEncoder INSTANCE;
    
    /**
     * Each descriptor pairs a field name with a tag number set in the static block; the numbers
     * must stay distinct.
     */
    private static final FieldDescriptor errorCodeDescriptor;
    private static final FieldDescriptor hasResultDescriptor;
    private static final FieldDescriptor isColdCallDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;
    private static final FieldDescriptor optionsDescriptor;
    private static final FieldDescriptor detectedBarcodeFormatsDescriptor;
    private static final FieldDescriptor detectedBarcodeValueTypesDescriptor;
    
    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        // The casts throw ClassCastException if the value is not a BarcodeDetectionEvent or the
        // context is not an ObjectEncoderContext.
        final BarcodeDetectionEvent event = (BarcodeDetectionEvent)value;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)context;
        throw null;
    }
    
    private RolloutAssignmentEncoder() {
    }
    
    static {
        // Built before the descriptors, as the first step of class initialization.
        INSTANCE = new RolloutAssignmentEncoder();
        // Each descriptor follows the same steps: start a builder with the field name, build a tag
        // with its number, attach the tag with withProperty, then build.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        final ProtobufTagBuilder errorCodeTag = new ProtobufTagBuilder();
        // The tag numbers follow declaration order, from errorCode as 1 to
        // detectedBarcodeValueTypes as 7.
        errorCodeTag.setTag(1);
        errorCodeDescriptor = builder.withProperty(errorCodeTag.build()).build();
        builder = FieldDescriptor.builder("hasResult");
        final ProtobufTagBuilder hasResultTag = new ProtobufTagBuilder();
        hasResultTag.setTag(2);
        hasResultDescriptor = builder.withProperty(hasResultTag.build()).build();
        builder = FieldDescriptor.builder("isColdCall");
        final ProtobufTagBuilder isColdCallTag = new ProtobufTagBuilder();
        isColdCallTag.setTag(3);
        isColdCallDescriptor = builder.withProperty(isColdCallTag.build()).build();
        builder = FieldDescriptor.builder("imageInfo");
        final ProtobufTagBuilder imageInfoTag = new ProtobufTagBuilder();
        imageInfoTag.setTag(4);
        imageInfoDescriptor = builder.withProperty(imageInfoTag.build()).build();
        builder = FieldDescriptor.builder("options");
        final ProtobufTagBuilder optionsTag = new ProtobufTagBuilder();
        optionsTag.setTag(5);
        optionsDescriptor = builder.withProperty(optionsTag.build()).build();
        builder = FieldDescriptor.builder("detectedBarcodeFormats");
        final ProtobufTagBuilder detectedBarcodeFormatsTag = new ProtobufTagBuilder();
        detectedBarcodeFormatsTag.setTag(6);
        detectedBarcodeFormatsDescriptor = builder.withProperty(detectedBarcodeFormatsTag.build()).build();
        builder = FieldDescriptor.builder("detectedBarcodeValueTypes");
        final ProtobufTagBuilder detectedBarcodeValueTypesTag = new ProtobufTagBuilder();
        detectedBarcodeValueTypesTag.setTag(7);
        detectedBarcodeValueTypesDescriptor = builder.withProperty(detectedBarcodeValueTypesTag.build()).build();
    }
}
