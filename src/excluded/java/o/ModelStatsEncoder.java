/*
 * Firebase ObjectEncoder for ModelStats objects, shared through INSTANCE. Its static block creates
 * four field descriptors: remoteModelOptions, localModelOptions, errorCodes and
 * modelInitializationMs. They get protobuf tags 1 to 4 in that order, which maps each name to a
 * field number.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ModelStatsEncoder implements ObjectEncoder {
    static final ModelStatsEncoder INSTANCE = new ModelStatsEncoder();
    private static final FieldDescriptor remoteModelOptions;
    private static final FieldDescriptor localModelOptions;
    private static final FieldDescriptor errorCodes;
    private static final FieldDescriptor modelInitializationMs;

    private ModelStatsEncoder() {
    }

    @Override
    public final void encode(Object object, Object context) throws IOException {
        ModelStats modelStats = (ModelStats) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("remoteModelOptions");
        // A fresh ProtoKey is created for each field, and its tag is set before toProtobuf is
        // called so the built property carries that number.
        ProtoKey protoKey = new ProtoKey();
        protoKey.setTag(1);
        remoteModelOptions = builder.withProperty(protoKey.toProtobuf()).build();
        builder = FieldDescriptor.builder("localModelOptions");
        protoKey = new ProtoKey();
        protoKey.setTag(2);
        localModelOptions = builder.withProperty(protoKey.toProtobuf()).build();
        builder = FieldDescriptor.builder("errorCodes");
        protoKey = new ProtoKey();
        protoKey.setTag(3);
        errorCodes = builder.withProperty(protoKey.toProtobuf()).build();
        builder = FieldDescriptor.builder("modelInitializationMs");
        protoKey = new ProtoKey();
        // modelInitializationMs is field 4, the last of the four.
        protoKey.setTag(4);
        modelInitializationMs = builder.withProperty(protoKey.toProtobuf()).build();
    }
}
