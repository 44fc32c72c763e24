package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder base whose onTransact checks the interface token on every interface call before handing
 * the call to onCustomTransact.
 */
public class BinderStub extends Binder implements IInterface {
    protected BinderStub(String str) {
        attachInterface(this, str);
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
        // Only codes up to 0xFFFFFF are interface calls; higher codes go to Binder first
        if (code <= 16777215) {
            parcel.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, parcel, parcel2, flags)) {
            return true;
        }
        return onCustomTransact(code, parcel, parcel2, flags);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Receives every interface call and any higher code that Binder's own handling did not
     * consume; this base throws, so subclasses must override it.
     */
    protected boolean onCustomTransact(int i, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
        throw null;
    }
}
