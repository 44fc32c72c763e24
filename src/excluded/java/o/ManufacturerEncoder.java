/*
 * Firebase ObjectEncoder for SmartReplyLogEvent, shared through a single static INSTANCE because
 * its constructor is private. A static block builds five FieldDescriptors, one per event field,
 * each carrying a proto property with its own tag number. encode casts its two arguments to the
 * event and to the encoder context.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ManufacturerEncoder implements ObjectEncoder {
    static final ManufacturerEncoder INSTANCE = new ManufacturerEncoder();
    private static final FieldDescriptor blacklistErrorCodeDescriptor;
    private static final FieldDescriptor inferenceCommonLogEventDescriptor;
    private static final FieldDescriptor resultStatusDescriptor;
    private static final FieldDescriptor smartRepliesDescriptor;
    private static final FieldDescriptor suggestionsCountDescriptor;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        SmartReplyLogEvent event = (SmartReplyLogEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private ManufacturerEncoder() {
    }

    static {
        // Every descriptor follows the same steps: name the field, set a tag on a fresh
        // ProtoFieldBuilder, attach the built property. Tags run 1 to 5 in this order, so each
        // field gets a distinct proto field number.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        ProtoFieldBuilder fieldBuilder = new ProtoFieldBuilder();
        fieldBuilder.tag(1);
        inferenceCommonLogEventDescriptor = builder.withProperty(fieldBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("smartReplies");
        ProtoFieldBuilder fieldBuilder2 = new ProtoFieldBuilder();
        fieldBuilder2.tag(2);
        smartRepliesDescriptor = builder2.withProperty(fieldBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("resultStatus");
        ProtoFieldBuilder fieldBuilder3 = new ProtoFieldBuilder();
        fieldBuilder3.tag(3);
        resultStatusDescriptor = builder3.withProperty(fieldBuilder3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("suggestionsCount");
        ProtoFieldBuilder fieldBuilder4 = new ProtoFieldBuilder();
        fieldBuilder4.tag(4);
        suggestionsCountDescriptor = builder4.withProperty(fieldBuilder4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("blacklistErrorCode");
        ProtoFieldBuilder fieldBuilder5 = new ProtoFieldBuilder();
        fieldBuilder5.tag(5);
        blacklistErrorCodeDescriptor = builder5.withProperty(fieldBuilder5.build()).build();
    }
}
