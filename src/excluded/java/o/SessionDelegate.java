/*
 * Holds a MeasurementService as newSession, rejecting null at construction through NullChecks, so
 * subclasses can rely on it being set. pause and resume forward to that service's scheduler; the
 * delegate keeps no pause state of its own.
 */
package o;

import android.content.Context;

import org.checkerframework.dataflow.qual.Pure;

class SessionDelegate implements MeasurementComponent {
    protected final MeasurementService newSession;

    SessionDelegate(MeasurementService newSession) {
        NullChecks.checkNotNull(newSession);
        this.newSession = newSession;
    }

    @Override // o.MeasurementComponent
    @Pure
    public final MeasurementLogger getLogger() {
        throw null;
    }

    @Override // o.MeasurementComponent
    @Pure
    public final Context getContext() {
        throw null;
    }

    @Override // o.MeasurementComponent
    @Pure
    public final TimeSource getTimeSource() {
        throw null;
    }

    @Override // o.MeasurementComponent
    @Pure
    public final ComponentConfig getConfig() {
        throw null;
    }

    @Override // o.MeasurementComponent
    @Pure
    public final TaskScheduler getScheduler() {
        throw null;
    }

    public void pause() {
        newSession.getScheduler().pause();
    }

    public void resume() {
        newSession.getScheduler().resume();
    }
}
