/*
 * Server-side base for ICertData: subclasses implement getDescriptor and getVersion, and
 * dispatchTransaction maps incoming codes 1 and 2 to them. These are the same codes that
 * CertDataProxy sends. asInterface hands back the local object when the binder lives in this
 * process and wraps any other binder in a CertDataProxy.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CertDataStub extends InterfaceStub implements CertData {

    public static CertData asInterface(IBinder binder) {
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        // queryLocalInterface finds an object only for a binder in this process, so a remote
        // binder falls through to the proxy.
        return localInterface instanceof CertData ? (CertData) localInterface : new CertDataProxy(binder);
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                BitmapDescriptor descriptor = getDescriptor();
                // The status header is written before the result so the proxy side can read it
                // first.
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, descriptor);
                return true;
            case 2:
                int version = getVersion();
                reply.writeNoException();
                reply.writeInt(version);
                return true;
            // Codes other than 1 and 2 are reported as not handled.
            default:
                return false;
        }
    }

    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }
}
