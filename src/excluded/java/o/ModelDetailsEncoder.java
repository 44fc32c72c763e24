/*
 * Declares five descriptors for encoding a model-details record through the Firebase encoders
 * ObjectEncoder API. They are named inferenceCommonLogEvent, options, inputsFormats, outputFormats
 * and modelInitializationMs, and are tagged 1 to 5 in that order. The descriptors are static
 * finals built once in the static block, and the private constructor leaves INSTANCE as the only
 * object.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ModelDetailsEncoder implements ObjectEncoder<ModelDetails> {
    static final ModelDetailsEncoder INSTANCE = new ModelDetailsEncoder();

    private ModelDetailsEncoder() {
    }

    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
    private static final FieldDescriptor OPTIONS;
    private static final FieldDescriptor INPUTS_FORMATS;
    private static final FieldDescriptor OUTPUT_FORMATS;
    private static final FieldDescriptor MODEL_INITIALIZATION_MS;

    static {
        // Tag numbers belong to this encoder alone: modelInitializationMs is tag 5 here but tag 4
        // in the model-options encoder, so a number cannot be copied between the two without
        // changing what it identifies.
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(1);
        INFERENCE_COMMON_LOG_EVENT = FieldDescriptor.builder("inferenceCommonLogEvent").withProperty(tagBuilder.build()).build();
        tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(2);
        OPTIONS = FieldDescriptor.builder("options").withProperty(tagBuilder.build()).build();
        tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(3);
        INPUTS_FORMATS = FieldDescriptor.builder("inputsFormats").withProperty(tagBuilder.build()).build();
        tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(4);
        OUTPUT_FORMATS = FieldDescriptor.builder("outputFormats").withProperty(tagBuilder.build()).build();
        tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(5);
        MODEL_INITIALIZATION_MS = FieldDescriptor.builder("modelInitializationMs").withProperty(tagBuilder.build()).build();
    }

    @Override
    public void encode(ModelDetails value, ObjectEncoderContext encoderContext) throws IOException {
        throw null;
    }
}
