/*
 * Computes one SHA-256 digest over the contents of a list of files and returns it as URL-safe
 * Base64 with no padding and no line breaks.
 */
package o;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

final class FileDigest
{
    /**
     * Feeds every file into one SHA-256 digest in list order, so reordering the files changes the
     * result. Boundaries between files are not marked.
     */
    static String computeDigest(final List list) throws NoSuchAlgorithmException, IOException {
        final MessageDigest instance = MessageDigest.getInstance("SHA256");
        final byte[] array = new byte[8192];
        // The list must hold File objects; an empty list yields the digest of no input.
        for (final File file : (List<File>)list) {
            final FileInputStream fileInputStream = new FileInputStream(file);
            try {
                int read;
                // Reads in 8192-byte chunks until read returns -1; a read of zero bytes adds
                // nothing to the digest.
                do {
                    read = fileInputStream.read(array);
                    if (read > 0) {
                        instance.update(array, 0, read);
                    }
                } while (read != -1);
            }
            catch (final Throwable t) {
                // On any failure the stream is closed, a failure in close is ignored, and the
                // original error is rethrown, so one missing or unreadable file fails the whole
                // digest.
                try {
                    fileInputStream.close();
                }
                catch (Throwable t2) {}
                throw t;
            }
            fileInputStream.close();
        }
        // The 32-byte digest becomes 43 characters, with - and _ in place of + and /.
        return Base64.encodeToString(instance.digest(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
