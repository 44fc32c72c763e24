/*
 * Forwards error events for an app id to the owning service's scheduler under the fixed name _err.
 */
package app;

import android.os.Bundle;
import android.text.TextUtils;

final class ErrorEventListener implements EventLogger {
    @Override
    public final void onEvent(String appId, String name, Bundle params) {
        // Without an app id nothing is posted. A message is logged only when the service's runtime
        // exists.
        if (TextUtils.isEmpty(appId)) {
            AnalyticsService service = owner;
            if (AnalyticsService.runtimeOf(service) != null) {
                AnalyticsService.runtimeOf(service).logger().channel().log("AppId not known when logging event", "_err");
            }
            return;
        }
        owner.scheduler().post(new LogEventTask(this, appId, "_err", params));
    }

    final AnalyticsService owner;

    ErrorEventListener(AnalyticsService service) {
        this.owner = service;
    }
}
