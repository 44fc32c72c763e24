/*
 * Client-side binder proxy for the IAccountAccessor interface: getAccount sends transaction code 2
 * with the request parcel from RemoteProxy and reads an Account back from the reply.
 */
package o;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AccountAccessorProxy extends RemoteProxy implements AccountAccessor {
    @Override
    public final Account getAccount() throws RemoteException {
        Parcel reply = transact(2, obtainRequestParcel());
        Account retValue = (Account) ParcelUtil.readParcelable(reply, Account.CREATOR);
        // The reply is recycled only after the Account has been read out of it.
        reply.recycle();
        return retValue;
    }

    AccountAccessorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IAccountAccessor");
    }
}
