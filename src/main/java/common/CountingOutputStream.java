/*
 * An output stream that discards every byte written to it and keeps only a running total, read
 * back through getCount.
 */
package common;

import java.io.OutputStream;

final class CountingOutputStream extends OutputStream {
   private long byteCount = 0L;

   final long getCount() {
      return this.byteCount;
   }

   @Override
   public final void write(int b) {
      ++this.byteCount;
   }

   @Override
   public final void write(byte[] bytes) {
      this.byteCount += (long)bytes.length;
   }

   @Override
   public final void write(byte[] bytes, int offset, int length) {
      // The offset + length >= 0 check catches int overflow; for example, offset 10 with length
      // Integer.MAX_VALUE wraps to a negative sum.
      if (offset >= 0 && offset <= bytes.length && length >= 0 && offset + length <= bytes.length && offset + length >= 0) {
         this.byteCount += (long)length;
      } else {
         throw new IndexOutOfBoundsException();
      }
   }
}
