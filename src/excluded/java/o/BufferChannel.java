/*
 * Contract for a ByteBuffer-backed channel that can be enabled, repositioned and asked for its
 * client.
 */
package o;

import java.nio.ByteBuffer;

public interface BufferChannel {
    boolean hasRemaining();

    ByteBuffer getBuffer();

    boolean isEnabled();

    void setEnabled(boolean enabled);

    SessionLifecycleClient<Void> getClient();

    void setPosition(long position);
}
