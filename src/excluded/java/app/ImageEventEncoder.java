/*
 * A single shared Firebase ObjectEncoder that declares four field descriptors, errorCode,
 * isColdCall, imageInfo and options, tagged 1 to 4 in that order with TagBuilder. The static
 * initializer creates INSTANCE and builds each descriptor. encode casts its two arguments to
 * LogFileManager$NoopLogStore and ObjectEncoderContext.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

import o.LogFileManager$NoopLogStore;

final class ImageEventEncoder implements ObjectEncoder {
    /**
     * The single shared instance; the private constructor stops other code from creating more.
     */
    static final ImageEventEncoder INSTANCE;
    private static final FieldDescriptor IS_COLD_CALL_DESCRIPTOR;

    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

    private static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;

    private static final FieldDescriptor OPTIONS_DESCRIPTOR;

    private ImageEventEncoder() {}

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // The casts run first, so an argument of the wrong type fails with ClassCastException
        // before the NullPointerException below is reached.
        LogFileManager$NoopLogStore store = (LogFileManager$NoopLogStore) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // Encoding is not implemented; every call ends in a NullPointerException.
        throw null;
    }

    static {
        INSTANCE = new ImageEventEncoder();
        // Each descriptor pairs a field name with a property that TagBuilder builds around its
        // tag. The tag order differs from the field declaration order: errorCode gets 1 and
        // isColdCall gets 2.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        TagBuilder errorCodeTag = new TagBuilder();
        errorCodeTag.tag(1);
        ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        TagBuilder isColdCallTag = new TagBuilder();
        isColdCallTag.tag(2);
        IS_COLD_CALL_DESCRIPTOR = isColdCallBuilder.withProperty(isColdCallTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        TagBuilder imageInfoTag = new TagBuilder();
        imageInfoTag.tag(3);
        IMAGE_INFO_DESCRIPTOR = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        TagBuilder optionsTag = new TagBuilder();
        optionsTag.tag(4);
        OPTIONS_DESCRIPTOR = optionsBuilder.withProperty(optionsTag.build()).build();
    }
}
