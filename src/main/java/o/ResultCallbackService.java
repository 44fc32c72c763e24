/*
 * Binder interface for a call that passes a string, a Bundle and a ResultCallback.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallbackService extends IInterface {
    void onResult(String str, Bundle bundle, ResultCallback resultCallback) throws RemoteException;
}
