/*
 * Describes a ModelFormat to the Firebase encoders as a single protobuf field, format, with tag 1,
 * used through the shared INSTANCE.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class FormatEncoder implements ObjectEncoder {

    private static final FieldDescriptor formatDescriptor;

    static final FormatEncoder INSTANCE = new FormatEncoder();

    private FormatEncoder() {
        super();
    }

    static {
        // Tag 1 is stored on the context and read back into the descriptor. It is the number
        // written to the encoded output, so it must stay fixed for earlier data to remain
        // readable.
        final FieldDescriptor.Builder formatBuilder = FieldDescriptor.builder("format");
        final ProtobufDataEncoderContext formatContext = new ProtobufDataEncoderContext();
        formatContext.setKey(1);
        formatDescriptor = formatBuilder.withProperty(formatContext.getKey())
                .build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        final ModelFormat modelFormat = (ModelFormat) value;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
