/*
 * Reads string values by key from the Google Services content provider and keeps them in a static
 * map shared by all callers, with every map access synchronized on the class. getString builds
 * that map on its first call and registers a content observer. When cacheInvalidated has been set,
 * it empties the map and every typed cache, and each creation or reset also replaces sessionToken.
 * The provider query runs outside the lock. putCache then stores the answer only if sessionToken
 * is unchanged, so a value read before a reset is dropped.
 */
package o;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

public final class KeyValueBuilder
{
    public static final Uri GSERVICES_URI = Uri.parse("content://com.google.android.gsf.gservices");
    public static final Uri GSERVICES_PREFIX_URI = Uri.parse("content://com.google.android.gsf.gservices/prefix");
    /**
     * Flag 2 is Pattern.CASE_INSENSITIVE, so "TRUE", "On" or "Y" match as well as the lower-case
     * forms.
     */
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|on|yes|y)$", 2);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|off|no|n)$", 2);
    /**
     * getString checks and clears this flag with getAndSet; when it was true, that call empties
     * every cache before the lookup.
     */
    static final AtomicBoolean cacheInvalidated = new AtomicBoolean();
    static final HashMap stringCache = new HashMap();
    static final HashMap booleanCache = new HashMap();
    static final HashMap intCache = new HashMap();
    static final HashMap longCache = new HashMap();
    /**
     * Null until the first getString call. After that it maps each key to its value, and a null
     * value marks a key the provider did not return.
     */
    static HashMap cache = null;
    static final String[] EMPTY_ARRAY = new String[0];
    /**
     * Compared by identity in putCache, so any fresh Object makes every token captured earlier
     * stale.
     */
    private static Object sessionToken;
    private static boolean initialized = false;
    
    /**
     * Called without the lock held, after a provider query; token is the sessionToken that
     * getString captured before that query.
     */
    private static void putCache(final Object token, final String key, final String value) {
        synchronized (KeyValueBuilder.class) {
            // Only store the value if the cache was not reset since the token was taken
            if (token == KeyValueBuilder.sessionToken) {
                KeyValueBuilder.cache.put(key, value);
            }
        }
    }
    
    public static String getString(final ContentResolver contentResolver, final String key, final String defaultValue) {
        String result;
        Object sessionToken;
        synchronized (KeyValueBuilder.class) {
            result = defaultValue;
            // The first call creates the cache and session and registers the observer on the
            // provider URI and its descendants.
            if (KeyValueBuilder.cache == null) {
                KeyValueBuilder.cacheInvalidated.set(false);
                KeyValueBuilder.cache = new HashMap();
                KeyValueBuilder.sessionToken = new Object();
                KeyValueBuilder.initialized = false;
                contentResolver.registerContentObserver(KeyValueBuilder.GSERVICES_URI, true, new FirebaseCrashlyticsKt(null));
            }
            else if (KeyValueBuilder.cacheInvalidated.getAndSet(false)) {
                KeyValueBuilder.cache.clear();
                KeyValueBuilder.stringCache.clear();
                KeyValueBuilder.booleanCache.clear();
                KeyValueBuilder.intCache.clear();
                KeyValueBuilder.longCache.clear();
                KeyValueBuilder.sessionToken = new Object();
                KeyValueBuilder.initialized = false;
            }
            // Captured under the lock so that putCache can tell whether a reset happened during
            // the unlocked query below.
            sessionToken = KeyValueBuilder.sessionToken;
            // A key cached as null still counts as present, so a missing key is not queried again
            // and returns the default value.
            if (KeyValueBuilder.cache.containsKey(key)) {
                final String cached = (String)KeyValueBuilder.cache.get(key);
                if (cached != null) {
                    result = cached;
                }
                return result;
            }
            final int length = KeyValueBuilder.EMPTY_ARRAY.length;
        }
        // The key goes in as the selection arguments. A null cursor returns the default without
        // caching anything, so the next call queries again.
        final Cursor cursor = contentResolver.query(KeyValueBuilder.GSERVICES_URI, null, null, new String[] { key }, null);
        if (cursor == null) {
            return defaultValue;
        }
        try {
            // An empty result caches null for the key, so later calls return the default without
            // querying.
            if (!cursor.moveToFirst()) {
                putCache(sessionToken, key, null);
                return defaultValue;
            }
            // The value is read from column 1 of the first row.
            String string = cursor.getString(1);
            if (string != null && string.equals(null)) {
                string = null;
            }
            putCache(sessionToken, key, string);
            // result still equals defaultValue here, because the cache-hit branch has already
            // returned.
            return (string != null) ? string : result;
        }
        finally {
            // The cursor is closed on every path, including both early returns inside the try.
            cursor.close();
        }
    }
}
