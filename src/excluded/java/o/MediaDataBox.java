/*
 * Builds and writes the 16-byte header of an MP4 "mdat" box whose payload size is set in advance;
 * the payload bytes are not written here. getSize adds the 16 header bytes to payloadSize. writeTo
 * uses that total to choose between a 32-bit size field and the 64-bit extended form.
 */
package o;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public final class MediaDataBox implements Mp4Box {
    private long startOffset;
    private BoxContainer parent;
    /**
     * Defaults to 2^30 bytes until setPayloadSize is called.
     */
    private long payloadSize = 1073741824;

    @Override
    public void setParent(BoxContainer parent) {
        this.parent = parent;
    }

    @Override
    public long getSize() {
        return 16 + this.payloadSize;
    }

    public long getStartOffset() {
        return this.startOffset;
    }

    public final void setStartOffset(long startOffset) {
        this.startOffset = startOffset;
    }

    public final void setPayloadSize(long payloadSize) {
        this.payloadSize = payloadSize;
    }

    public final long getPayloadSize() {
        return this.payloadSize;
    }

    @Override
    public void writeTo(WritableByteChannel writableByteChannel) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(16);
        long size = getSize();
        // Header: 32-bit size (1 when a 64-bit size follows), the "mdat" type, then the 64-bit size or padding
        if (fitsIn32Bits(size)) {
            if (size < 0 || size > 4294967296L) {
                Mp4Writer.writeUInt32(buffer, 1);
            } else {
                Mp4Writer.writeUInt32(buffer, size);
            }
        } else {
            Mp4Writer.writeUInt32(buffer, 1);
        }
        buffer.put(FourCc.toBytes("mdat"));
        if (fitsIn32Bits(size)) {
            buffer.put(new byte[8]);
        } else {
            if (size < 0) {
                size = 1;
            }
            Mp4Writer.writeUInt64(buffer, size);
        }
        buffer.rewind();
        writableByteChannel.write(buffer);
    }

    private final boolean fitsIn32Bits(long size) {
        // True only while size plus 8 stays below 2^32, so 4294967287 passes and 4294967288 does
        // not.
        return size + 8 < 4294967296L;
    }
}
