/*
 * Binder interface that starts a sign-in or a silent sign-in with given options; results come back
 * through the supplied ISignInCallbacks.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public interface ISignInService extends IInterface {
    void signIn(ISignInCallbacks callbacks, GoogleSignInOptions googleSignInOptions) throws RemoteException;

    void silentSignIn(ISignInCallbacks callbacks, GoogleSignInOptions googleSignInOptions) throws RemoteException;
}
