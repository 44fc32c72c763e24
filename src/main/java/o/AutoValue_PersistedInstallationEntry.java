/*
 * Singleton ObjectEncoder for AutoProtoEncoderDoNotUseEncoder$MessagingClientEventExtensionEncoder
 * values, built in the static initializer together with two FieldDescriptors named result and ok.
 * Each descriptor carries an AtProtobuf property: result has protobuf field number 1 and ok has 2.
 * The encode method only casts its two arguments and then throws, so no field is written.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class AutoValue_PersistedInstallationEntry implements com.google.firebase.encoders.ObjectEncoder {
    static final AutoValue_PersistedInstallationEntry INSTANCE;
    private static final com.google.firebase.encoders.FieldDescriptor resultDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor okDescriptor;

    private AutoValue_PersistedInstallationEntry() {
    }

    @Override
    public final void encode(final Object value, final Object output) throws IOException {
        // A value of any other type fails here with ClassCastException before the throw is
        // reached.
        final AutoProtoEncoderDoNotUseEncoder$MessagingClientEventExtensionEncoder extension = (AutoProtoEncoderDoNotUseEncoder$MessagingClientEventExtensionEncoder) value;
        final com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) output;
        // Encoding of this type is not supported.
        throw null;
    }

    static {
        // INSTANCE is set first, and the private constructor keeps it the only instance this class
        // creates.
        INSTANCE = new AutoValue_PersistedInstallationEntry();
        final FieldDescriptor.Builder resultBuilder = FieldDescriptor.builder("result");
        final AtProtobuf resultTag = new AtProtobuf();
        resultTag.tag(1);
        resultDescriptor = resultBuilder.withProperty(resultTag.build()).build();
        final FieldDescriptor.Builder okBuilder = FieldDescriptor.builder("ok");
        final AtProtobuf okTag = new AtProtobuf();
        okTag.tag(2);
        okDescriptor = okBuilder.withProperty(okTag.build()).build();
    }
}
