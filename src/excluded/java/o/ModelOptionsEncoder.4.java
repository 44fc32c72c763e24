/*
 * Singleton Firebase ObjectEncoder for HeartBeatInfo$HeartBeat that declares four named fields,
 * each carrying a protobuf tag property. The descriptors are built once in the static initializer,
 * before INSTANCE can be used, and are shared by every encode call.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encoder for {@link HeartBeatInfo$HeartBeat}.
 */
final class ModelOptionsEncoder implements ObjectEncoder<HeartBeatInfo$HeartBeat> {

    /**
     * The constructor is private, so this is the only instance.
     */
    static final ModelOptionsEncoder INSTANCE = new ModelOptionsEncoder();
    private static final FieldDescriptor REMOTE_MODEL_OPTIONS_DESCRIPTOR;
    private static final FieldDescriptor LOCAL_MODEL_OPTIONS_DESCRIPTOR;
    private static final FieldDescriptor ERROR_CODES_DESCRIPTOR;
    private static final FieldDescriptor MODEL_INITIALIZATION_MS_DESCRIPTOR;

    static {
        // Each descriptor is built the same way: a builder for the field name, a
        // ProtobufDataEncoderContext given the tag number, and withProperty attaching the value
        // that context yields. The tags are remoteModelOptions 1, localModelOptions 2, errorCodes
        // 3 and modelInitializationMs 4, and protobuf needs them to stay distinct.
        FieldDescriptor.Builder remoteModelOptionsBuilder = FieldDescriptor.builder("remoteModelOptions");
        ProtobufDataEncoderContext remoteModelOptionsTag = new ProtobufDataEncoderContext();
        // The one-argument call receives the tag number; the no-argument call on the next line
        // yields the property passed to withProperty.
        remoteModelOptionsTag.ICustomTabsCallback(1);
        REMOTE_MODEL_OPTIONS_DESCRIPTOR = remoteModelOptionsBuilder.withProperty(remoteModelOptionsTag.ICustomTabsCallback()).build();
        FieldDescriptor.Builder localModelOptionsBuilder = FieldDescriptor.builder("localModelOptions");
        ProtobufDataEncoderContext localModelOptionsTag = new ProtobufDataEncoderContext();
        localModelOptionsTag.ICustomTabsCallback(2);
        LOCAL_MODEL_OPTIONS_DESCRIPTOR = localModelOptionsBuilder.withProperty(localModelOptionsTag.ICustomTabsCallback()).build();
        FieldDescriptor.Builder errorCodesBuilder = FieldDescriptor.builder("errorCodes");
        ProtobufDataEncoderContext errorCodesTag = new ProtobufDataEncoderContext();
        errorCodesTag.ICustomTabsCallback(3);
        ERROR_CODES_DESCRIPTOR = errorCodesBuilder.withProperty(errorCodesTag.ICustomTabsCallback()).build();
        FieldDescriptor.Builder modelInitializationMsBuilder = FieldDescriptor.builder("modelInitializationMs");
        ProtobufDataEncoderContext modelInitializationMsTag = new ProtobufDataEncoderContext();
        modelInitializationMsTag.ICustomTabsCallback(4);
        MODEL_INITIALIZATION_MS_DESCRIPTOR = modelInitializationMsBuilder.withProperty(modelInitializationMsTag.ICustomTabsCallback()).build();
    }

    @Override
    public void encode(HeartBeatInfo$HeartBeat subject,  ObjectEncoderContext ctx)
            throws IOException {
        throw null;
    }

    private ModelOptionsEncoder() {}
}
