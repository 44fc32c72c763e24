/*
 * An "nmhd" box whose content is only its header: read and write both handle just the header, and
 * the content size is a fixed 4 bytes.
 */
package o;

import java.nio.ByteBuffer;

public class LatLng extends SleepSegmentEvent {
    public LatLng() {
        super("nmhd");
    }

    @Override
    public void readContent(final ByteBuffer byteBuffer) {
        readHeader(byteBuffer);
    }

    @Override
    protected void writeContent(final ByteBuffer byteBuffer) {
        writeHeader(byteBuffer);
    }

    @Override
    protected long getContentSize() {
        return 4;
    }
}
