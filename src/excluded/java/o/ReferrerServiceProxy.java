/*
 * Client-side binder proxy for the interface named by the descriptor string passed to the
 * superclass. It sends a Bundle as transaction code 1 and reads a Bundle back from the reply.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReferrerServiceProxy extends unqualified implements ReferrerService {
    ReferrerServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    @Override
    public final Bundle onNavigationEvent(Bundle bundle) throws RemoteException {
        Parcel data = ICustomTabsCallback();
        ParcelHelper.onMessageChannelReady(data, bundle);
        Parcel reply = onNavigationEvent(1, data);
        Bundle bundle2 = (Bundle) ParcelHelper.onMessageChannelReady(reply, Bundle.CREATOR);
        // The reply is recycled only after the Bundle has been read from it.
        reply.recycle();
        return bundle2;
    }
}
