/*
 * Asks each parser in a list, in order, to identify an image's type or orientation, and returns
 * the first answer other than UNKNOWN or -1. The stream methods first make the input markable and
 * mark it. They then reset it after every parser, so each parser starts reading from the same
 * byte. The buffer method hands the same ByteBuffer to each parser and does not rewind it.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageTypeParser {
    public static isUserRecoverableError.onMessageChannelReady getType(List<isUserRecoverableError> list, InputStream inputStream, BufferPool bufferPool) throws IOException {
        if (inputStream == null) {
            return isUserRecoverableError.onMessageChannelReady.UNKNOWN;
        }
        // A stream without mark support is wrapped in a pool-backed buffered stream so that reset
        // can work.
        InputStream markableStream = inputStream.markSupported() ? inputStream : new BufferedMarkStream(inputStream, bufferPool);
        // The mark limit is 5242880 bytes (5 × 1024 × 1024); a parser that reads past it may make
        // reset fail.
        markableStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            isUserRecoverableError parser = list.get(i);
            try {
                isUserRecoverableError.onMessageChannelReady extraCallback = parser.extraCallback(markableStream);
                if (extraCallback != isUserRecoverableError.onMessageChannelReady.UNKNOWN) {
                    return extraCallback;
                }
            } finally {
                // Reset sits in finally, so the next parser, or the caller after an exception,
                // sees the marked position.
                markableStream.reset();
            }
        }
        return isUserRecoverableError.onMessageChannelReady.UNKNOWN;
    }

    public static isUserRecoverableError.onMessageChannelReady getTypeFromBuffer(List<isUserRecoverableError> list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return isUserRecoverableError.onMessageChannelReady.UNKNOWN;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            isUserRecoverableError.onMessageChannelReady extraCallbackWithResult = list.get(i).extraCallbackWithResult(byteBuffer);
            if (extraCallbackWithResult != isUserRecoverableError.onMessageChannelReady.UNKNOWN) {
                return extraCallbackWithResult;
            }
        }
        return isUserRecoverableError.onMessageChannelReady.UNKNOWN;
    }

    public static int getOrientation(List<isUserRecoverableError> list, InputStream inputStream, BufferPool bufferPool) throws IOException {
        if (inputStream == null) {
            // Returns -1 for a null stream, and also when every parser returns -1.
            return -1;
        }
        InputStream markableStream = inputStream.markSupported() ? inputStream : new BufferedMarkStream(inputStream, bufferPool);
        markableStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            isUserRecoverableError parser = list.get(i);
            try {
                int extraCallback = parser.extraCallback(markableStream, bufferPool);
                if (extraCallback != -1) {
                    return extraCallback;
                }
            } finally {
                markableStream.reset();
            }
        }
        return -1;
    }
}
