/*
 * Describes a ModelOptions to the Firebase encoders as three protobuf fields: maxLabels 1,
 * confidenceThreshold 2 and customLocalModelOptions 3. The descriptors are static and built once
 * when the class initializes. The single INSTANCE uses them, and the private constructor prevents
 * other instances.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ModelOptionsEncoder implements ObjectEncoder {

    private static final FieldDescriptor maxLabelsDescriptor;
    private static final FieldDescriptor confidenceThresholdDescriptor;
    private static final FieldDescriptor customLocalModelOptionsDescriptor;

    static final ModelOptionsEncoder INSTANCE = new ModelOptionsEncoder();

    private ModelOptionsEncoder() {
        super();
    }

    static {
        // Every descriptor is made the same way: a named builder, a new ProtobufDataEncoderContext
        // given the tag, and that tag read back through getKey into withProperty. The context
        // objects are local and are discarded once their descriptor is built.
        final FieldDescriptor.Builder maxLabelsBuilder = FieldDescriptor.builder("maxLabels");
        final ProtobufDataEncoderContext maxLabelsContext = new ProtobufDataEncoderContext();
        maxLabelsContext.setKey(1);
        maxLabelsDescriptor = maxLabelsBuilder.withProperty(maxLabelsContext.getKey())
                .build();
        final FieldDescriptor.Builder confidenceThresholdBuilder = FieldDescriptor.builder(
                "confidenceThreshold");
        final ProtobufDataEncoderContext confidenceThresholdContext = new ProtobufDataEncoderContext();
        confidenceThresholdContext.setKey(2);
        confidenceThresholdDescriptor = confidenceThresholdBuilder.withProperty(
                confidenceThresholdContext.getKey())
                .build();
        final FieldDescriptor.Builder customLocalModelOptionsBuilder = FieldDescriptor.builder(
                "customLocalModelOptions");
        final ProtobufDataEncoderContext customLocalModelOptionsContext = new ProtobufDataEncoderContext();
        customLocalModelOptionsContext.setKey(3);
        customLocalModelOptionsDescriptor = customLocalModelOptionsBuilder.withProperty(
                customLocalModelOptionsContext.getKey())
                .build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value that is not a ModelOptions, or a context that is not an ObjectEncoderContext,
        // fails its cast with ClassCastException.
        final ModelOptions modelOptions = (ModelOptions) value;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
