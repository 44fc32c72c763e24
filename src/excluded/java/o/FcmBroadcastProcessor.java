/*
 * Binder interface for asking a service to attest a nonce, with the answer delivered through a
 * callback.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface FcmBroadcastProcessor extends IInterface {
    void attest(SafetyNetCallback callback, byte[] nonce, String apiKey) throws RemoteException;
}
