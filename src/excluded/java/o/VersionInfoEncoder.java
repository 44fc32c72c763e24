/*
 * Defines a single shared ObjectEncoder for VersionInfo values, reached through INSTANCE because
 * the constructor is private. Its static block builds three descriptors, logEventKey 1, eventCount
 * 2 and inferenceDurationStats 3, with the same names and tags as UserEncoder's. They are held in
 * this class's own static fields.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class VersionInfoEncoder implements ObjectEncoder {
    /**
     * Created before the static block assigns the descriptors; this causes no problem because the
     * constructor reads none of them.
     */
    static final VersionInfoEncoder INSTANCE = new VersionInfoEncoder();
    private static final FieldDescriptor logEventKeyDescriptor;
    private static final FieldDescriptor eventCountDescriptor;
    private static final FieldDescriptor inferenceDurationStatsDescriptor;

    static {
        // The field names and tag numbers here match UserEncoder's, so a change to one class's
        // fields leaves the other's unchanged.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
        ProtobufTagBuilder tag = new ProtobufTagBuilder();
        tag.setTag(1);
        logEventKeyDescriptor = builder.withProperty(tag.build()).build();
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("eventCount");
        ProtobufTagBuilder tag2 = new ProtobufTagBuilder();
        tag2.setTag(2);
        eventCountDescriptor = builder1.withProperty(tag2.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("inferenceDurationStats");
        ProtobufTagBuilder tag3 = new ProtobufTagBuilder();
        tag3.setTag(3);
        inferenceDurationStatsDescriptor = builder2.withProperty(tag3.build()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // The casts throw ClassCastException unless value is a VersionInfo and target is an
        // ObjectEncoderContext.
        VersionInfo versionInfo = (VersionInfo) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    private VersionInfoEncoder() {
    }
}
