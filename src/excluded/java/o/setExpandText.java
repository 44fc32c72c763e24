/*
 * Builds an Intent from an optional getUiLocalesSupported config. It records a fixed event through
 * MyTask first, then returns null when the config is missing or when encodeUtf8Buffer.mayLaunchUrl
 * reports true for the context.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.brilerel.app.R;

public final class setExpandText implements OpportunityAddActivityListDialog {
    private final getUiLocalesSupported config;

    public setExpandText(getUiLocalesSupported config) {
        this.config = config;
    }

    @Override
    public Intent extraCallbackWithResult(Context context) {
        licenseKey.extraCallback(context, "context");
        // Runs before the checks, so the event is recorded even when no Intent is returned.
        MyTask.extraCallback().onMessageChannelReady("menunav_customAppsSublink_click", "");
        if (this.config == null) {
            return null;
        }
        if (encodeUtf8Buffer.mayLaunchUrl(context)) {
            // Duration 0 is Toast.LENGTH_SHORT; the user gets this message instead of an Intent.
            Toast.makeText(context, R.string.activity_custom_app_data, 0).show();
            return null;
        }
        return StatusChangeViewHolder_ViewBinding.extraCallbackWithResult(context, this.config.extraCallback(), this.config.onMessageChannelReady().onNavigationEvent(), this.config.onMessageChannelReady().onMessageChannelReady());
    }
}
