/*
 * Receives a stream of entries, each a header read by EntryReader followed by its data, and routes
 * each entry by its kind. The routes are: forward everything to the sink at running offsets,
 * extract the data into a file under the target directory, or forward the header and data to the
 * sink. The fields remaining, written, entry and fileStream carry progress between write calls, so
 * a chunk may end anywhere inside a header or inside an entry's data.
 */
package o;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

final class setNamespace extends OutputStream {
   private long remaining;
   private FileOutputStream fileStream;
   private long written;
   private EntryInfo entry;
   private final EntryReader entryReader = new EntryReader();
   private final File directory;
   private final OutputSink sink;

   setNamespace(File directory, OutputSink sink) {
      this.directory = directory;
      this.sink = sink;
   }

   /**
    * Both paths are made canonical before comparing, so a name like "../x" under /data/out
    * resolves to /data/x and is rejected. The separator is added to the prefix so that a sibling
    * such as /data/outside does not pass as being inside /data/out.
    */
   private File resolveEntryFile(String name) throws IOException {
      File file = new File(this.directory, name);
      String base = (this.directory != null ? this.directory : new File("")).getCanonicalPath();
      String prefix = base.endsWith(File.separator) ? base : base + File.separator;
      if (!file.getCanonicalPath().startsWith(prefix)) {
         throw new IOException("Entry is outside of the target directory: " + name);
      }

      return file;
   }

   @Override
   public final void write(int value) throws IOException {
      // Single bytes and whole arrays both go through the ranged write, so the entry state is
      // advanced in one place only.
      this.write(new byte[]{(byte)value}, 0, 1);
   }

   @Override
   public final void write(byte[] bytes) throws IOException {
      this.write(bytes, 0, bytes.length);
   }

   @Override
   public final void write(byte[] bytes, int offset, int length) throws IOException {
      while (length > 0) {
         // No entry in progress: read the next entry header first.
         if (this.remaining == 0L && this.written == 0L) {
            // When the reader returns -1, the call returns at once and the rest of this chunk is
            // not processed.
            int read = this.entryReader.extraCallbackWithResult(bytes, offset, length);
            if (read == -1) {
               return;
            }

            offset += read;
            length -= read;
            this.entry = this.entryReader.extraCallbackWithResult();
            // In this case written becomes the header length and is never reset. The check for a
            // new entry needs written to be zero, so every later byte is treated as this entry's
            // data and placed right after the header.
            if (this.entry.onMessageChannelReady()) {
               this.remaining = 0L;
               this.sink.onNavigationEvent(this.entry.onPostMessage(), 0, this.entry.onPostMessage().length);
               this.written = (long)this.entry.onPostMessage().length;
            } else if (this.entry.isFile() && !this.entry.onRelationshipValidationResult()) {
               this.sink.onMessageChannelReady(this.entry.onPostMessage());
               File file = this.resolveEntryFile(this.entry.extraCallbackWithResult());
               file.getParentFile().mkdirs();
               this.remaining = this.entry.extraCallback();
               this.fileStream = new FileOutputStream(file);
            } else {
               byte[] header = this.entry.onPostMessage();
               this.sink.onNavigationEvent(header, 0, header.length);
               this.remaining = this.entry.extraCallback();
            }
         }

         if (this.entry.onRelationshipValidationResult()) {
            continue;
         }

         int count;
         if (this.entry.onMessageChannelReady()) {
            this.sink.extraCallbackWithResult(this.written, bytes, offset, length);
            this.written += (long)length;
            count = length;
         } else if (this.entry.isFile()) {
            // The count is capped at what the entry still needs, so bytes past its end stay in the
            // chunk and are read as the next header on the next pass.
            count = (int)Math.min((long)length, this.remaining);
            this.fileStream.write(bytes, offset, count);
            this.remaining -= (long)count;
            // The stream is closed as soon as the entry is complete. With remaining and written
            // both zero, the next pass reads a new header.
            if (this.remaining == 0L) {
               this.fileStream.close();
            }
         } else {
            count = (int)Math.min((long)length, this.remaining);
            int headerLength = this.entry.onPostMessage().length;
            long size = this.entry.extraCallback();
            long left = this.remaining;
            // The sink offset is the header length plus the bytes already sent. For example, with
            // a 30-byte header and size 100, the first 40 bytes go at 30 and the next chunk goes
            // at 30 + 100 - 60 = 70.
            this.sink.extraCallbackWithResult(headerLength + size - left, bytes, offset, count);
            this.remaining -= (long)count;
         }

         offset += count;
         length -= count;
      }
   }
}
