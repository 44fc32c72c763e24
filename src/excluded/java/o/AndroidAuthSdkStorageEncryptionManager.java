/*
 * Saves, deletes and reads SelectedFilters by id through the store reached by
 * isValidCallingApp.extraCallback().extraCallback(context).mayLaunchUrl(). The filters are
 * converted to and from JSON with stopAudioOnClick. The write methods log any exception and return
 * -1, while the read returns null.
 */
package o;

import android.content.Context;
import com.brilerel.app.models.filter.SelectedFilters;

public final class AndroidAuthSdkStorageEncryptionManager {
    public final long extraCallbackWithResult(Context context, String filterId, SelectedFilters selectedFilters) {
        licenseKey.extraCallback(context, "context");
        licenseKey.extraCallback(filterId, "filterId");
        licenseKey.extraCallback(selectedFilters, "selectedFilters");
        try {
            // When __vector_len.extraCallbackWithResult(selectedFilters) is true, the stored row
            // is deleted instead of saved, and the 1 or -1 from the delete is returned.
            if (!__vector_len.extraCallbackWithResult(selectedFilters)) {
                String json = new stopAudioOnClick().extraCallbackWithResult(selectedFilters);
                SettablePlatformComponents$SettablePlatformComponentsBuilder entity = new SettablePlatformComponents$SettablePlatformComponentsBuilder(filterId, json);
                return isValidCallingApp.extraCallback().extraCallback(context).mayLaunchUrl().onNavigationEvent(entity);
            }
            return ICustomTabsCallback(context, filterId);
        } catch (Exception e) {
            exception.onMessageChannelReady("insertion failed " + e.getMessage(), "EntitySelectedFiltersDBOperation");
            return -1;
        }
    }

    public final long ICustomTabsCallback(Context context, String filterId) {
        licenseKey.extraCallback(context, "context");
        licenseKey.extraCallback(filterId, "filterId");
        try {
            isValidCallingApp.extraCallback().extraCallback(context).mayLaunchUrl().onMessageChannelReady(filterId);
            return 1;
        } catch (Exception e) {
            exception.onMessageChannelReady("removal failed " + e.getMessage(), "EntitySelectedFiltersDBOperation");
            return -1;
        }
    }

    public final SelectedFilters extraCallbackWithResult(Context context, String entityId) {
        licenseKey.extraCallback(context, "context");
        licenseKey.extraCallback(entityId, "entityId");
        try {
            String json = isValidCallingApp.extraCallback().extraCallback(context).mayLaunchUrl().extraCallbackWithResult(entityId);
            return new stopAudioOnClick().onMessageChannelReady(json, SelectedFilters.class);
        } catch (Exception e) {
            // Any exception from the lookup or the JSON parse yields null, and nothing is logged.
            return null;
        }
    }
}
