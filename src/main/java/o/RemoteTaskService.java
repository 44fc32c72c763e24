/*
 * Binder interface exposing one remote call, runTask, which may throw RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteTaskService extends IInterface {

    void  runTask() throws RemoteException;
}
