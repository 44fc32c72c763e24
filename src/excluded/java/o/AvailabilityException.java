/*
 * Wraps an InputStream in a MarkableInputStream so it can be read again from the start. Factory is
 * built with a BufferSource and creates one wrapper per stream. Each call to getInputStream or
 * ICustomTabsCallback rewinds to the mark set in the constructor and returns the same wrapped
 * stream. onNavigationEvent is passed on to the wrapped stream.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

public final class AvailabilityException implements honorsDebugCertificates {
    private final MarkableInputStream bufferedStream;

    public static final class Factory implements honorsDebugCertificates.extraCallback {
        private final BufferSource config;

        @Override
        public honorsDebugCertificates onMessageChannelReady(Object inputStream) {
            return create((InputStream) inputStream);
        }

        public honorsDebugCertificates<InputStream> create(InputStream inputStream) {
            return new AvailabilityException(inputStream, config);
        }

        @Override
        public Class<InputStream> extraCallback() {
            return InputStream.class;
        }

        public Factory(BufferSource config) {
            this.config = config;
        }
    }

    @Override
    public Object ICustomTabsCallback() throws IOException {
        return getInputStream();
    }

    AvailabilityException(InputStream inputStream, BufferSource bufferSource) {
        bufferedStream = new MarkableInputStream(inputStream, bufferSource);
        // The mark is set once, before any reads, and the number is the read-ahead limit; under
        // the InputStream mark contract, a reset after reading past that limit is not guaranteed
        // to work.
        bufferedStream.mark(5242880);
    }

    public InputStream getInputStream() throws IOException {
        // Resetting before returning means every caller starts at the marked position, not where
        // the previous reader stopped.
        bufferedStream.reset();
        return bufferedStream;
    }

    @Override
    public void onNavigationEvent() {
        bufferedStream.onNavigationEvent();
    }
}
