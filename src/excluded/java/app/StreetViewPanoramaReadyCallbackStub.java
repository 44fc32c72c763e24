/*
 * Binder stub for the Street View panorama ready callback: transaction code 1 carries a delegate
 * binder, which is unwrapped to a StreetViewPanoramaDelegate and passed to
 * onStreetViewPanoramaReady.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class StreetViewPanoramaReadyCallbackStub
  extends MapsBinderStub
  implements StreetViewPanoramaReadyCallback
{
  public StreetViewPanoramaReadyCallbackStub()
  {
    super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback");
  }
  
  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    if (code == 1)
    {
      IBinder binder = data.readStrongBinder();
      StreetViewPanoramaDelegate delegate;
      // A null binder is passed on as a null delegate rather than wrapped in a proxy.
      if (binder == null) {
        delegate = null;
      } else {
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
        // same-process binders hand back the delegate itself, remote ones get a proxy
        delegate = localInterface instanceof StreetViewPanoramaDelegate ? (StreetViewPanoramaDelegate)localInterface : new StreetViewPanoramaDelegateProxy(binder);
      }
      ParcelChecks.ensureNoMoreData(data);
      onStreetViewPanoramaReady(delegate);
      // Writes an empty no-exception reply so the caller sees success; any code other than 1
      // returns false as unhandled.
      reply.writeNoException();
      return true;
    }
    return false;
  }
}
