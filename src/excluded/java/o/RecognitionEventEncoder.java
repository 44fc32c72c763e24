/*
 * Describes a RecognitionEvent to the Firebase encoders as five protobuf fields tagged 1 to 5:
 * errorCode, hasResult, isColdCall, imageInfo and recognizerOptions. The static block builds the
 * descriptors once. The encode method then writes all five in tag order through the given
 * ObjectEncoderContext, taking errorCode, isColdCall and recognizerOptions from the event's
 * getters.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class RecognitionEventEncoder implements ObjectEncoder {

    private static final FieldDescriptor errorCodeDescriptor;
    private static final FieldDescriptor hasResultDescriptor;
    private static final FieldDescriptor isColdCallDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;
    private static final FieldDescriptor recognizerOptionsDescriptor;

    /**
     * INSTANCE is assigned before the static block fills in the descriptors. The encode method
     * reads those descriptors, but it cannot run through INSTANCE until class initialization, and
     * so the static block, has finished.
     */
    static final RecognitionEventEncoder INSTANCE = new RecognitionEventEncoder();

    static {
        // Each tag is set on a fresh ProtobufDataEncoderContext and read back into the descriptor
        // with withProperty. The number is what identifies the field in the encoded output, so
        // reordering these statements is harmless but changing a tag is not.
        final FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        final ProtobufDataEncoderContext errorCodeContext = new ProtobufDataEncoderContext();
        errorCodeContext.setKey(1);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeContext.getKey())
                .build();
        final FieldDescriptor.Builder hasResultBuilder = FieldDescriptor.builder("hasResult");
        final ProtobufDataEncoderContext hasResultContext = new ProtobufDataEncoderContext();
        hasResultContext.setKey(2);
        hasResultDescriptor = hasResultBuilder.withProperty(hasResultContext.getKey())
                .build();
        final FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        final ProtobufDataEncoderContext isColdCallContext = new ProtobufDataEncoderContext();
        isColdCallContext.setKey(3);
        isColdCallDescriptor = isColdCallBuilder.withProperty(isColdCallContext.getKey())
                .build();
        final FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        final ProtobufDataEncoderContext imageInfoContext = new ProtobufDataEncoderContext();
        imageInfoContext.setKey(4);
        imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoContext.getKey())
                .build();
        final FieldDescriptor.Builder recognizerOptionsBuilder = FieldDescriptor.builder(
                "recognizerOptions");
        final ProtobufDataEncoderContext recognizerOptionsContext = new ProtobufDataEncoderContext();
        recognizerOptionsContext.setKey(5);
        recognizerOptionsDescriptor = recognizerOptionsBuilder.withProperty(recognizerOptionsContext.getKey())
                .build();
    }

    private RecognitionEventEncoder() {
        super();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        final RecognitionEvent recognitionEvent = (RecognitionEvent) value;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Each add call pairs a descriptor with one value, and the context decides how to write
        // it; an object value such as recognizerOptions is handed to the encoder registered for
        // its type.
        objectEncoderContext.add(RecognitionEventEncoder.errorCodeDescriptor,
                recognitionEvent.getErrorCode());
        objectEncoderContext.add(RecognitionEventEncoder.hasResultDescriptor, null);
        objectEncoderContext.add(RecognitionEventEncoder.isColdCallDescriptor,
                recognitionEvent.getColdCall());
        objectEncoderContext.add(RecognitionEventEncoder.imageInfoDescriptor, null);
        objectEncoderContext.add(RecognitionEventEncoder.recognizerOptionsDescriptor,
                recognitionEvent.getRecognizerOptions());
    }
}
