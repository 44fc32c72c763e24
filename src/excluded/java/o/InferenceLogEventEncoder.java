/*
 * Firebase ObjectEncoder singleton for an inference log event with five fields. The static block
 * builds one FieldDescriptor per field, each named and carrying a FieldKey property whose tag runs
 * from 1 to 5 in declaration order.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceLogEventEncoder implements ObjectEncoder {
    static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();
    private static final FieldDescriptor inferenceCommonLogEventDescriptor;
    private static final FieldDescriptor optionsDescriptor;
    private static final FieldDescriptor modelInitializationMsDescriptor;
    private static final FieldDescriptor confidenceThresholdDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        LogEvent event = (LogEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private InferenceLogEventEncoder() {
    }

    static {
        // Changing a tag here changes the number that field carries in its descriptor.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldKey fieldKey = new FieldKey();
        fieldKey.setTag(1);
        FieldDescriptor.Builder withProperty = builder.withProperty(fieldKey.build());
        inferenceCommonLogEventDescriptor = withProperty.build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
        FieldKey fieldKey2 = new FieldKey();
        fieldKey2.setTag(2);
        FieldDescriptor.Builder withProperty2 = builder2.withProperty(fieldKey2.build());
        optionsDescriptor = withProperty2.build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("modelInitializationMs");
        FieldKey fieldKey3 = new FieldKey();
        fieldKey3.setTag(3);
        FieldDescriptor.Builder withProperty3 = builder3.withProperty(fieldKey3.build());
        modelInitializationMsDescriptor = withProperty3.build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("confidenceThreshold");
        FieldKey fieldKey4 = new FieldKey();
        fieldKey4.setTag(4);
        FieldDescriptor.Builder withProperty4 = builder4.withProperty(fieldKey4.build());
        confidenceThresholdDescriptor = withProperty4.build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("imageInfo");
        FieldKey fieldKey5 = new FieldKey();
        fieldKey5.setTag(5);
        FieldDescriptor.Builder withProperty5 = builder5.withProperty(fieldKey5.build());
        imageInfoDescriptor = withProperty5.build();
    }
}
