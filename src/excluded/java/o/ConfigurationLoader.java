/*
 * Reads key/value string pairs from a content provider URI, caches them in memory, and answers
 * single lookups through getFlag. getInstance keeps one loader per URI in a static map guarded by
 * the class lock. Each loader registers a content observer when it is built, and resetAll
 * unregisters every observer and empties the map. getFlags loads lazily with double-checked
 * locking on a volatile cache. invalidate drops the cache so the next read queries the provider
 * again, then runs the callback and notifies listeners.
 */
package o;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ConfigurationLoader implements FlagSource {
    /**
     * Static registry keyed by Uri; it is only read or changed while holding the
     * ConfigurationLoader class lock.
     */
    private static final Map instances = new ArrayBackedMap<>();
    public static final String[] PROJECTION = {"key", "value"};
    /**
     * Volatile so the unlocked first read in getFlags sees a map fully published by another
     * thread; null means not yet loaded, invalidated, or the last load failed.
     */
    private volatile Map flagMap;
    private final Runnable invalidateCallback;
    private final List listeners = new ArrayList();
    /**
     * Guards loading and clearing of flagMap; listener notification uses the instance monitor
     * instead, so invalidate never holds both at once.
     */
    private final Object lock = new Object();
    private final ContentObserver observer = new ConfigurationObserver(this, null);
    private final ContentResolver resolver;
    private final Uri uri;

    private ConfigurationLoader(ContentResolver contentResolver, Uri uri2, Runnable runnable) {
        contentResolver.getClass();
        uri2.getClass();
        this.resolver = contentResolver;
        this.uri = uri2;
        this.invalidateCallback = runnable;
        // Registered with notifyForDescendants false, so only changes reported for this exact URI
        // reach the observer.
        contentResolver.registerContentObserver(uri2, false, this.observer);
    }

    /**
     * Returns the already cached loader for the URI even when a different resolver or callback is
     * passed. If the constructor throws SecurityException, nothing is stored and null is returned,
     * so a later call tries again.
     */
    public static ConfigurationLoader getInstance(ContentResolver contentResolver, Uri uri2, Runnable runnable) {
        ConfigurationLoader confContentLdr;
        synchronized (ConfigurationLoader.class) {
            confContentLdr = (ConfigurationLoader) instances.get(uri2);
            if (confContentLdr == null) {
                try {
                    ConfigurationLoader confContentLdr2 = new ConfigurationLoader(contentResolver, uri2, runnable);
                    try {
                        instances.put(uri2, confContentLdr2);
                        confContentLdr = confContentLdr2;
                    } catch (SecurityException unused) {
                        confContentLdr = confContentLdr2;
                    }
                } catch (SecurityException unused2) {
                }
            }
        }
        return confContentLdr;
    }

    static void resetAll() {
        synchronized (ConfigurationLoader.class) {
            for (ConfigurationLoader configurationLoader : (Collection<ConfigurationLoader>) instances.values()) {
                configurationLoader.resolver.unregisterContentObserver(configurationLoader.observer);
            }
            instances.clear();
        }
    }

    /**
     * Clearing the cache and running the callback share the lock, so a concurrent getFlags cannot
     * republish the old map between them; listeners are notified afterwards outside that lock.
     */
    public final void invalidate() {
        synchronized (this.lock) {
            this.flagMap = null;
            this.invalidateCallback.run();
        }
        synchronized (this) {
            for (ConfigListener configListener : (List<ConfigListener>) this.listeners) {
                configListener.onConfigChanged();
            }
        }
    }

    // Loads the key/value pairs from the content provider once and caches them.
    public final Map getFlags() {
        Map map = this.flagMap;
        // The fast path skips locking once a map is cached; the second read inside the lock stops
        // two waiting threads from both querying.
        if (map == null) {
            synchronized (this.lock) {
                map = this.flagMap;
                if (map == null) {
                    // The provider query may touch disk, so disk reads are allowed for this thread
                    // and the previous policy is restored in finally.
                    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    Map map2 = null;
                    try {
                        map2 = (Map) ClearedIdentityCall.callWithClearedIdentity(new BinderCallable() {
                            public final Object call() {
                                Map map;
                                Cursor query = resolver.query(uri, ConfigurationLoader.PROJECTION, null, null, null);
                                if (query == null) {
                                    return Collections.emptyMap();
                                }
                                try {
                                    int count = query.getCount();
                                    // A null cursor or zero rows yields the shared empty map; the
                                    // finally block still closes the cursor on the zero-row
                                    // return.
                                    if (count == 0) {
                                        return Collections.emptyMap();
                                    }
                                    // Row count picks the map type: 200 rows go into an
                                    // ArrayBackedMap constructed with 200, while 300 rows go into
                                    // a HashMap with capacity 300 and load factor 1.
                                    if (count <= 256) {
                                        map = new ArrayBackedMap<>(count);
                                    } else {
                                        map = new HashMap(count, 1.0f);
                                    }
                                    while (query.moveToNext()) {
                                        // Column 0 is the key and column 1 the value, matching
                                        // PROJECTION; a repeated key keeps the value from its last
                                        // row.
                                        map.put(query.getString(0), query.getString(1));
                                    }
                                    return map;
                                } finally {
                                    query.close();
                                }
                            }
                        });
                    } catch (SecurityException | SQLiteException | IllegalStateException unused) {
                        Log.e("ConfigurationContentLdr", "PhenotypeFlag unable to load ContentProvider, using default values");
                    } finally {
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                    }
                    // After a caught failure map2 is still null, so the cache stays empty; this
                    // call returns an empty map and the next getFlags call queries again.
                    this.flagMap = map2;
                    map = map2;
                }
            }
        }
        return map != null ? map : Collections.emptyMap();
    }

    @Override // o.FlagSource
    public final Object getFlag(String str) {
        return (String) getFlags().get(str);
    }
}
