/*
 * Checks the session, stores what FileIdExtractor derives from the file list via SecretKeyStore,
 * then returns UploadManager's upload result, all under this handler's lock.
 */
package o;

import android.content.Context;

import java.util.List;

public class FileUploadHandler implements ActionHandler {

    @Override
    public boolean handle(Context context, Object data) {
        synchronized (this) {
            if (data == null || !SessionValidator.isSessionValid(context)) {
                return false;
            }

            try {
                List files = (List) data;
                SecretKeyStore secretKeyStore = new SecretKeyStore();
                secretKeyStore.store(context, FileIdExtractor.extract(files));
                return UploadManager.getInstance().upload(context, files);
            } catch (Exception e) {
                return false;
            }
        }
    }
}
