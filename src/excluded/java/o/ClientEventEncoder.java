/*
 * Firebase ObjectEncoder for ClientEvent values, kept as a single shared instance. Field
 * descriptors for eventType and errorCode are built once at class load, each carrying a protobuf
 * tag property from ProtobufTagBuilder, tag 1 and tag 2 respectively.
 */
package o;

import java.io.IOException;

final class ClientEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Only instance; the private constructor prevents others.
     */
    static final ClientEventEncoder INSTANCE = new ClientEventEncoder();
    private static final com.google.firebase.encoders.FieldDescriptor EVENT_TYPE_DESCRIPTOR;
    private static final com.google.firebase.encoders.FieldDescriptor ERROR_CODE_DESCRIPTOR;

    static {
        com.google.firebase.encoders.FieldDescriptor.Builder eventTypeBuilder = com.google.firebase.encoders.FieldDescriptor.builder("eventType");
        ProtobufTagBuilder eventTypeContext = new ProtobufTagBuilder();
        eventTypeContext.tag(1);
        EVENT_TYPE_DESCRIPTOR = eventTypeBuilder.withProperty(eventTypeContext.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder errorCodeBuilder = com.google.firebase.encoders.FieldDescriptor.builder("errorCode");
        ProtobufTagBuilder errorCodeContext = new ProtobufTagBuilder();
        errorCodeContext.tag(2);
        ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withProperty(errorCodeContext.build()).build();
    }

    private ClientEventEncoder() {
    }

    @Override
    public final void encode(Object event, Object objectEncoderContext) throws IOException {
        // Both arguments are cast first, so an object of another type fails here with
        // ClassCastException.
        ClientEvent clientEvent = (ClientEvent) event;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
