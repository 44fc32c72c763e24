/*
 * Exposes one boolean measurement flag, registered with its key and the value true, and read
 * through a shared static holder.
 */
package o;

public final class AudienceDynamicFilterFlag implements listAppExceptionMarkerFiles {
    public static final onRolloutsStateChanged audienceDynamicFiltersOobFix = new getDeviceFile(getAppFile.extraCallbackWithResult("com.google.android.gms.measurement"))
            .onNavigationEvent().onMessageChannelReady()
            .onNavigationEvent("measurement.audience.dynamic_filters.oob_fix", true);

    @Override
    public final boolean onMessageChannelReady() {
        // Unboxes the holder's value; a null or non-Boolean value would throw here.
        return ((Boolean) audienceDynamicFiltersOobFix.onNavigationEvent()).booleanValue();
    }

    @Override
    public final boolean extraCallbackWithResult() {
        return true;
    }
}
