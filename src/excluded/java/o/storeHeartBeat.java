/*
 * Declares a singleton Firebase ObjectEncoder with four named field descriptors, errorCode,
 * isColdCall, imageInfo and detectorOptions, each carrying a property from a
 * ProtobufDataEncoderContext given the number 1 to 4 in that order. The static block builds them
 * once at class load; encode casts its two arguments to lambda$component$3 and
 * ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class storeHeartBeat implements ObjectEncoder {
    static final storeHeartBeat INSTANCE = new storeHeartBeat();
    private static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;
    private static final FieldDescriptor IS_COLD_CALL_DESCRIPTOR;
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;
    private static final FieldDescriptor DETECTOR_OPTIONS_DESCRIPTOR;

    static {
        ProtobufDataEncoderContext errorCodeTag = new ProtobufDataEncoderContext();
        errorCodeTag.ICustomTabsCallback(1);
        ERROR_CODE_DESCRIPTOR = FieldDescriptor.builder("errorCode").withProperty(errorCodeTag.ICustomTabsCallback()).build();
        ProtobufDataEncoderContext isColdCallTag = new ProtobufDataEncoderContext();
        isColdCallTag.ICustomTabsCallback(2);
        IS_COLD_CALL_DESCRIPTOR = FieldDescriptor.builder("isColdCall").withProperty(isColdCallTag.ICustomTabsCallback()).build();
        ProtobufDataEncoderContext imageInfoTag = new ProtobufDataEncoderContext();
        imageInfoTag.ICustomTabsCallback(3);
        IMAGE_INFO_DESCRIPTOR = FieldDescriptor.builder("imageInfo").withProperty(imageInfoTag.ICustomTabsCallback()).build();
        ProtobufDataEncoderContext detectorOptionsTag = new ProtobufDataEncoderContext();
        detectorOptionsTag.ICustomTabsCallback(4);
        DETECTOR_OPTIONS_DESCRIPTOR = FieldDescriptor.builder("detectorOptions").withProperty(detectorOptionsTag.ICustomTabsCallback()).build();
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private storeHeartBeat() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        lambda$component$3 value = (lambda$component$3) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
