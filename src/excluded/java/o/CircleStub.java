/*
 * Base for local circle delegates, with a factory that turns an IBinder into a CircleDelegate.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class CircleStub extends BaseStub implements CircleDelegate {
    /**
     * Returns null for null and the in-process object when the binder is local; otherwise it wraps
     * the binder in a new proxy.
     */
    public static CircleDelegate fromBinder(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate");
        if (queryLocalInterface instanceof CircleDelegate) {
            return (CircleDelegate) queryLocalInterface;
        }
        return new CircleDelegateProxy(iBinder);
    }

    protected CircleStub() {
        super(null);
    }
}
