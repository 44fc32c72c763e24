/*
 * Contract for a message that describes itself, reports its serialized size, writes to an output
 * and creates a builder.
 */
package o;

import java.io.IOException;

public interface MessageWriter extends BaseMessage {
    MessageInfo messageInfo();

    void writeTo(com.google.android.gms.internal.firebase_perf.zzfa output) throws IOException;

    MessageBuilder toBuilder();

    int getSerializedSize();
}
