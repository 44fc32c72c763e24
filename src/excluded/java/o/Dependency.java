/*
 * Abstract binder stub for a marker delegate, plus a helper that turns an IBinder into a
 * MarkerDelegate, returning null for a null binder.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class Dependency extends BinderStub implements MarkerDelegate {
    public static MarkerDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
        if (queryLocalInterface instanceof MarkerDelegate) {
            return (MarkerDelegate) queryLocalInterface;
        }
        // The binder has no local MarkerDelegate for this descriptor, so it is wrapped in a proxy.
        return new MarkerDelegateProxy(binder);
    }

    protected Dependency() {
        super(null);
    }
}
