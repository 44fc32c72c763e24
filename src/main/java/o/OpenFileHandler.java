/*
 * Opens a notification's attachment in another app. When the payload has a non-empty attachment
 * path, it builds a view intent for a content URI of that file and starts it.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.brilerel.app.models.notifications.NotificationPayload;
import com.brilerel.app.notification.NotificationActionData;

import java.io.File;
import java.net.URLConnection;

public class OpenFileHandler extends NotificationActionHandler {

    @Override
    protected void handleAction(Context context, NotificationPayload notificationPayload, NotificationActionData notificationActionData) {
        if (notificationPayload != null && !TextUtils.isEmpty(notificationPayload.getAttachmentPath())) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // NEW_TASK is needed to start an activity from a non-activity context. The read grant
            // lets the receiving app open the content URI.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

            File dowloadedFile = new File(notificationPayload.getAttachmentPath());
            // getUriForFile throws IllegalArgumentException when the file lies outside the paths
            // set for this authority.
            Uri uri = FileProvider.getUriForFile(context, "com.brilerel.nextgen.provider", dowloadedFile);
            // The MIME type is guessed from the file name's extension and is null when the
            // extension is unknown.
            intent.setDataAndType(uri,
                    URLConnection.guessContentTypeFromName(dowloadedFile.getName()));
            context.startActivity(intent);
        }
    }

}
