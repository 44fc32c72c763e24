package o;

import android.os.Binder;

/**
 * Runs a binder call, and if the first attempt throws SecurityException, runs it again under this
 * process's own identity.
 */
public final class ClearedIdentityCall {
    // Retries the call with the calling identity cleared when the first attempt is denied.
    public static Object callWithClearedIdentity(BinderCallable callable) {
        try {
            return callable.call();
        } catch (SecurityException unused) {
            long clearCallingIdentity = Binder.clearCallingIdentity();
            try {
                return callable.call();
            } finally {
                // The caller's identity is restored even if the retry throws, so the thread never
                // keeps the cleared identity.
                Binder.restoreCallingIdentity(clearCallingIdentity);
            }
        }
    }
}
