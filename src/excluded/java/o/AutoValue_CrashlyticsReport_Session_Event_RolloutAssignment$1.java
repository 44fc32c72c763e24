/*
 * Fallback ObjectEncoder that rejects any object that reaches it by throwing an EncodingException
 * naming the object's class. One shared instance is exposed, and the private constructor keeps it
 * the only one.
 */
package o;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class AutoValue_CrashlyticsReport_Session_Event_RolloutAssignment$1 implements ObjectEncoder {
    public static final AutoValue_CrashlyticsReport_Session_Event_RolloutAssignment$1 INSTANCE = new AutoValue_CrashlyticsReport_Session_Event_RolloutAssignment$1();

    private AutoValue_CrashlyticsReport_Session_Event_RolloutAssignment$1() {
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object context) {
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Reading this non-constant static forces the builder class to be initialized first.
        int index = AutoValue_CrashlyticsReport_Session_Event_RolloutAssignment$Builder.index;
        // getCanonicalName is null for local and anonymous classes, and String.valueOf then turns
        // it into the text null.
        throw new EncodingException("Couldn't find encoder for type ".concat(String.valueOf(obj.getClass().getCanonicalName())));
    }
}
