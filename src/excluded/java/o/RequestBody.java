/*
 * Builds HTTP request bodies from strings, byte arrays or files. A string is encoded with the
 * media type's charset, or with UTF-8 after the charset is added to the type, and is then passed
 * to the byte-array factory. That factory and the file factory return anonymous subclasses that
 * report content type and length and copy their data into a BufferedSink in writeTo. The
 * create$default helpers fill in omitted arguments from a bit mask before delegating.
 */
package o;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public abstract class RequestBody {
    /**
     * Shared factory instance that the static create method delegates to.
     */
    public static final Companion Companion = new Companion(null);

    public RequestBody() {
    }

    public static final RequestBody create(MediaType contentType, String content) {
        return Companion.create(contentType, content);
    }

    public abstract MediaType contentType();

    public abstract void writeTo(BufferedSink sink) throws IOException;

    /**
     * -1 means the length is not known before writing.
     */
    public long contentLength() throws IOException {
        return -1L;
    }

    /**
     * The bodies built here keep these defaults, and writeTo may run more than once: the file body
     * reopens its file and the array body rewrites its bytes.
     */
    public boolean isDuplex() {
        return false;
    }

    public boolean isOneShot() {
        return false;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Encodes the string once, at creation, so the body carries fixed bytes; e.g. text/plain
         * with no charset becomes text/plain; charset=utf-8.
         */
        public final RequestBody create(String str, MediaType mediaType) {
            Intrinsics.checkNotNullParameter(str, "<this>");
            Charset charset = Charsets.UTF_8;
            if (mediaType != null) {
                charset = MediaType.charset$default(mediaType, null, 1, null);
                // No charset in the media type: fall back to UTF-8 and declare it
                if (charset == null) {
                    charset = Charsets.UTF_8;
                    mediaType = MediaType.Companion.extraCallbackWithResult(mediaType + "; charset=utf-8");
                }
            }
            byte[] bytes = str.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            return create(bytes, mediaType, 0, bytes.length);
        }

        /**
         * Same as the string-first overload with the arguments swapped.
         */
        public final RequestBody create(final MediaType mediaType, final String str) {
            Intrinsics.checkNotNullParameter(str, "content");
            return Companion.create(str, mediaType);
        }

        public static RequestBody create$default(Companion companion, String str, MediaType mediaType, int i, Object obj) {
            String str2 = str;
            // Bit 1 of the mask marks the media type as omitted, so it becomes null.
            if ((i & 1) != 0) {
                mediaType = null;
            }
            return companion.create(str2, mediaType);
        }

        public final RequestBody create(final byte[] content, final MediaType mediaType, final int offset, final int byteCount) {
            Intrinsics.checkNotNullParameter(content, "<this>");
            // The range is checked here, so a bad offset or count fails at creation rather than at
            // write time.
            Util.checkOffsetAndCount(content.length, offset, byteCount);
            // The body holds content itself, so bytes changed before writeTo are the ones sent.
            return new RequestBody() {
                @Override
                public MediaType contentType() {
                    return mediaType;
                }

                @Override
                public long contentLength() {
                    return byteCount;
                }

                @Override
                public void writeTo(BufferedSink bufferedSink) throws IOException {
                    Intrinsics.checkNotNullParameter(bufferedSink, "sink");
                    bufferedSink.write(content, offset, byteCount);
                }
            };
        }

        public static RequestBody create$default(Companion companion, byte[] content, MediaType mediaType, int i, int i2, int i3, Object obj) {
            // Each mask bit marks an omitted argument: 1 media type, 2 offset, 4 count; e.g. mask
            // 6 sends the whole array from offset 0.
            if ((i3 & 1) != 0) {
                mediaType = null;
            }
            if ((i3 & 2) != 0) {
                i = 0;
            }
            if ((i3 & 4) != 0) {
                i2 = content.length;
            }
            return companion.create(content, mediaType, i, i2);
        }

        public final RequestBody create(final File file, final MediaType mediaType) {
            Intrinsics.checkNotNullParameter(file, "<this>");
            return new RequestBody() {
                @Override
                public MediaType contentType() {
                    return mediaType;
                }

                @Override
                public long contentLength() {
                    // Read from the file on each call, so it reports the size when asked, not when
                    // the body was created.
                    return file.length();
                }

                @Override
                public void writeTo(BufferedSink bufferedSink) throws IOException {
                    Intrinsics.checkNotNullParameter(bufferedSink, "sink");
                    // A fresh source is opened for each write, and closeFinally closes it on both
                    // paths, receiving any thrown error.
                    Source source = Okio.source(file);
                    try {
                        bufferedSink.writeAll(source);
                    } catch (Throwable th) {
                        Closeables.closeFinally(source, th);
                        throw th;
                    }
                    Closeables.closeFinally(source, null);
                }
            };
        }
    }
}
