/*
 * Wraps one MediaCodec output buffer and its BufferInfo, exposing the bytes, timestamp, size and
 * key-frame flag. Closing hands the buffer back to the codec unrendered and settles a future,
 * which fails if the release throws. Reading the bytes after close throws.
 */
package o;

import android.media.MediaCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class EncodedOutputBuffer implements EncodedOutput {
    private final AtomicBoolean closed = new AtomicBoolean(false);
    private final MediaCodec codec;
    private final int bufferIndex;
    private final ByteBuffer buffer;
    private final MediaCodec.BufferInfo bufferInfo;
    private final AsyncResult<Void> closeFuture;
    private final CallbackFutures.Completer<Void> closer;

    EncodedOutputBuffer(MediaCodec mediaCodec, int i, MediaCodec.BufferInfo bufferInfo) throws MediaCodec.CodecException {
        this.codec = NullChecks.requireNonNull(mediaCodec);
        this.bufferIndex = i;
        this.buffer = mediaCodec.getOutputBuffer(i);
        this.bufferInfo = NullChecks.requireNonNull(bufferInfo);
        AtomicReference atomicReference = new AtomicReference();
        // The completer escapes the callback through the reference so that close can settle the
        // future later. The null check after it fails if create has not run the callback before
        // returning.
        this.closeFuture = CallbackFutures.create(completer -> {
            atomicReference.set(completer);
            return "Data closed";
        });
        this.closer = NullChecks.requireNonNull((CallbackFutures.Completer) atomicReference.get());
    }

    @Override
    public ByteBuffer getByteBuffer() {
        checkNotClosed();
        ((Buffer) this.buffer).position(this.bufferInfo.offset);
        ((Buffer) this.buffer).limit(this.bufferInfo.offset + this.bufferInfo.size);
        return this.buffer;
    }

    @Override
    public MediaCodec.BufferInfo getBufferInfo() {
        return this.bufferInfo;
    }

    @Override
    public long getPresentationTimeUs() {
        return this.bufferInfo.presentationTimeUs;
    }

    @Override
    public long size() {
        return (long) this.bufferInfo.size;
    }

    @Override
    public boolean isKeyFrame() {
        // flag bit 1 is MediaCodec.BUFFER_FLAG_KEY_FRAME
        return (this.bufferInfo.flags & 1) != 0;
    }

    @Override
    public void close() {
        // Only the first close releases the buffer; later calls return at once.
        if (this.closed.getAndSet(true)) {
            return;
        }
        try {
            this.codec.releaseOutputBuffer(this.bufferIndex, false);
        } catch (IllegalStateException e) {
            // A failed release is reported through the close future rather than thrown to the
            // caller.
            this.closer.setException(e);
            return;
        }
        this.closer.set(null);
    }

    public AsyncResult<Void> getCloseFuture() {
        return AsyncResults.wrap(this.closeFuture);
    }

    private void checkNotClosed() {
        if (this.closed.get()) {
            throw new IllegalStateException("encoded data is closed.");
        }
    }
}
