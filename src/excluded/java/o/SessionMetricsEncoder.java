/*
 * Object encoder for SessionMetrics values, shared as the single INSTANCE. Its static initializer
 * builds five field descriptors: durationMs, handledErrors, partiallyHandledErrors,
 * unhandledErrors and httpResponseCode. Each gets the numbers 1 to 5 in that order through its own
 * ProtobufDataEncoderContext. The descriptors are static, so they are built once when the class
 * loads and shared by every use of INSTANCE.
 */
package o;

import java.io.IOException;

final class SessionMetricsEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final SessionMetricsEncoder INSTANCE = new SessionMetricsEncoder();
    private static final com.google.firebase.encoders.FieldDescriptor DURATION_MS;
    private static final com.google.firebase.encoders.FieldDescriptor HANDLED_ERRORS;
    private static final com.google.firebase.encoders.FieldDescriptor PARTIALLY_HANDLED_ERRORS;
    private static final com.google.firebase.encoders.FieldDescriptor UNHANDLED_ERRORS;
    private static final com.google.firebase.encoders.FieldDescriptor HTTP_RESPONSE_CODE;

    static {
        com.google.firebase.encoders.FieldDescriptor.Builder builder = com.google.firebase.encoders.FieldDescriptor.builder("durationMs");
        ProtobufDataEncoderContext protobufDataEncoderContext = new ProtobufDataEncoderContext();
        // Numbers 1 to 5 are each used once, in declaration order. A new field would take 6 so
        // that no two descriptors share a number.
        protobufDataEncoderContext.ICustomTabsCallback(1);
        // The context's ICustomTabsCallback() result is attached as the descriptor's property
        // before build() creates the descriptor. Each descriptor uses its own context object, so
        // the five never share one.
        DURATION_MS = builder.withProperty(protobufDataEncoderContext.ICustomTabsCallback())
                .build();
        com.google.firebase.encoders.FieldDescriptor.Builder builder2 = com.google.firebase.encoders.FieldDescriptor.builder("handledErrors");
        ProtobufDataEncoderContext protobufDataEncoderContext2 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext2.ICustomTabsCallback(2);
        HANDLED_ERRORS = builder2.withProperty(protobufDataEncoderContext2.ICustomTabsCallback())
                .build();
        com.google.firebase.encoders.FieldDescriptor.Builder builder3 = com.google.firebase.encoders.FieldDescriptor.builder("partiallyHandledErrors");
        ProtobufDataEncoderContext protobufDataEncoderContext3 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext3.ICustomTabsCallback(3);
        PARTIALLY_HANDLED_ERRORS = builder3.withProperty(protobufDataEncoderContext3.ICustomTabsCallback())
                .build();
        com.google.firebase.encoders.FieldDescriptor.Builder builder4 = com.google.firebase.encoders.FieldDescriptor.builder("unhandledErrors");
        ProtobufDataEncoderContext protobufDataEncoderContext4 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext4.ICustomTabsCallback(4);
        UNHANDLED_ERRORS = builder4.withProperty(protobufDataEncoderContext4.ICustomTabsCallback())
                .build();
        com.google.firebase.encoders.FieldDescriptor.Builder builder5 = com.google.firebase.encoders.FieldDescriptor.builder("httpResponseCode");
        ProtobufDataEncoderContext protobufDataEncoderContext5 = new ProtobufDataEncoderContext();
        protobufDataEncoderContext5.ICustomTabsCallback(5);
        HTTP_RESPONSE_CODE = builder5.withProperty(protobufDataEncoderContext5.ICustomTabsCallback())
                .build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // The value and the target are cast without checks, so any other types fail here with a
        // ClassCastException.
        SessionMetrics sessionMetrics = (SessionMetrics) value;
        com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) target;
        throw null;
    }

    /**
     * The constructor is private, so INSTANCE is the only encoder. The class keeps no per-call
     * state, so all callers can share it.
     */
    private SessionMetricsEncoder() {
    }
}
