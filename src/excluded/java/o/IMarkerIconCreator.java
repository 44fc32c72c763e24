/*
 * Remote-callable contract that maps a marker delegate to a bitmap descriptor, in two variants.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface IMarkerIconCreator extends IInterface {
    BitmapDescriptor createIcon(IMarkerDelegate markerDelegate) throws RemoteException;

    BitmapDescriptor createIconWithResult(IMarkerDelegate markerDelegate) throws RemoteException;
}
