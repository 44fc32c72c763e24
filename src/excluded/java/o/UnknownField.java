/*
 * Holds the payload of an unrecognised descriptor as a view over the input buffer, and toString
 * reports the tag, the size and that view.
 */
package o;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class UnknownField extends BaseTypeAdapter {
    private static java.util.logging.Logger logger = java.util.logging.Logger.getLogger(UnknownField.class.getName());
    private ByteBuffer data;

    @Override // o.BaseTypeAdapter
    public void readFrom(ByteBuffer byteBuffer) throws IOException {
        // slice shares content starting at the input's position without moving that position, and
        // the limit bounds the view to getLength() bytes.
        this.data = (ByteBuffer) ((Buffer) byteBuffer.slice()).limit(getLength());
    }

    @Override
    public String toString() {
        return "UnknownDescriptor{tag=" + this.tag + ", sizeOfInstance=" + this.sizeOfInstance + ", data=" + this.data + '}';
    }
}
