/*
 * Abstract sink that writes length bytes from an array starting at offset.
 */
package o;

import java.io.IOException;

public abstract class ByteWriter {
    public abstract void write(byte[] bytes, int offset, int length) throws IOException;
}
