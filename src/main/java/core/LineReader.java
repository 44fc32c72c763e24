/*
 * Reads ASCII lines from a stream through its own byte buffer and returns each line without its LF
 * or CRLF ending. readLine scans the buffered bytes for an LF; if none is found, it copies bytes
 * into a growable buffer across refills until one turns up. readLine and close both lock on the
 * input stream, and close nulls the buffer, which marks the reader as closed. fill resets pos and
 * end, and throws EOFException once input runs out.
 */
package core;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import o.CharsetConstants;

class LineReader implements Closeable {
   private final Charset charset;
   private byte[] buf;
   private int end;
   private final InputStream in;
   private int pos;

   public LineReader(InputStream in, Charset charset) {
      this(in, 8192, charset);
   }

   public LineReader(InputStream in, int capacity, Charset charset) {
      // A null stream or charset throws NullPointerException through throw null.
      if (in != null && charset != null) {
         // A capacity of 0 passes this check, despite the message text.
         if (capacity >= 0) {
            // Only the charset equal to CharsetConstants.US_ASCII is accepted.
            if (charset.equals(CharsetConstants.US_ASCII)) {
               this.in = in;
               this.charset = charset;
               this.buf = new byte[capacity];
            } else {
               throw new IllegalArgumentException("Unsupported encoding");
            }
         } else {
            throw new IllegalArgumentException("capacity <= 0");
         }
      } else {
         throw null;
      }
   }

   public void close() throws IOException {
      synchronized (this.in) {
         if (this.buf != null) {
            this.buf = null;
            this.in.close();
         }
      }
   }

   public String readLine() throws IOException {
      synchronized (this.in) {
         if (this.buf == null) {
            throw new IOException("LineReader is closed");
         }
         // The buffer is refilled only after every byte in it has been consumed.
         if (this.pos >= this.end) {
            this.fill();
         }
         for (int i = this.pos; i != this.end; i++) {
            byte[] buffer = this.buf;
            // Byte 10 is LF and 13 is CR. For a buffer holding "ab\r\ncd\n" from pos 0, the LF at
            // index 3 follows a CR, so the line is "ab" and pos becomes 4; the next call returns
            // "cd".
            if (buffer[i] == 10) {
               int lineEnd;
               if (i != this.pos) {
                  lineEnd = i - 1;
                  if (buffer[lineEnd] != 13) {
                     lineEnd = i;
                  }
               } else {
                  lineEnd = i;
               }
               int start;
               // Decoding by charset name can throw UnsupportedEncodingException, which is an
               // IOException.
               String line = new String(this.buf, start = this.pos, lineEnd - start, this.charset.name());
               i++;
               this.pos = i;
               return line;
            }
         }
         // No line break in the buffer: collect bytes across refills.
         ByteArrayOutputStream out = new ByteArrayOutputStream(this.end - this.pos + 80) {
            @Override
            public String toString() {
               // A CR left at the end of the collected bytes is dropped, which covers a CRLF split
               // across two refills.
               int length = count > 0 && buf[count - 1] == 13 ? count - 1 : count;
               try {
                  return new String(buf, 0, length, LineReader.this.charset.name());
               } catch (UnsupportedEncodingException e) {
                  throw new AssertionError(e);
               }
            }
         };
         while (true) {
            byte[] buffer = this.buf;
            int start = this.pos;
            out.write(buffer, start, this.end - start);
            // If this fill throws EOFException, end stays at -1, and that is the state
            // isEndOfStream reports.
            this.end = -1;
            this.fill();
            for (int i = this.pos; i != this.end; i++) {
               byte[] refilled = this.buf;
               if (refilled[i] == 10) {
                  int lineStart = this.pos;
                  // Nothing is written when the LF is the very first byte of the refilled buffer.
                  if (i != lineStart) {
                     out.write(refilled, lineStart, i - lineStart);
                  }
                  i++;
                  this.pos = i;
                  return out.toString();
               }
            }
         }
      }
   }

   public boolean isEndOfStream() {
      return this.end == -1;
   }

   private void fill() throws IOException {
      InputStream stream = this.in;
      byte[] buffer = this.buf;
      int read = stream.read(buffer, 0, buffer.length);
      if (read == -1) {
         throw new EOFException();
      } else {
         this.pos = 0;
         this.end = read;
      }
   }
}
