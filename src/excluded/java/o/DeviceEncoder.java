/*
 * Defines a singleton Firebase ObjectEncoder for DeviceBuilder values, plus five field descriptors
 * named detectorOptions, errorCode, totalInitializationMs, loggingInitializationMs and
 * otherErrors, with key tags 1 through 5 in that order. The private factory methods build each
 * descriptor once, in the static initializer. The results sit in static fields that encode never
 * reaches, because it throws first.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class DeviceEncoder implements ObjectEncoder {
    static final DeviceEncoder INSTANCE = new DeviceEncoder();
    private static final FieldDescriptor ABI_FIELD_DESCRIPTOR;
    private static final FieldDescriptor BUILD_FIELD_DESCRIPTOR;
    private static final FieldDescriptor CLS_UUID_FIELD_DESCRIPTOR;
    private static final FieldDescriptor MANUFACTURER_FIELD_DESCRIPTOR;
    private static final FieldDescriptor MODEL_FIELD_DESCRIPTOR;

    static {
        // The field names differ from the descriptors they receive: ABI holds detectorOptions (tag
        // 1), MODEL holds errorCode (tag 2), CLS_UUID holds totalInitializationMs (tag 3),
        // MANUFACTURER holds loggingInitializationMs (tag 4) and BUILD holds otherErrors (tag 5).
        ABI_FIELD_DESCRIPTOR = DeviceEncoder.detectorOptionsField();
        MODEL_FIELD_DESCRIPTOR = DeviceEncoder.errorCodeField();
        CLS_UUID_FIELD_DESCRIPTOR = DeviceEncoder.totalInitializationMsField();
        MANUFACTURER_FIELD_DESCRIPTOR = DeviceEncoder.loggingInitializationMsField();
        BUILD_FIELD_DESCRIPTOR = DeviceEncoder.otherErrorsField();
    }

    // Always fails with a NullPointerException after checking the argument types.
    @Override
    public final void encode(Object arg2, Object arg3) throws IOException {
        DeviceBuilder device = (DeviceBuilder) arg2;
        ObjectEncoderContext context = (ObjectEncoderContext) arg3;
        throw null;
    }

    /**
     * Each factory names the descriptor, sets the tag on a fresh key and attaches the built key
     * through withProperty, so a key is never shared between descriptors.
     */
    private static FieldDescriptor detectorOptionsField() {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("detectorOptions");
        ProtoKey key = new ProtoKey();
        key.tag(1);
        return builder.withProperty(key.build()).build();
    }

    private static FieldDescriptor errorCodeField() {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        ProtoKey key = new ProtoKey();
        key.tag(2);
        return builder.withProperty(key.build()).build();
    }

    private static FieldDescriptor totalInitializationMsField() {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("totalInitializationMs");
        ProtoKey key = new ProtoKey();
        key.tag(3);
        return builder.withProperty(key.build()).build();
    }

    private static FieldDescriptor loggingInitializationMsField() {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("loggingInitializationMs");
        ProtoKey key = new ProtoKey();
        key.tag(4);
        return builder.withProperty(key.build()).build();
    }

    private static FieldDescriptor otherErrorsField() {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("otherErrors");
        ProtoKey key = new ProtoKey();
        key.tag(5);
        return builder.withProperty(key.build()).build();
    }

    private DeviceEncoder() {}
}
