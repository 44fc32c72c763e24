package o;

import android.content.Context;
import android.os.Environment;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.brilerel.app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The web views' script interface (named "Android" in the page): a file that the page holds only
 * as a blob: address, which the download manager can't fetch, is read by the page's script
 * (BlobScript) and handed here as a data URL, and saved to the app's downloads folder under
 * webview_attachments.
 */
public class JsBridge {
    private final Context context;

    public JsBridge(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void saveBlob(String dataUrl, String mimeType) {
        int comma = dataUrl == null ? -1 : dataUrl.indexOf(',');
        boolean saved = false;
        if (comma >= 0) {
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            File folder = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "webview_attachments");
            File file = new File(folder, "download_" + System.currentTimeMillis() + (extension == null ? "" : "." + extension));
            try {
                byte[] bytes = Base64.decode(dataUrl.substring(comma + 1), Base64.DEFAULT);
                if (folder.isDirectory() || folder.mkdirs()) {
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        out.write(bytes);
                    }
                    saved = true;
                }
            } catch (IOException | IllegalArgumentException e) {
                saved = false;
            }
        }
        Toast.makeText(context, saved ? R.string.LSWebview_download_complete_message : R.string.LSWebview_download_failed_message, Toast.LENGTH_SHORT).show();
    }

    /** The script that reads a blob: address in the page and hands its content to saveBlob. */
    public static final class BlobScript {
        private BlobScript() {
        }

        public static String build(String blobUrl, String mimeType) {
            return "javascript:(function() {"
                    + "var xhr = new XMLHttpRequest();"
                    + "xhr.open('GET', '" + blobUrl + "', true);"
                    + "xhr.responseType = 'blob';"
                    + "xhr.onload = function() {"
                    + "if (this.status == 200) {"
                    + "var reader = new FileReader();"
                    + "reader.onloadend = function() { Android.saveBlob(reader.result, '" + mimeType + "'); };"
                    + "reader.readAsDataURL(this.response);"
                    + "}"
                    + "};"
                    + "xhr.send();"
                    + "})()";
        }
    }
}
