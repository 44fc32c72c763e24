/*
 * Binder interface that receives one Bundle; each call can fail with RemoteException.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleCallback extends IInterface {

    void onBundleReceived(Bundle bundle) throws RemoteException;
}
