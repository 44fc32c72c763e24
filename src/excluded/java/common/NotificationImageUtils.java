/*
 * Sorts notification timestamps into day-based age groups, manages one image file per notification
 * under a storage directory, and normalises image URLs. The date check drops the time of day by
 * formatting both moments as day-month-year strings and parsing them back. This uses one lazily
 * created SimpleDateFormat shared through a static field. Image paths, deletion and cleanup all
 * resolve the same imageDirectory through StorageUtils. Cleanup also removes an older
 * "Notification_Images" directory.
 */
package common;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.notifications.NotificationPayload;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NotificationImageUtils {
    private static SimpleDateFormat dateFormat;
    private static String imageDirectory = "/SampleApp/Notification_Images";

    // 1: not before today, 2: at most seven days ago, 3: older
    public static int getAgeCategory(long time) {
        // The difference is computed before the today check, even when the result is 1.
        DateDifference difference = getDifference(time);
        if (!isBeforeToday(time)) {
            return 1;
        }
        // Examples: three days ago gives 2, ten days ago gives 3, and any time today or in the
        // future gives 1.
        return difference.getDays() <= 7 ? 2 : 3;
    }

    public static boolean isBeforeToday(long time) {
        dateFormat = getDateFormat();
        String givenDate = dateFormat.format(new Date(time));
        String today = dateFormat.format(new Date());
        try {
            // Both dates are reduced to midnight of their day, so a time late yesterday counts as
            // before today, and any time today does not. A parse failure answers false.
            return dateFormat.parse(today).after(dateFormat.parse(givenDate));
        } catch (ParseException unused) {
            return false;
        }
    }

    public static DateDifference getDifference(long time) {
        try {
            return AppUtils.getDifferenceFromNow(AppUtils.convertDate(new Date(time)));
        } catch (Exception unused) {
            // On any failure, a default DateDifference is returned instead of throwing.
            return new DateDifference();
        }
    }

    private static SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("dd-MM-yyyy", LocaleUtils.DEFAULT_LOCALE);
        }
        return dateFormat;
    }

    public static String getImagePath(Context context, NotificationPayload notificationPayload) {
        if (notificationPayload == null) {
            return null;
        }
        // The file name depends only on the payload id, so two payloads with the same id share one
        // image path.
        String fileName = "img_" + notificationPayload.getId() + ".png";
        File directory = StorageUtils.getDirectory(context, imageDirectory);
        if (!directory.exists()) {
            // The directory is created if it is missing. The mkdirs result is not checked, so the
            // returned path may point into a directory that does not exist.
            directory.mkdirs();
        }
        return new File(directory, fileName).getAbsolutePath();
    }

    public static void deleteFile(String path) {
        // Null or empty paths are ignored. Failures while deleting are swallowed, so callers get
        // no sign of success.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        try {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception unused) {
        }
    }

    public static void cleanUpImages(Context context) {
        // The legacy directory is removed first, through FileManager. The current directory is
        // then removed through AppUtils.deleteDirectory.
        removeLegacyImages(context);
        File directory = StorageUtils.getDirectory(context, imageDirectory);
        if (directory.exists()) {
            AppUtils.deleteDirectory(context, directory);
        }
    }

    private static void removeLegacyImages(Context context) {
        File directory = StorageUtils.getDirectory(context, "Notification_Images");
        if (directory.exists()) {
            FileManager.getInstance(context).delete(directory.getAbsolutePath());
        }
    }

    public static String addHttpsPrefix(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return imageUrl;
        }
        return (imageUrl.contains("https://") || imageUrl.contains("http://")) ? imageUrl : "https://" + imageUrl;
    }
}
