/*
 * Binder interface for sending a named message or event with a Bundle of extras, each call taking
 * a ResultCallback.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallbacks extends IInterface {
  void sendMessage(String name, Bundle extras, ResultCallback callback) throws RemoteException;
  
  void sendEvent(String name, Bundle extras, ResultCallback callback) throws RemoteException;
}
