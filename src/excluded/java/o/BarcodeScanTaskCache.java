/*
 * Creates a BarcodeScanTask for given ScannerOptions, using the SdkContext's Context to pick the
 * scan engine behind it.
 */
package o;

import android.content.Context;

public final class BarcodeScanTaskCache extends InstanceCache {
    private final SdkContext sdkContext;

    public BarcodeScanTaskCache(SdkContext sdkContext) {
        this.sdkContext = sdkContext;
    }

    @Override
    protected final Object create(Object obj) {
        ScannerOptions options = (ScannerOptions) obj;
        Context context = this.sdkContext.getContext();
        ScannerEventLogger logger = EventLoggers.forName(BarcodeFormats.getLoggerName());
        // older Play services versions without the primary engine use the legacy one
        ScanEngine engine = (!PrimaryScanEngine.isAvailable(context) && PlayServicesUtil.getInstance().getApkVersion(context) < 204500000) ? new LegacyScanEngine(context, options, logger) : new PrimaryScanEngine(context, options, logger);
        return new BarcodeScanTask(this.sdkContext, options, engine, logger);
    }
}
