/*
 * Firebase ObjectEncoder for ScanEvent, reached only through the INSTANCE singleton because the
 * constructor is private. The static block builds four FieldDescriptors, each pairing a field name
 * with a number set through ProtoTagBuilder. encode casts its first argument to ScanEvent and its
 * second to ObjectEncoderContext, so arguments of other types fail with a ClassCastException
 * before the throw.
 */
package common;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ScanEventEncoder implements ObjectEncoder {
    private static final FieldDescriptor callingSource;
    private static final FieldDescriptor durationMs;
    private static final FieldDescriptor errorCode;
    /**
     * INSTANCE is initialised before the static block runs, which is harmless because the
     * constructor reads none of the descriptors.
     */
    static final ScanEventEncoder INSTANCE = new ScanEventEncoder();
    private static final FieldDescriptor supportedFormats;

    @Override
    public final void encode(Object objectToEncode, Object encoderContext) throws IOException {
        ScanEvent event = (ScanEvent) objectToEncode;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // Always throws a NullPointerException.
        throw null;
    }

    static {
        // Numbers run in declaration order: callingSource 1, supportedFormats 2, durationMs 3,
        // errorCode 4; changing one changes the property attached to that descriptor.
        FieldDescriptor.Builder callingSourceBuilder = FieldDescriptor.builder("callingSource");
        ProtoTagBuilder callingSourceTag = new ProtoTagBuilder();
        callingSourceTag.tag(1);
        callingSource = callingSourceBuilder.withProperty(callingSourceTag.build()).build();
        FieldDescriptor.Builder supportedFormatsBuilder = FieldDescriptor.builder("supportedFormats");
        ProtoTagBuilder supportedFormatsTag = new ProtoTagBuilder();
        supportedFormatsTag.tag(2);
        supportedFormats = supportedFormatsBuilder.withProperty(supportedFormatsTag.build()).build();
        FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
        ProtoTagBuilder durationMsTag = new ProtoTagBuilder();
        durationMsTag.tag(3);
        durationMs = durationMsBuilder.withProperty(durationMsTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
        errorCodeTag.tag(4);
        errorCode = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    private ScanEventEncoder() {
    }
}
