/*
 * Firebase ObjectEncoder singleton for BenchmarkRecord values. It declares three field
 * descriptors, each carrying a tag number from ProtoTagBuilder: name is 1, stages is 2 and
 * runMiniBenchmark is 3.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class GmpAppIdEncoder implements ObjectEncoder {
    static final GmpAppIdEncoder INSTANCE = new GmpAppIdEncoder();
    private static final FieldDescriptor NAME;
    private static final FieldDescriptor RUN_MINI_BENCHMARK;
    private static final FieldDescriptor STAGES;

    static {
        // All three descriptors are built the same way. A descriptor builder is made for the field
        // name, and a fresh ProtoTagBuilder is given the tag number. The built tag is attached as
        // a property before build().
        FieldDescriptor.Builder nameBuilder = FieldDescriptor.builder("name");
        ProtoTagBuilder nameTag = new ProtoTagBuilder();
        nameTag.tag(1);
        NAME = nameBuilder.withProperty(nameTag.build()).build();
        FieldDescriptor.Builder stagesBuilder = FieldDescriptor.builder("stages");
        ProtoTagBuilder stagesTag = new ProtoTagBuilder();
        stagesTag.tag(2);
        STAGES = stagesBuilder.withProperty(stagesTag.build()).build();
        FieldDescriptor.Builder builder = FieldDescriptor.builder("runMiniBenchmark");
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(3);
        RUN_MINI_BENCHMARK = builder.withProperty(tagBuilder.build()).build();
    }

    private GmpAppIdEncoder() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        BenchmarkRecord record = (BenchmarkRecord) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
