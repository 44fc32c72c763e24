/*
 * Defines a single shared ObjectEncoder for RequestStats values, reached through INSTANCE because
 * the constructor is private. Its static block builds five FieldDescriptors in tag order:
 * durationMs 1, handledErrors 2, partiallyHandledErrors 3, unhandledErrors 4 and httpResponseCode
 * 5. Each one pairs its field name with a tag made by its own ProtobufTagBuilder.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class RequestStatsEncoder implements ObjectEncoder {
    /**
     * Static initializers run top to bottom, so this instance exists before any descriptor below
     * is assigned; the private constructor touches none of them.
     */
    static final RequestStatsEncoder INSTANCE = new RequestStatsEncoder();
    private static final FieldDescriptor durationMsDescriptor;
    private static final FieldDescriptor handledErrorsDescriptor;
    private static final FieldDescriptor partiallyHandledErrorsDescriptor;
    private static final FieldDescriptor unhandledErrorsDescriptor;
    private static final FieldDescriptor httpResponseCodeDescriptor;

    static {
        // The same three steps repeat for every field: start a builder with the field name, build
        // a tag with the next number, then attach the tag as a property and build. The five
        // numbers are distinct, which the protobuf form relies on to tell fields apart.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("durationMs");
        ProtobufTagBuilder tag = new ProtobufTagBuilder();
        tag.setTag(1);
        durationMsDescriptor = builder.withProperty(tag.build()).build();
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("handledErrors");
        ProtobufTagBuilder tag2 = new ProtobufTagBuilder();
        tag2.setTag(2);
        handledErrorsDescriptor = builder1.withProperty(tag2.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("partiallyHandledErrors");
        ProtobufTagBuilder tag3 = new ProtobufTagBuilder();
        tag3.setTag(3);
        partiallyHandledErrorsDescriptor = builder2.withProperty(tag3.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("unhandledErrors");
        ProtobufTagBuilder tag4 = new ProtobufTagBuilder();
        tag4.setTag(4);
        unhandledErrorsDescriptor = builder3.withProperty(tag4.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("httpResponseCode");
        ProtobufTagBuilder tag5 = new ProtobufTagBuilder();
        tag5.setTag(5);
        httpResponseCodeDescriptor = builder4.withProperty(tag5.build()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // The casts throw ClassCastException if value is not a RequestStats or target is not an
        // ObjectEncoderContext.
        RequestStats requestStats = (RequestStats) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    private RequestStatsEncoder() {
    }
}
