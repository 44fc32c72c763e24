/*
 * Client for the SafetyNet Binder service, reached through the ISafetyNetService descriptor and
 * started with the START action; the superclass receives the context, looper, the value 45,
 * settings and both connection listeners. It converts a bound IBinder into a service interface and
 * can read string values from the app's manifest meta-data.
 */
package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class SafetyNetClient extends zzia {
    private final Context context;

    public SafetyNetClient(Context context, Looper looper, zzhz settings,
            zzfs.ICustomTabsCallback connectedListener, zzfs.extraCallbackWithResult onConnectionFailedListener) {
        super(context, looper, 45, settings, connectedListener, onConnectionFailedListener);
        this.context = context;
    }

    @Override
    public final int ICustomTabsCallback() {
        return 12200000;
    }

    /**
     * A null binder yields null; a binder whose local interface is already a FcmBroadcastProcessor
     * is returned as is, otherwise a getServiceConnection wraps the binder.
     */
    @Override
    protected final IInterface ICustomTabsCallback(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.safetynet.internal.ISafetyNetService");
        if (iInterface instanceof FcmBroadcastProcessor) {
            return (FcmBroadcastProcessor) iInterface;
        }
        return new getServiceConnection(iBinder);
    }

    @Override
    protected final String extraCallbackWithResult() {
        return "com.google.android.gms.safetynet.internal.ISafetyNetService";
    }

    @Override
    protected final String onNavigationEvent() {
        return "com.google.android.gms.safetynet.service.START";
    }

    protected final String readMetaData(String key) {
        try {
            PackageManager packageManager = this.context.getPackageManager();
            if (packageManager == null) {
                return null;
            }
            // Flag 128 is PackageManager.GET_META_DATA; without it applicationInfo.metaData would
            // be null.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.context.getPackageName(), 128);
            if (applicationInfo == null) {
                return null;
            }
            Bundle metaData = applicationInfo.metaData;
            if (metaData == null) {
                return null;
            }
            // Returns null for an absent key but throws ClassCastException if the stored value is
            // not a String, for example an integer meta-data entry.
            return (String) metaData.get(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
