/*
 * Turns font data into read-only memory-mapped byte buffers. A resource font is copied into a
 * uniquely named temp file in the cache directory, mapped, and then the file is deleted. A content
 * URI is mapped straight from its opened file descriptor. fetchFonts maps each successful result
 * once per URI and returns a read-only map. Failures in these helpers come back as null or false,
 * not as caught exceptions.
 */
package core;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FontFileUtil {
    public static File createTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // The name carries the process and thread ids, so concurrent callers use distinct names;
        // suffixes 0 to 99 are tried, and null is returned if none can be created.
        String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                // createNewFile returns false when the file already exists, and an IOException
                // also moves on to the next suffix.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    private static ByteBuffer mmap(File file) {
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            FileChannel channel = fileInputStream.getChannel();
            long size = channel.size();
            // A mapping stays valid after its channel is closed, so the buffer can be returned
            // from inside try-with-resources.
            MappedByteBuffer map = channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            return map;
        } catch (IOException e) {
            return null;
        }
    }

    public static ByteBuffer mmap(Context context, CancellationSignal cancellationSignal, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try (ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(uri, "r", cancellationSignal)) {
            // The resolver can return null for a URI; an IOException, including failure to open,
            // also yields null.
            if (openFileDescriptor == null) {
                return null;
            }
            try (FileInputStream fileInputStream = new FileInputStream(openFileDescriptor.getFileDescriptor())) {
                FileChannel channel = fileInputStream.getChannel();
                long size = channel.size();
                MappedByteBuffer map = channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
                return map;
            }
        } catch (IOException e) {
            return null;
        }
    }

    public static ByteBuffer fromResource(Context context, Resources resources, int i) {
        File createTempFile = createTempFile(context);
        if (createTempFile == null) {
            return null;
        }
        try {
            if (copyResourceToFile(createTempFile, resources, i)) {
                ByteBuffer mmap = mmap(createTempFile);
                return mmap;
            }
            return null;
        } finally {
            // The temp file is deleted on every path: after mapping, after a failed copy, and on
            // an exception.
            createTempFile.delete();
        }
    }

    public static boolean copyToFile(File file, InputStream inputStream) {
        // Permits disk writes under StrictMode on this thread for the copy; the previous policy is
        // restored in finally.
        StrictMode.ThreadPolicy allowThreadDiskWrites = StrictMode.allowThreadDiskWrites();
        FileOutputStream fileOutputStream = null;
        try {
            // Opened without append, so any existing content is overwritten.
            fileOutputStream = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            // True only after the whole stream is copied; the input stream is left open for its
            // owner to close.
            return true;
        } catch (IOException iOException) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + iOException.getMessage());
            return false;
        } finally {
            closeQuietly(fileOutputStream);
            StrictMode.setThreadPolicy(allowThreadDiskWrites);
        }
    }

    public static boolean copyResourceToFile(File file, Resources resources, int i) {
        InputStream openRawResource = null;
        try {
            openRawResource = resources.openRawResource(i);
            return copyToFile(file, openRawResource);
        } finally {
            // The resource stream is closed even when the copy fails or throws.
            closeQuietly(openRawResource);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    public static Map<Uri, ByteBuffer> fetchFonts(Context context, FontsProvider.FontResult[] fontResults, CancellationSignal cancellationSignal) {
        Map hashMap = new HashMap();
        for (FontsProvider.FontResult fontResult : fontResults) {
            // Only results with code 0 are mapped; a URI seen twice is mapped once, and a failed
            // mapping stores null for that URI.
            if (fontResult.getResultCode() == 0) {
                Uri uri = fontResult.getUri();
                if (!hashMap.containsKey(uri)) {
                    hashMap.put(uri, mmap(context, cancellationSignal, uri));
                }
            }
        }
        // Callers get a view they cannot modify.
        return Collections.unmodifiableMap(hashMap);
    }
}
