/*
 * Base for server-side Binder objects. attachInterface registers this object under its descriptor,
 * so local queryLocalInterface calls get it back directly. onTransact checks the interface token
 * on app call codes and then routes the call to handleTransaction.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {
  protected RemoteStub(String descriptor) {
    attachInterface(this, descriptor);
  }
  
  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // codes above LAST_CALL_TRANSACTION are system transactions handled by Binder itself
    if (code > 16777215) {
      // A system code that Binder does not handle still falls through to handleTransaction.
      if (super.onTransact(code, data, reply, flags))
        return true; 
    } else {
      // Throws SecurityException when the caller's interface token does not match this descriptor.
      data.enforceInterface(getInterfaceDescriptor());
    } 
    return handleTransaction(code, data, reply, flags);
  }
  
  @Override
  public final IBinder asBinder() {
    return this;
  }
  
  protected boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    throw null;
  }
}
