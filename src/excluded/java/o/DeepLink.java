/*
 * Opens a String item as a deep link through the registry, returning false for null or non-String
 * items or when deep linking is unavailable.
 */
package o;

import android.content.Context;

public class DeepLink implements AttachmentUploadParams {

    @Override
    public boolean handle(Context context, Object item) {
 
        if (item != null)
        {
            if (!DeepLinkSupport.isAvailable(context))
            {
                return false;
            }

            if (item instanceof String)
            {
                String link = (String) item;
                return DeepLinkRegistry.get().open(context, link);
            }
        }

        return false;
    }
}
