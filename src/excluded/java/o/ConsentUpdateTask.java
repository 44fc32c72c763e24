/*
 * Runnable that stores the consent settings for one app package and applies them if they changed.
 * run initializes the service core, requires the worker thread and a ready core, and parses the
 * new consent string. It then reads the stored value, saves the new one and calls applyConsent
 * only when the two differ.
 */
package o;

final class ConsentUpdateTask implements Runnable {

    ConsentUpdateTask(PoolableExecutors.DefaultExecutorFactory serviceBase, com.google.android.gms.measurement.internal.zzq zzq) {
        this.factory = serviceBase;
        this.appMetadata = zzq;
    }

    final com.google.android.gms.measurement.internal.zzq appMetadata;

    final PoolableExecutors.DefaultExecutorFactory factory;

    @Override
    public final void run() {
        PoolableExecutors.DefaultExecutorFactory.getServiceCore(factory).initialize();

        MeasurementServiceCore core = PoolableExecutors.DefaultExecutorFactory.getServiceCore(factory);

        com.google.android.gms.measurement.internal.zzq minCons = this.appMetadata;
        core.getScheduler().checkOnWorkerThread();
        core.checkReady();

        // The package name keys the stored consent, so it must be non-null.
        ArgumentChecks.checkNotNull(minCons.extraCallback);
        ConsentSettings consent = ConsentSettings.fromString(minCons.requestPostMessageChannel);
        // This is read before setConsent overwrites it, so the comparison below sees the previous
        // value.
        ConsentSettings storedConsent = core.getConsent(minCons.extraCallback);
        core.getLog().verbose().log("Setting consent, package, consent", minCons.extraCallback, consent);
        core.setConsent(minCons.extraCallback, consent);

        if (consent.differsFrom(storedConsent)) {
            core.applyConsent(minCons);
        }
    }
}
