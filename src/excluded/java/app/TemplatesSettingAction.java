/*
 * Handles the templates entry in settings. It logs a click event, opens TemplatesActivity with a
 * flag marking settings as its origin, and passes 0 to the callback right after starting it,
 * without waiting for that activity.
 */
package app;

import android.content.Context;
import android.content.Intent;

public final class TemplatesSettingAction implements SettingAction<Integer> {
    @Override // app.SettingAction
    public void onClick(Context context, ResultCallback<ActionResult<Integer>> callback) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(callback, "callback");
        EventTracker.getInstance().trackEvent("Settings_templates_click", "");
        Intent intent = new Intent(context, TemplatesActivity.class);
        intent.putExtra("is_coming_from_setting_screen", true);
        context.startActivity(intent);
        callback.onResult(new ActionResult<>(0));
    }
}
