/*
 * Binder interface declaring one remote call that takes a request object and may fail with
 * RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface ImageDownloadInterface extends IInterface {
    void onMessageChannelReady(lambda$initialize$0$com_google_firebase_messaging_FirebaseMessaging$AutoInit request) throws RemoteException;
}
