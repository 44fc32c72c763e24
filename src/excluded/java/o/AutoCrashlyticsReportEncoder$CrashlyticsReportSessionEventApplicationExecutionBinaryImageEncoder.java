/*
 * Defines a stateless singleton ObjectEncoder for BinaryImage values and three field descriptors,
 * named for language-identification confidence thresholds and tagged 1 to 3. The static
 * initializer builds the descriptors once and holds them in private static final fields. Callers
 * reach the encoder only through INSTANCE, because the constructor is private.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventApplicationExecutionBinaryImageEncoder implements ObjectEncoder {
    /**
     * Created during class initialization before the static block assigns the descriptors, which
     * is harmless only because the constructor reads none of them.
     */
    static final AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventApplicationExecutionBinaryImageEncoder INSTANCE = new AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventApplicationExecutionBinaryImageEncoder();
    private static final FieldDescriptor confidenceThreshold;
    private static final FieldDescriptor identifyAllLanguagesConfidenceThreshold;
    private static final FieldDescriptor identifyLanguageConfidenceThreshold;

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Each cast throws ClassCastException first if value is not a BinaryImage or context is
        // not an ObjectEncoderContext.
        BinaryImage binaryImage = (BinaryImage) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Always ends in a NullPointerException.
        throw null;
    }

    private AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventApplicationExecutionBinaryImageEncoder() {
    }

    static {
        // Each descriptor takes its name plus the value FieldKey.getTag() returns right after
        // setTag, and tags rise 1, 2, 3 in build order.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("identifyLanguageConfidenceThreshold");
        FieldKey fieldKey = new FieldKey();
        fieldKey.setTag(1);
        identifyLanguageConfidenceThreshold = builder.withProperty(fieldKey.getTag()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("identifyAllLanguagesConfidenceThreshold");
        FieldKey fieldKey2 = new FieldKey();
        fieldKey2.setTag(2);
        identifyAllLanguagesConfidenceThreshold = builder2.withProperty(fieldKey2.getTag()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("confidenceThreshold");
        FieldKey fieldKey3 = new FieldKey();
        fieldKey3.setTag(3);
        confidenceThreshold = builder3.withProperty(fieldKey3.getTag()).build();
    }
}
