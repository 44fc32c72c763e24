/*
 * An abstract target that receives length bytes of buffer, starting at offset.
 */
package o;

import java.io.IOException;

public abstract class ByteSink {
    public abstract void write(byte[] buffer, int offset, int length) throws IOException;
}
