/*
 * Base for client-side Binder proxies. A subclass gets a parcel already stamped with the interface
 * descriptor, writes its arguments, then sends it one-way or waits for a reply. Both send paths
 * recycle the request parcel in finally, so it must not be touched after sending. A returned reply
 * parcel belongs to the caller, who reads and recycles it.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
  private final IBinder remote;
  
  private final String descriptor;
  
  protected final void transact(int code, Parcel data) throws RemoteException {
    try {
      // flag 1 makes this a one-way call without a reply parcel
      remote.transact(code, data, null, 1);
      return;
    } finally {
      data.recycle();
    } 
  }
  
  protected final Parcel obtainParcel() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    return parcel;
  }
  
  protected final Parcel obtainData() {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(this.descriptor);
    return data;
  }

  protected final Parcel transactAndReadReply(int code, Parcel data) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      this.remote.transact(code, data, reply, 0);
      // A runtime exception that the remote side wrote into the reply is rethrown here, and the
      // catch recycles the reply before passing it on.
      reply.readException();
      return reply;
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      data.recycle();
    }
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
