package o;

import android.content.Context;

public final class DeepLinkData implements AttachmentUploadParams {

    @Override
    public boolean save(Context context, Object item) {
       
        if (item != null) {
            // The sign-in check runs before the type check, so any non-null item fails while
            // signed out.
            if (!SessionManager.isUserLoggedIn(context)) {
                return false;
            }

            // Only String items are kept, in the template store.
            if (item instanceof String) {
                String link = (String) item;
                return TemplateStore.loader().saveTemplates(context, link);
            }
        }

        return false;
    }
}
