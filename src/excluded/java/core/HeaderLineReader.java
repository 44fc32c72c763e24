/*
 * Reads header lines from an okio source until a blank line, with one shared limit that shrinks
 * across every line read by the same instance.
 */
package core;

import java.io.IOException;

import okio.BufferedSource;

public final class HeaderLineReader {
    public static final Companion Companion = new Companion(null);
    private final BufferedSource source;
    // Number of header bytes that may still be read.
    private long headerLimit;

    public HeaderLineReader(BufferedSource bufferedSource) {
        NullChecks.checkParameterNotNull(bufferedSource, "source");
        this.source = bufferedSource;
        this.headerLimit = 262144L;
    }

    public final String readLine() throws IOException {
        // readUtf8LineStrict throws if no line end appears within the remaining limit, so an
        // oversized header block fails instead of being read without bound.
        String line = this.source.readUtf8LineStrict(this.headerLimit);
        this.headerLimit -= line.length();
        return line;
    }

    public final HeaderList readHeaders() throws IOException {
        HeaderList.Builder builder = new HeaderList.Builder();
        while (true) {
            String line = readLine();
            // The blank line ends the block and is not added to the builder.
            if (((CharSequence) line).length() == 0) {
                return builder.build();
            }
            builder.addLine(line);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
