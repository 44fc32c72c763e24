/*
 * Declares three field descriptors for a Firebase encoders ObjectEncoder of UserAgent values. The
 * static block builds each FieldDescriptor by name and attaches a property built from a
 * ProtobufDataEncoderContext given a tag number. The private constructor leaves INSTANCE as the
 * only object.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class FieldEncoder implements ObjectEncoder<o.UserAgent> {
    static final FieldEncoder INSTANCE = new FieldEncoder();

    private static final FieldDescriptor LOG_EVENT_KEY;
    private static final FieldDescriptor EVENT_COUNT;
    private static final FieldDescriptor INFERENCE_DURATION_STATS;

    static {
        FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        ProtobufDataEncoderContext logEventKeyTag = new ProtobufDataEncoderContext();
        // The tag is the only value that differs between the three property builds: 1, 2 and 3,
        // one per field name.
        logEventKeyTag.tag(1);
        LOG_EVENT_KEY = logEventKeyBuilder.withProperty(logEventKeyTag.build()).build();
        FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
        ProtobufDataEncoderContext eventCountTag = new ProtobufDataEncoderContext();
        eventCountTag.tag(2);
        EVENT_COUNT = eventCountBuilder.withProperty(eventCountTag.build()).build();
        FieldDescriptor.Builder inferenceDurationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
        ProtobufDataEncoderContext inferenceDurationStatsTag = new ProtobufDataEncoderContext();
        inferenceDurationStatsTag.tag(3);
        INFERENCE_DURATION_STATS = inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsTag.build()).build();
    }

    private FieldEncoder() {}

    @Override
    public void encode(o.UserAgent agent, ObjectEncoderContext context) throws IOException {
        throw null;
    }
}
