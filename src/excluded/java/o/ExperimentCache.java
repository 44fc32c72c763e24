/*
 * Caches phone verification attempts in a static map keyed by phone number, each entry holding a
 * VerificationSession and its creation time. tryUseCached reports whether a recent entry exists
 * and hands the caller's listener, activity and executor to its session. putAndWrap stores a
 * session and wraps the callbacks with the same key. clearCache and removeCached drop entries, and
 * the map is shared by every caller.
 */
package o;

import android.app.Activity;

import java.util.Map;
import java.util.concurrent.Executor;

public final class ExperimentCache {
    private static final Map cache = new CacheMap<>();

    public static void clearCache() {
        cache.clear();
    }

    public static boolean tryUseCached(String phoneNumber, com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks listener, Activity activity, Executor executor) {
        if (cache.containsKey(phoneNumber)) {
            CachedVerification cached = (CachedVerification) cache.get(phoneNumber);
            // Entries stay usable for two minutes after they were stored
            if (TimeSource.getInstance().currentTimeMillis() - cached.createdAt < 120000) {
                VerificationSession session = cached.session;
                if (session != null) {
                    session.attach(listener, activity, executor, phoneNumber);
                }
                return true;
            }
            // An expired or missing key gets a placeholder with a null session and the current
            // time, so a repeat call within 120000 ms returns true but attaches nothing.
            putCached(phoneNumber, null);
            return false;
        }
        putCached(phoneNumber, null);
        return false;
    }

    static void removeCached(String str) {
        cache.remove(str);
    }

    private static void putCached(String str, VerificationSession session) {
        cache.put(str, new CachedVerification(session, TimeSource.getInstance().currentTimeMillis()));
    }

    public static com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks putAndWrap(String str, com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks onVerificationStateChangedCallbacks, VerificationSession session) {
        putCached(str, session);
        // The wrapper receives the phone number, so it can refer back to this cache entry by key.
        return new WrappedVerificationCallbacks(onVerificationStateChangedCallbacks, str);
    }
}
