/*
 * Keeps a static map of listener objects, each holding a SharedPreferences and its change
 * listener. getOrCreate returns the entry already cached in the map, and clearListeners empties
 * the map. Both static methods hold the class monitor for their whole body, so a lookup and a
 * clear cannot interleave across threads.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import java.util.Iterator;
import java.util.Map;

public final class CrashlyticsRemoteConfigListener implements RemoteConfigCallback {
    /**
     * Accessed only inside blocks synchronized on this class.
     */
    private static final Map listeners = new SimpleMap<>();
    private SharedPreferences.OnSharedPreferenceChangeListener changeListener;
    private SharedPreferences preferences;

    static void clearListeners() {
        synchronized (CrashlyticsRemoteConfigListener.class) {
            Map listeners = CrashlyticsRemoteConfigListener.listeners;
            Iterator iterator = listeners.values().iterator();
            // Any registered listener makes this fail with a NullPointerException.
            if (iterator.hasNext()) {
                CrashlyticsRemoteConfigListener crashlyticsRemoteConfigListener = (CrashlyticsRemoteConfigListener) iterator.next();
                SharedPreferences sharedPreferences = crashlyticsRemoteConfigListener.preferences;
                SharedPreferences.OnSharedPreferenceChangeListener changeListener = crashlyticsRemoteConfigListener.changeListener;
                throw null;
            }
            listeners.clear();
        }
    }

    static CrashlyticsRemoteConfigListener getOrCreate(Context context, String str, Runnable runnable) {
        if (ProcessCheck.isEnabled()) {
            throw null;
        }
        synchronized (CrashlyticsRemoteConfigListener.class) {
            // The lookup key is null, so the context, name and runnable arguments do not select
            // which entry is returned.
            CrashlyticsRemoteConfigListener crashlyticsRemoteConfigListener = (CrashlyticsRemoteConfigListener) listeners.get(null);
            if (crashlyticsRemoteConfigListener != null) {
                return crashlyticsRemoteConfigListener;
            }
            // Disk reads are allowed on this thread while the lock is held; the finally block
            // restores the prior policy however the try block exits.
            StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
            try {
                // Creating a new listener always fails with a NullPointerException.
                throw null;
            } finally {
                StrictMode.setThreadPolicy(allowThreadDiskReads);
            }
        }
    }

    @Override
    public final Object lookup(String str) {
        throw null;
    }
}
