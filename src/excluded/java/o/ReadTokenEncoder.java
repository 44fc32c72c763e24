/*
 * Firebase ObjectEncoder singleton for ModelLoadResult whose static block builds three field
 * descriptors, "modelType", "isSuccessful" and "modelName". Each descriptor gets a property from
 * its own ProtobufDataEncoderContext, set to 1, 2 and 3 respectively. The encode method never
 * writes anything.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ReadTokenEncoder implements com.google.firebase.encoders.ObjectEncoder<ModelLoadResult>
{
    static final ReadTokenEncoder INSTANCE;
    private static final com.google.firebase.encoders.FieldDescriptor IS_SUCCESSFUL_DESCRIPTOR;
    private static final com.google.firebase.encoders.FieldDescriptor MODEL_NAME_DESCRIPTOR;
    private static final com.google.firebase.encoders.FieldDescriptor MODEL_TYPE_DESCRIPTOR;
    
    static {
        INSTANCE = new ReadTokenEncoder();
        final FieldDescriptor.Builder builder = FieldDescriptor.builder("modelType");
        final ProtobufDataEncoderContext protobufDataEncoderContext = new ProtobufDataEncoderContext();
        // Each descriptor uses a separate context instance, so the number set here belongs only to
        // "modelType".
        protobufDataEncoderContext.ICustomTabsCallback(1);
        MODEL_TYPE_DESCRIPTOR = builder.withProperty(protobufDataEncoderContext.ICustomTabsCallback()).build();
        final FieldDescriptor.Builder builder2 = FieldDescriptor.builder("isSuccessful");
        final ProtobufDataEncoderContext protobufDataEncoderContext2 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext2.ICustomTabsCallback(2);
        IS_SUCCESSFUL_DESCRIPTOR = builder2.withProperty(protobufDataEncoderContext2.ICustomTabsCallback()).build();
        final FieldDescriptor.Builder builder3 = FieldDescriptor.builder("modelName");
        final ProtobufDataEncoderContext protobufDataEncoderContext3 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext3.ICustomTabsCallback(3);
        MODEL_NAME_DESCRIPTOR = builder3.withProperty(protobufDataEncoderContext3.ICustomTabsCallback()).build();
    }
    
    // Encoding is not supported; this always throws.
    @Override
    public final void encode(final ModelLoadResult result, final ObjectEncoderContext context) throws IOException {
        // Throwing null raises a NullPointerException, so callers get that exception rather than
        // an IOException.
        throw null;
    }
    
    /**
     * Private, so INSTANCE is the only object this class creates.
     */
    private ReadTokenEncoder() {
        super();
    }
}
