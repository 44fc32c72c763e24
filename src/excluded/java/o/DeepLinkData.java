package o;

import android.content.Context;

public final class DeepLinkData implements AttachmentUploadParams {

    @Override
    public boolean handle(Context context, Object item) {
       
        if (item != null) {
            // The support check runs before the type check, so any non-null item fails without
            // support.
            if (!DeepLinkSupport.isAvailable(context)) {
                return false;
            }

            // Only String items are opened, through the ListTheme handler.
            if (item instanceof String) {
                String link = (String) item;
                return ListTheme.INSTANCE.getDeepLinkHandler().open(context, link);
            }
        }

        return false;
    }
}
