/*
 * Contract for a segment that has a size, accepts a buffer position and writes itself to a byte
 * channel.
 */
package o;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface WritableSegment {
    long getSize();

    void setPosition(BufferPosition bufferPosition);

    void writeTo(WritableByteChannel channel) throws IOException;
}
