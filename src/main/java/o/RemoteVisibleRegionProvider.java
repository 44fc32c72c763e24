/*
 * Binder interface whose single call returns the map's current VisibleRegion.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.maps.model.VisibleRegion;

public interface RemoteVisibleRegionProvider extends IInterface {
    VisibleRegion getVisibleRegion() throws RemoteException;
}
