/*
 * Dispatches incoming IRevocationService transactions by code: 1 calls signOut, 2 calls
 * revokeAccess, and any other code returns false as unhandled. Neither call reads arguments or
 * writes a reply.
 */
package o;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class RevocationServiceStub extends RemoteStub implements IRevocationService {
    public RevocationServiceStub() {
        super("com.google.android.gms.auth.api.signin.internal.IRevocationService");
    }

    @Override // o.RemoteStub
    protected final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            signOut();
        } else if (code != 2) {
            return false;
        } else {
            revokeAccess();
        }
        return true;
    }
}
