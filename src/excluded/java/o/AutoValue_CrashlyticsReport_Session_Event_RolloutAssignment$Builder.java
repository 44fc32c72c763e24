/*
 * Collects per-class encoders and builds the encoding object from them. Each class maps to an
 * ObjectEncoder or a ValueEncoder but never both, because registering one kind removes the other
 * for that class, so the last registration wins. Classes with no registration are handled by the
 * shared fallback.
 */
package o;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import java.util.HashMap;
import java.util.Map;

public final class AutoValue_CrashlyticsReport_Session_Event_RolloutAssignment$Builder implements EncoderConfig {
    public static final int index;
    private static final ObjectEncoder defaultEncoder = AutoValue_CrashlyticsReport_Session_Event_RolloutAssignment$1.INSTANCE;
    private final Map encoders = new HashMap();
    private final Map valueEncoders = new HashMap();
    private final ObjectEncoder fallbackEncoder = defaultEncoder;

    static {
        index = 0;
    }

    @Override // com.google.firebase.encoders.config.EncoderConfig
    public final EncoderConfig registerEncoder(Class cls, ValueEncoder valueEncoder) {
        this.valueEncoders.put(cls, valueEncoder);
        // Removing the entry keeps each class in only one of the two maps.
        this.encoders.remove(cls);
        return this;
    }

    public final AutoValue_CrashlyticsReport_Session_Event_RolloutAssignment build() {
        // Both maps are copied, so registrations made after build do not affect an encoder that
        // has already been built.
        return new AutoValue_CrashlyticsReport_Session_Event_RolloutAssignment(new HashMap(this.encoders), new HashMap(this.valueEncoders), this.fallbackEncoder);
    }

    @Override // com.google.firebase.encoders.config.EncoderConfig
    public final EncoderConfig registerEncoder(Class cls, ObjectEncoder objectEncoder) {
        this.encoders.put(cls, objectEncoder);
        this.valueEncoders.remove(cls);
        return this;
    }
}
