/*
 * Firebase ObjectEncoder singleton for getIdFromPublicKey values. It has two field descriptors,
 * options and errorCode, and each carries a property built from a fresh
 * ProtobufDataEncoderContext.
 */
package o;

import java.io.IOException;

final class AwaitListener implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * This is the only instance because the constructor is private.
     */
    static final AwaitListener INSTANCE = new AwaitListener();
    private static final com.google.firebase.encoders.FieldDescriptor optionsDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor errorCodeDescriptor;

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        // Both arguments arrive as Object and are cast, so any other argument type fails with
        // ClassCastException.
        getIdFromPublicKey loadBatchOptions = (getIdFromPublicKey) obj;
        com.google.firebase.encoders.ObjectEncoderContext encoderContext = (com.google.firebase.encoders.ObjectEncoderContext) objectEncoderContext;
        throw null;
    }

    private AwaitListener() {
    }

    static {
        // The descriptors are built once when the class loads. The options context is given 1 and
        // the errorCode context is given 2, and each result is attached to its descriptor as a
        // property.
        com.google.firebase.encoders.FieldDescriptor.Builder builder = com.google.firebase.encoders.FieldDescriptor.builder("options");
        ProtobufDataEncoderContext optionsContext = new ProtobufDataEncoderContext();
        optionsContext.ICustomTabsCallback(1);
        optionsDescriptor = builder.withProperty(optionsContext.ICustomTabsCallback()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder builder2 = com.google.firebase.encoders.FieldDescriptor.builder("errorCode");
        ProtobufDataEncoderContext errorCodeContext = new ProtobufDataEncoderContext();
        errorCodeContext.ICustomTabsCallback(2);
        errorCodeDescriptor = builder2.withProperty(errorCodeContext.ICustomTabsCallback()).build();
    }
}
