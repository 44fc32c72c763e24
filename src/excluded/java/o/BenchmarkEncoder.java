/*
 * Firebase ObjectEncoder for DataCollectionSettings. Its descriptors name three fields, name,
 * stages and runMiniBenchmark, tagged with protobuf field numbers 1, 2 and 3. The descriptors and
 * the shared INSTANCE are built once in the static initializer, and the private constructor keeps
 * INSTANCE the only instance.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class BenchmarkEncoder implements ObjectEncoder<DataCollectionSettings> {
    
    static final BenchmarkEncoder INSTANCE;
    
    private static final FieldDescriptor NAME_DESCRIPTOR;
    
    private static final FieldDescriptor STAGES_DESCRIPTOR;
    
    private static final FieldDescriptor RUN_MINI_BENCHMARK_DESCRIPTOR;
    
    static {
        // Each field number travels as a property on its descriptor, built by ProtobufTagBuilder,
        // instead of being derived from the field name.
        ProtobufTagBuilder nameTag = new ProtobufTagBuilder();
        nameTag.setTag(1);
        NAME_DESCRIPTOR = FieldDescriptor.builder("name").withProperty(nameTag.getTag()).build();
        ProtobufTagBuilder stagesTag = new ProtobufTagBuilder();
        stagesTag.setTag(2);
        STAGES_DESCRIPTOR = FieldDescriptor.builder("stages").withProperty(stagesTag.getTag()).build();
        ProtobufTagBuilder runMiniBenchmarkTag = new ProtobufTagBuilder();
        runMiniBenchmarkTag.setTag(3);
        RUN_MINI_BENCHMARK_DESCRIPTOR = FieldDescriptor.builder("runMiniBenchmark").withProperty(runMiniBenchmarkTag.getTag()).build();
        // INSTANCE is created last, so all three descriptors are set before it can be used.
        INSTANCE = new BenchmarkEncoder();
    }

    private BenchmarkEncoder() {}

    @Override
    public final void encode(DataCollectionSettings settings, 
            ObjectEncoderContext ctx) throws IOException {
        throw null;
    }
}
