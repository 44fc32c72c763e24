/*
 * Reads the files of an enumeration one after another as a single stream, keeping just one file
 * open at a time. A file is opened only when the one before it is exhausted, and a null current
 * stream marks the end.
 */
package core;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

public final class FileSequenceInputStream extends InputStream {
    private final Enumeration files;
    private InputStream current;

    public FileSequenceInputStream(Enumeration enumeration) throws IOException {
        this.files = enumeration;
        // Opens the first file at once, so a missing first file makes construction throw; an empty
        // enumeration leaves the stream already at its end.
        nextStream();
    }

    @Override
    public final void close() throws IOException {
        super.close();
        InputStream inputStream = this.current;
        if (inputStream != null) {
            inputStream.close();
            // Clearing the field makes later reads return -1.
            this.current = null;
        }
    }

    // Closes the current file and opens the next one, or leaves none when the files run out.
    final void nextStream() throws IOException {
        InputStream inputStream = this.current;
        if (inputStream != null) {
            inputStream.close();
        }
        // Each element must be a File, or the cast throws ClassCastException.
        FileInputStream next = 
              this.files.hasMoreElements() ? new FileInputStream((File) this.files.nextElement()) : null;
        this.current = next;
    }

    @Override
    public final int read() throws IOException {
        // For files of 2 and 0 bytes, reads return two bytes, skip the empty file, then return -1.
        while (this.current != null) {
            int read = this.current.read();
            if (read != -1) {
                return read;
            }
            nextStream();
        }
        return -1;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // This check comes before the argument checks, so once all files are used up even invalid
        // arguments get -1.
        if (this.current == null) {
            return -1;
        }
        // Throws NullPointerException for a null buffer.
        buffer.getClass();
        if (offset < 0 || length < 0 || length > buffer.length - offset) {
            throw new IndexOutOfBoundsException();
        } else if (length == 0) {
            return 0;
        } else {
            do {
                int read = this.current.read(buffer, offset, length);
                // A read may return fewer bytes than asked at a file boundary; the next call
                // continues in the next file.
                if (read > 0) {
                    return read;
                }
                nextStream();
            } while (this.current != null);
            return -1;
        }
    }
}
