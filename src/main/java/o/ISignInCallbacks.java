/*
 * Binder callbacks delivering sign-in, sign-out and revocation outcomes. Each carries a Status,
 * and sign-in also passes the signed-in GoogleSignInAccount.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public interface ISignInCallbacks extends IInterface {
    void onRevokeAccessResult(Status status) throws RemoteException;

    void onSignInResult(GoogleSignInAccount googleSignInAccount, Status status) throws RemoteException;

    void onSignOutResult(Status status) throws RemoteException;
}
