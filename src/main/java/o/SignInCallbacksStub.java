/*
 * Turns incoming ISignInCallbacks transactions into calls. Code 101 reads an account and then a
 * Status for onSignInResult, while codes 102 and 103 each read one Status for the sign-out and
 * revocation results.
 */
package o;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends RemoteStub implements ISignInCallbacks {
    public SignInCallbacksStub() {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
    }

    @Override // o.RemoteStub
    protected final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 101) {
            // Reads happen in argument order, so the sender must write the account before the
            // status.
            onSignInResult(ParcelHelper.readParcelable(data, GoogleSignInAccount.CREATOR), ParcelHelper.readParcelable(data, Status.CREATOR));
        } else if (code == 102) {
            onSignOutResult(ParcelHelper.readParcelable(data, Status.CREATOR));
        } else if (code != 103) {
            return false;
        } else {
            onRevokeAccessResult(ParcelHelper.readParcelable(data, Status.CREATOR));
        }
        // Only handled codes get a no-exception reply; unknown codes return false with nothing
        // written.
        reply.writeNoException();
        return true;
    }
}
