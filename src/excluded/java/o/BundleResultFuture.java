/*
 * Lets one thread block until another thread delivers a Bundle through receive, then read a typed
 * value stored under the key "r". receive stores the bundle, sets resultReady and notifies while
 * holding the lock of resultRef. awaitResult waits on that same lock for up to the given timeout,
 * unless the result is already ready. getString and getLong pass the result of awaitResult to
 * castResult.
 */
package o;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleResultFuture extends BundleReceiver {
    private boolean resultReady;
    private final AtomicReference resultRef = new AtomicReference();

    /**
     * Returns null when the bundle or its "r" entry is null. A value of another type is logged
     * under the tag "AM" with both class names, and the ClassCastException is rethrown.
     */
    public static final Object castResult(Bundle bundle, Class cls) {
        if (bundle != null) {
            Object obj = bundle.get("r");
            if (obj != null) {
                try {
                    return cls.cast(obj);
                } catch (ClassCastException e) {
                    Log.w("AM", String.format("Unexpected object type. Expected, Received: %s, %s", cls.getCanonicalName(), obj.getClass().getCanonicalName()), e);
                    throw e;
                }
            }
        }
        return null;
    }

    public final String getString(long j) {
        return (String) castResult(awaitResult(j), String.class);
    }

    public final Long getLong(long j) {
        return (Long) castResult(awaitResult(j), Long.class);
    }

    /**
     * The timeout j is in milliseconds, as Object.wait takes it, and 0 waits with no limit. If
     * receive has already run, resultReady skips the wait. After a timeout it returns whatever is
     * in resultRef, which is null if nothing arrived. An interrupt returns null.
     */
    public final Bundle awaitResult(long j) {
        Bundle bundle;
        AtomicReference atomicReference = this.resultRef;
        synchronized (atomicReference) {
            if (!this.resultReady) {
                try {
                    atomicReference.wait(j);
                } catch (InterruptedException e) {
                    return null;
                }
            }
            bundle = (Bundle) atomicReference.get();
        }
        return bundle;
    }

    @Override // o.BundleReceiver
    public final void receive(Bundle bundle) {
        AtomicReference atomicReference = this.resultRef;
        synchronized (atomicReference) {
            try {
                atomicReference.set(bundle);
                // Setting the flag before the lock is released means a later awaitResult call
                // returns at once instead of waiting.
                this.resultReady = true;
            } finally {
                atomicReference.notify();
            }
        }
    }
}
