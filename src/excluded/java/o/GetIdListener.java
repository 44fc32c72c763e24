/*
 * Provides one shared encoder with three field descriptors, "detectorMode",
 * "streamModeSmoothingRatio" and "rawSizeMaskEnabled". Each descriptor carries a property built
 * from a ProtobufDataEncoderContext that is given the number 1, 2 or 3. The static initializer
 * builds the descriptors once, and every use of INSTANCE shares them.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class GetIdListener implements ObjectEncoder {
    /**
     * The private constructor keeps this the only instance.
     */
    static final GetIdListener INSTANCE = new GetIdListener();
    private static final FieldDescriptor DETECTOR_MODE;
    private static final FieldDescriptor STREAM_MODE_SMOOTHING_RATIO;
    private static final FieldDescriptor RAW_SIZE_MASK_ENABLED;

    static {
        // Each of the three blocks repeats one pattern: make a builder from the field name, set a
        // number on a fresh context, then attach that context's result as the property. Because
        // each block uses its own context, reordering them changes no number.
        FieldDescriptor.Builder detectorModeBuilder = FieldDescriptor.builder("detectorMode");
        ProtobufDataEncoderContext detectorModeTag = new ProtobufDataEncoderContext();
        detectorModeTag.ICustomTabsCallback(1);
        DETECTOR_MODE = detectorModeBuilder.withProperty(detectorModeTag.ICustomTabsCallback()).build();
        FieldDescriptor.Builder smoothingRatioBuilder = FieldDescriptor.builder("streamModeSmoothingRatio");
        ProtobufDataEncoderContext smoothingRatioTag = new ProtobufDataEncoderContext();
        smoothingRatioTag.ICustomTabsCallback(2);
        STREAM_MODE_SMOOTHING_RATIO = smoothingRatioBuilder.withProperty(smoothingRatioTag.ICustomTabsCallback()).build();
        FieldDescriptor.Builder rawSizeMaskBuilder = FieldDescriptor.builder("rawSizeMaskEnabled");
        ProtobufDataEncoderContext rawSizeMaskTag = new ProtobufDataEncoderContext();
        rawSizeMaskTag.ICustomTabsCallback(3);
        RAW_SIZE_MASK_ENABLED = rawSizeMaskBuilder.withProperty(rawSizeMaskTag.ICustomTabsCallback()).build();
    }

    private GetIdListener() {
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object encoderContext) throws IOException {
        SegmenterOptions options = (SegmenterOptions) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
