/*
 * Binder interface notified with the clicked PointOfInterest; calls may throw RemoteException
 * across processes.
 */
package app;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface PoiClickCallback
  extends IInterface
{
  public abstract void onPoiClick(com.google.android.gms.maps.model.PointOfInterest pointOfInterest)
    throws RemoteException;
}
