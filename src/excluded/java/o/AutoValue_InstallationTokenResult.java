/*
 * Singleton ObjectEncoder for InferenceLogEvent values, built entirely in the static initializer
 * together with three FieldDescriptors named inferenceCommonLogEvent, options and imageInfo. Each
 * descriptor carries a property built from a ProtobufDataEncoderContext after tag was called with
 * 1, 2 or 3 respectively. The encode method only casts its two arguments to the event and
 * ObjectEncoderContext types and then throws, so no field is written.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class AutoValue_InstallationTokenResult implements com.google.firebase.encoders.ObjectEncoder {
    static final AutoValue_InstallationTokenResult INSTANCE;
    private static final com.google.firebase.encoders.FieldDescriptor inferenceCommonLogEventDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor optionsDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor imageInfoDescriptor;

    private AutoValue_InstallationTokenResult() {
    }

    @Override
    public final void encode(final Object value, final Object output) throws IOException {
        // A value of any other type fails here with ClassCastException before the throw is
        // reached; a null value passes both casts.
        final InferenceLogEvent event = (InferenceLogEvent) value;
        final com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) output;
        // Encoding of this type is not supported.
        throw null;
    }

    static {
        // INSTANCE is set first, and the private constructor keeps it the only instance this class
        // creates.
        INSTANCE = new AutoValue_InstallationTokenResult();
        final FieldDescriptor.Builder inferenceBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        final ProtobufDataEncoderContext inferenceTag = new ProtobufDataEncoderContext();
        inferenceTag.tag(1);
        inferenceCommonLogEventDescriptor = inferenceBuilder.withProperty(inferenceTag.build()).build();
        final FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        final ProtobufDataEncoderContext optionsTag = new ProtobufDataEncoderContext();
        optionsTag.tag(2);
        optionsDescriptor = optionsBuilder.withProperty(optionsTag.build()).build();
        final FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        final ProtobufDataEncoderContext imageInfoTag = new ProtobufDataEncoderContext();
        imageInfoTag.tag(3);
        imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }
}
