/*
 * Turns an in-memory byte array into a loader result by handing the bytes to a Converter that
 * produces the requested data type. For each load, BytesLoader pairs a ValueKey built from the
 * bytes with a ByteArrayFetcher. That fetcher converts synchronously and reports the data as
 * local. The two nested factories build loaders whose converters expose the bytes as a ByteBuffer
 * or as an InputStream.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class BytesLoader<Data> implements DataLoader<byte[], Data> {
    private final Converter<Data> converter;

    static class ByteArrayFetcher<Data> implements ResourceFetcher<Data> {
        private final byte[] bytes;
        private final Converter<Data> converter;

        /**
         * Nothing is held that needs releasing or can be interrupted, so cancel and cleanup do
         * nothing.
         */
        @Override
        public void cancel() {
        }

        @Override
        public void cleanup() {
        }

        ByteArrayFetcher(byte[] bytes, Converter<Data> converter) {
            this.bytes = bytes;
            this.converter = converter;
        }

        @Override
        public void loadData(LoadPriority priority, Callback<? super Data> callback) {
            // Conversion runs on the calling thread and the callback fires before loadData
            // returns. The priority is not used.
            callback.onDataReady(this.converter.convert(this.bytes));
        }

        @Override
        public Class<Data> getDataClass() {
            return this.converter.getDataClass();
        }

        @Override
        public DataOrigin getDataOrigin() {
            return DataOrigin.LOCAL;
        }
    }

    public interface Converter<Data> {
        Data convert(byte[] bytes);

        Class<Data> getDataClass();
    }

    public static class ByteBufferFactory implements DataLoaderFactory<byte[], ByteBuffer> {
        @Override
        public DataLoader<byte[], ByteBuffer> build(LoaderRegistry registry) {
            return new BytesLoader(new Converter<ByteBuffer>() {
                @Override
                public ByteBuffer convert(byte[] bytes) {
                    return toByteBuffer(bytes);
                }

                public ByteBuffer toByteBuffer(byte[] bytes) {
                    // ByteBuffer.wrap shares the array rather than copying it, so later changes to
                    // the bytes show through the buffer.
                    return ByteBuffer.wrap(bytes);
                }

                @Override
                public Class<ByteBuffer> getDataClass() {
                    return ByteBuffer.class;
                }
            });
        }
    }

    public static class StreamFactory implements DataLoaderFactory<byte[], InputStream> {
        @Override
        public DataLoader<byte[], InputStream> build(LoaderRegistry registry) {
            return new BytesLoader(new Converter<InputStream>() {
                @Override
                public InputStream convert(byte[] bytes) {
                    return toStream(bytes);
                }

                public InputStream toStream(byte[] bytes) {
                    // Each conversion creates a fresh stream that starts at the first byte of the
                    // same array.
                    return new ByteArrayInputStream(bytes);
                }

                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }
            });
        }
    }

    /**
     * Every byte array is accepted, including an empty one.
     */
    public boolean canHandle(byte[] bytes) {
        return true;
    }

    @Override
    public boolean canLoad(Object obj) {
        return canHandle((byte[]) obj);
    }

    public BytesLoader(Converter<Data> converter) {
        this.converter = converter;
    }

    public DataLoader.Load<Data> createLoadData(byte[] bytes, int width, int height, LoadOptions options) {
        // Width, height and options have no effect. The cache key is derived from the bytes alone,
        // and each call creates a new fetcher.
        return new DataLoader.Load(new ValueKey(bytes), new ByteArrayFetcher(bytes, this.converter));
    }

    @Override
    public Load buildLoad(Object obj, int width, int height, LoadOptions options) {
        return createLoadData((byte[]) obj, width, height, options);
    }
}
