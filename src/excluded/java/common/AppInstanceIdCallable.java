/*
 * Wraps a consent-gated lookup of the app instance id in a Callable, so the service and app info
 * captured at construction are only read when call() runs.
 */
package common;

import java.util.concurrent.Callable;

final class AppInstanceIdCallable implements Callable {
    final MeasurementService service;
    final com.google.android.gms.measurement.internal.zzq appInfo;

    AppInstanceIdCallable(MeasurementService service, com.google.android.gms.measurement.internal.zzq appInfo) {
        this.service = service;
        this.appInfo = appInfo;
    }

    // Returns the app instance id only when analytics storage consent is granted.
    @Override
    public final Object call() throws Exception {
        // Both checks must report ANALYTICS_STORAGE granted; && short-circuits, so the settings
        // parsed from requestPostMessageChannel are read only when the service-side settings pass.
        if (this.service.getConsentSettings((String) Preconditions.checkNotNull(this.appInfo.extraCallback)).isGranted(ConsentType.ANALYTICS_STORAGE) && ConsentChecker.parse(this.appInfo.requestPostMessageChannel).isGranted(ConsentType.ANALYTICS_STORAGE)) {
            return this.service.getAppRecord(this.appInfo).getAppInstanceId();
        }
        this.service.getLogger().warning().log("Analytics storage consent denied. Returning null app instance id");
        return null;
    }
}
