/*
 * Binder stub base for the Maps polyline delegate interface, whose asInterface turns an IBinder
 * into a PolylineDelegate.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class PolylineDelegateStub extends ProxyBase implements PolylineDelegate {
    /**
     * Returns null for a null binder and the local object when the binder already implements the
     * interface in this process. Otherwise it returns a PolylineDelegateProxy that forwards calls
     * across the binder.
     */
    public static PolylineDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
        if (queryLocalInterface instanceof PolylineDelegate) {
            return (PolylineDelegate) queryLocalInterface;
        }
        return new PolylineDelegateProxy(iBinder);
    }

    protected PolylineDelegateStub() {
        super(null);
    }
}
