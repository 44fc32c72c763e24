package o;

import android.content.Context;

import com.brilerel.app.models.notifications.NotificationPayload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads a push message's attachment into the cache folder, named by the message id, and gives
 * the file's path; null when the download fails.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static String loadImage(Context context, NotificationPayload payload) {
        File file = new File(context.getCacheDir(), "notification_" + payload.getId());
        try (InputStream in = new URL(payload.getAttachment()).openStream();
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            file.delete();
            return null;
        }
    }
}
