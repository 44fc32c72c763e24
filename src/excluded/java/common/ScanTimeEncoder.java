/*
 * Firebase ObjectEncoder for ScanTimeEvent, reached only through the INSTANCE singleton. The
 * static block builds three FieldDescriptors, each pairing a field name with a number set through
 * ProtoTagBuilder. encode casts its arguments to ScanTimeEvent and ObjectEncoderContext before
 * throwing.
 */
package common;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ScanTimeEncoder implements ObjectEncoder {
    private static final FieldDescriptor durationMs;
    private static final FieldDescriptor errorCode;
    static final ScanTimeEncoder INSTANCE = new ScanTimeEncoder();
    private static final FieldDescriptor supportedFormats;

    @Override
    public final void encode(Object objectToEncode, Object encoderContext) throws IOException {
        ScanTimeEvent event = (ScanTimeEvent) objectToEncode;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // Always throws a NullPointerException.
        throw null;
    }

    static {
        // Numbers are set per encoder: here supportedFormats is 1, durationMs 2 and errorCode 3,
        // while ScanEventEncoder gives supportedFormats 2 because callingSource takes 1.
        FieldDescriptor.Builder supportedFormatsBuilder = FieldDescriptor.builder("supportedFormats");
        ProtoTagBuilder supportedFormatsTag = new ProtoTagBuilder();
        supportedFormatsTag.tag(1);
        supportedFormats = supportedFormatsBuilder.withProperty(supportedFormatsTag.build()).build();
        FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
        ProtoTagBuilder durationMsTag = new ProtoTagBuilder();
        durationMsTag.tag(2);
        durationMs = durationMsBuilder.withProperty(durationMsTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
        errorCodeTag.tag(3);
        errorCode = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    private ScanTimeEncoder() {
    }
}
