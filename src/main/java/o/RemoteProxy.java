package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
  private final IBinder remote;
  
  private final String descriptor;
  
  /**
   * Data is recycled in finally, even if transact throws, so callers must not reuse it afterwards.
   */
  protected final void transact(int code, Parcel data) throws RemoteException {
    try {
      // flag 1 makes this a one-way call without a reply parcel
      remote.transact(code, data, null, 1);
      return;
    } finally {
      data.recycle();
    } 
  }
  
  /**
   * The interface token goes first because the receiving stub checks it before reading arguments.
   */
  protected final Parcel obtainParcel() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    return parcel;
  }
  
  protected RemoteProxy(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }
  
  @Override
  public final IBinder asBinder() {
    return remote;
  }
}
