/*
 * Opens the archive read-only, scans backwards for the end-of-central-directory record, reads the
 * directory's size and offset from it, and runs CRC32 over exactly that byte range. The file is
 * closed in a finally block even when parsing fails.
 */
package o;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

// Computes the CRC32 of a zip archive's central directory.
final class ZipCrcReader {
    static long computeCrc32(File archive) throws IOException {
        RandomAccessFile raf = new RandomAccessFile(archive, "r");
        
        try {
            ZipCrcReader.EndOfCentralDirectory eocd = readEndOfCentralDirectory(raf);
            return computeCrc(raf, eocd);
        } finally {
            raf.close();
        }
    }
    
    static ZipCrcReader.EndOfCentralDirectory readEndOfCentralDirectory(RandomAccessFile raf) throws IOException, ZipException {
        // 22 bytes is the smallest end record, a record with no trailing comment, so this is the
        // last offset where its signature can start.
        long endOfCentralDirectorySignatureOffset = raf.length() - 22L;
        if (endOfCentralDirectorySignatureOffset < 0L) {
            throw new ZipException("File too short to be a zip file: " + raf.length());
        } else {
            // The search window reaches back 65536 bytes, enough to cover the longest archive
            // comment, or to the start of a shorter file.
            long footerStart = 65536L;
            if (footerStart > endOfCentralDirectorySignatureOffset) {
                footerStart = endOfCentralDirectorySignatureOffset;
            }
            
            long eocdStart = endOfCentralDirectorySignatureOffset - footerStart;
            // Reversed because RandomAccessFile.readInt reads big-endian while zip fields are
            // little-endian.
            int scanOffset = Integer.reverseBytes(101010256);
            
            while (true) {
                raf.seek(endOfCentralDirectorySignatureOffset);
                if (raf.readInt() == scanOffset) {
                    // Skips eight bytes of two-byte fields to reach the central directory size.
                    raf.skipBytes(2);
                    raf.skipBytes(2);
                    raf.skipBytes(2);
                    raf.skipBytes(2);
                    ZipCrcReader.EndOfCentralDirectory stats = new ZipCrcReader.EndOfCentralDirectory();
                    // Masks to an unsigned 32-bit value; for example, a field read as -1 becomes
                    // 4294967295.
                    stats.centralDirectorySize = (long) Integer.reverseBytes(raf.readInt()) & 4294967295L;
                    stats.centralDirectoryOffset = (long) Integer.reverseBytes(raf.readInt()) & 4294967295L;
                    return stats;
                }
                
                --endOfCentralDirectorySignatureOffset;
                // For a 100-byte file the scan starts at 78 and stops after offset 0.
                if (endOfCentralDirectorySignatureOffset < eocdStart) {
                    throw new ZipException("End Of Central Directory signature not found");
                }
            }
        }
    }
    
    static long computeCrc(RandomAccessFile raf, ZipCrcReader.EndOfCentralDirectory stats) throws IOException {
        CRC32 crc32 = new CRC32();
        long bytesRemaining = stats.centralDirectorySize;
        raf.seek(stats.centralDirectoryOffset);
        // Reads in chunks of at most 16384 bytes; a size of 40000 is read as 16384, 16384 and
        // 7232.
        int readSize = (int) Math.min(16384L, bytesRemaining);
        byte[] buffer = new byte[16384];
        
        // Stops at end of file or once the whole size is consumed; a size of 0 reads nothing and
        // returns the CRC of no bytes.
        for (int numRead = raf.read(buffer, 0, readSize); numRead != -1; numRead = raf.read(buffer, 0, readSize)) {
            crc32.update(buffer, 0, numRead);
            bytesRemaining -= numRead;
            if (bytesRemaining == 0L) {
                break;
            }
            
            readSize = (int) Math.min(16384L, bytesRemaining);
        }
        
        return crc32.getValue();
    }
    
    /**
     * Holds the two end-record values, both widened to unsigned longs.
     */
    static class EndOfCentralDirectory {
        long centralDirectorySize;
        long centralDirectoryOffset;
        
        EndOfCentralDirectory() {
        }
    }
}
