/*
 * Makes a standalone snapshot of an encoded frame. The constructor copies the frame's payload
 * bytes and its metadata into memory this object owns, so they stay readable after the source
 * frame is released. The size, timestamp and key-frame getters all read the copied metadata, and
 * close() completes a future created for this copy.
 */
package core;

import android.media.MediaCodec;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public class EncodedFrameCopy implements EncodedFrame {

    private final ObservableFuture<Void> future;
    private final FutureAdapter.Completer<Void> completer;
    private final ByteBuffer buffer;
    private final MediaCodec.BufferInfo bufferInfo;

    /**
     * Copies the buffer and buffer info of the given frame, so the copy stays readable after the source is released.
     */
    public EncodedFrameCopy(final @NonNull EncodedFrame encodedData) {
        bufferInfo = copyBufferInfo(encodedData);
        buffer = copyBuffer(encodedData);
        final AtomicReference<FutureAdapter.Completer<Void>> completerAtomicReference =
                new AtomicReference<>();
        future = FutureAdapter.getFuture(
                completer -> {
                    completerAtomicReference.set(completer);
                    return "Data closed";
                });
        // Reading the reference right after getFuture returns depends on the callback having
        // stored the completer by then; if it had not, the wrapper would be given null.
        completer = Observers.wrapCompleter(completerAtomicReference.get());
    }

    @NonNull
    private MediaCodec.BufferInfo copyBufferInfo(final @NonNull EncodedFrame encodedData) {
        final MediaCodec.BufferInfo sourceBufferInfo = encodedData.getBufferInfo();
        final MediaCodec.BufferInfo targetBufferInfo = new MediaCodec.BufferInfo();
        // Offset becomes 0 because the copied bytes start at index 0 of the new buffer; size,
        // timestamp and flags carry over unchanged.
        targetBufferInfo.set(0, sourceBufferInfo.size, sourceBufferInfo.presentationTimeUs,
                sourceBufferInfo.flags);
        return targetBufferInfo;
    }

    @NonNull
    private ByteBuffer copyBuffer(final @NonNull EncodedFrame encodedData) {
        final ByteBuffer sourceBuffer = encodedData.getBuffer();
        final MediaCodec.BufferInfo bufferInfo = encodedData.getBufferInfo();
        // Narrows the source to just the frame's bytes, which moves the source buffer's position
        // and limit as a side effect. Example: offset 16 and size 100 give the window 16 to 116,
        // and after the flip the copy reads those 100 bytes from index 0.
        sourceBuffer.position(bufferInfo.offset);
        sourceBuffer.limit(bufferInfo.offset + bufferInfo.size);
        ByteBuffer buffer = ByteBuffer.allocate(bufferInfo.size);
        buffer.order(sourceBuffer.order());
        buffer.put(sourceBuffer);
        buffer.flip();
        return buffer;
    }

    @NonNull
    @Override
    public ByteBuffer getBuffer() {
        return buffer;
    }

    @NonNull
    @Override
    public MediaCodec.BufferInfo getBufferInfo() {
        return bufferInfo;
    }

    @Override
    public long getPresentationTimeUs() {
        return bufferInfo.presentationTimeUs;
    }

    @Override
    public long getSize() {
        return bufferInfo.size;
    }

    @Override
    public boolean isKeyFrame() {
        return (bufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0;
    }

    @Override
    public void close() {
        completer.set(null);
    }
}
