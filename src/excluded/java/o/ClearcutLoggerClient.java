/*
 * Binds to the Clearcut logger service through the base GMS client, which receives the service id
 * 40 and, through the overrides, a minimum APK version, the binder descriptor and the start
 * action. Once a binder is delivered, createServiceInterface turns it into a callable service
 * object.
 */
package o;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ClearcutLoggerClient extends BaseGmsClient {
    public ClearcutLoggerClient(Context context, Looper looper, ClientSettings clientSettings, ApiClient.ConnectionCallbacks callbacks, ApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 40, clientSettings, callbacks, onConnectionFailedListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 11925000;
    }

    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // queryLocalInterface finds an implementation only when the service lives in this process;
        // otherwise calls go through a proxy over the binder.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.clearcut.internal.IClearcutLoggerService");
        return localInterface instanceof ClearcutLoggerService ? (ClearcutLoggerService) localInterface : new ClearcutLoggerProxy(binder);
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.clearcut.internal.IClearcutLoggerService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.clearcut.service.START";
    }
}
