/*
 * Encodes one event object into seven named fields for Firebase's encoder framework. The static
 * initialiser builds each field descriptor once, numbered 1 to 7 through setKey, and the shared
 * INSTANCE writes the fields in that order. hasResult and imageInfo are always written as null;
 * the rest are read from the event's accessors.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class close implements ObjectEncoder {
    /**
     * Single shared encoder; the private constructor keeps other code from creating more.
     */
    static final close INSTANCE = new close();
    private static final FieldDescriptor errorCode;
    private static final FieldDescriptor hasResult;
    private static final FieldDescriptor isColdCall;
    private static final FieldDescriptor imageInfo;
    private static final FieldDescriptor options;
    private static final FieldDescriptor detectedBarcodeFormats;
    private static final FieldDescriptor detectedBarcodeValueTypes;

    static {
        // Each block passes the field's number to a fresh setKey and attaches the resulting
        // property. Numbers follow declaration order, from 1 for errorCode to 7 for
        // detectedBarcodeValueTypes.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        setKey errorCodeKey = new setKey();
        errorCodeKey.onNavigationEvent(1);
        errorCode = errorCodeBuilder.withProperty(errorCodeKey.onNavigationEvent()).build();
        FieldDescriptor.Builder hasResultBuilder = FieldDescriptor.builder("hasResult");
        setKey hasResultKey = new setKey();
        hasResultKey.onNavigationEvent(2);
        hasResult = hasResultBuilder.withProperty(hasResultKey.onNavigationEvent()).build();
        FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        setKey isColdCallKey = new setKey();
        isColdCallKey.onNavigationEvent(3);
        isColdCall = isColdCallBuilder.withProperty(isColdCallKey.onNavigationEvent()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        setKey imageInfoKey = new setKey();
        imageInfoKey.onNavigationEvent(4);
        imageInfo = imageInfoBuilder.withProperty(imageInfoKey.onNavigationEvent()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        setKey optionsKey = new setKey();
        optionsKey.onNavigationEvent(5);
        options = optionsBuilder.withProperty(optionsKey.onNavigationEvent()).build();
        FieldDescriptor.Builder formatsBuilder = FieldDescriptor.builder("detectedBarcodeFormats");
        setKey formatsKey = new setKey();
        formatsKey.onNavigationEvent(6);
        detectedBarcodeFormats = formatsBuilder.withProperty(formatsKey.onNavigationEvent()).build();
        FieldDescriptor.Builder valueTypesBuilder = FieldDescriptor.builder("detectedBarcodeValueTypes");
        setKey valueTypesKey = new setKey();
        valueTypesKey.onNavigationEvent(7);
        detectedBarcodeValueTypes = valueTypesBuilder.withProperty(valueTypesKey.onNavigationEvent()).build();
    }

    private close() {
    }

    @Override
    public final void encode(Object obj, Object encoderContext) throws IOException {
        getKeysFileForSession sessionEvent = (getKeysFileForSession) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        context.add(errorCode, sessionEvent.ICustomTabsCallback());
        // hasResult and imageInfo are added with an explicit null value rather than skipped.
        context.add(hasResult, (Object) null);
        context.add(isColdCall, sessionEvent.onMessageChannelReady());
        context.add(imageInfo, (Object) null);
        context.add(options, sessionEvent.extraCallback());
        context.add(detectedBarcodeFormats, sessionEvent.extraCallbackWithResult());
        context.add(detectedBarcodeValueTypes, sessionEvent.onNavigationEvent());
    }
}
