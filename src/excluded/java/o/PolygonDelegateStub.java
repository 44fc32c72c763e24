/*
 * Converts a binder into a PolygonDelegate: a null binder gives null, a binder whose object is
 * local yields that object, and any other binder is wrapped in a PolygonDelegateProxy.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class PolygonDelegateStub extends RemoteStub implements PolygonDelegate {
    public static PolygonDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
        if ((localInterface instanceof PolygonDelegate)) {
            return (PolygonDelegate) localInterface;
        }
        return new PolygonDelegateProxy(binder);
    }

    protected PolygonDelegateStub() {
        super(null);
    }

}
