/*
 * Runnable that, when run, fetches the service from the MeasurementExecutor and has it prepare and
 * then handle the stored zzq task, in that order.
 */
package o;

final class OneOffTask implements Runnable {
    final MeasurementExecutor factory;
    final com.google.android.gms.measurement.internal.zzq task;

    @Override // java.lang.Runnable
    public final void run() {
        MeasurementExecutor.getService(this.factory).prepare();
        MeasurementExecutor.getService(this.factory).handle(this.task);
    }

    OneOffTask(MeasurementExecutor factory, com.google.android.gms.measurement.internal.zzq task) {
        this.factory = factory;
        this.task = task;
    }
}
