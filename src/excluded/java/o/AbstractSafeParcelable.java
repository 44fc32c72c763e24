/*
 * Wraps another resource of the same interface, forwards its class, value and size getters to it,
 * and adds a main-thread acquire count and a one-time recycle. Callers set a key and listener,
 * then pair acquire and release on the main thread. When the count falls back to zero, the
 * listener receives the key and this wrapper. Recycling is refused while the count is positive and
 * a second time, and it reaches the wrapped resource only when the recyclable flag was set.
 */
package o;

import android.os.Looper;

class AbstractSafeParcelable<Z> implements SafeParcelReader$ParseException<Z> {
    /**
     * Outstanding acquire calls. It changes only on the main thread, which the thread checks below
     * enforce, so it has no lock.
     */
    private int acquired;
    private final boolean cacheable;
    private boolean isRecycled;
    private final boolean isRecyclable;
    private getRemoteContext key;
    private ResourceListener listener;
    private final SafeParcelReader$ParseException<Z> resource;

    interface ResourceListener {
        void onResourceReleased(getRemoteContext key, AbstractSafeParcelable<?> abstractSafeParcelable);
    }

    AbstractSafeParcelable(SafeParcelReader$ParseException<Z> resource, boolean isCacheable, boolean isRecyclable) {
        this.resource = LastLocationRequest.extraCallbackWithResult(resource);
        this.cacheable = isCacheable;
        this.isRecyclable = isRecyclable;
    }

    void setListener(getRemoteContext key, ResourceListener resourceListener) {
        this.key = key;
        this.listener = resourceListener;
    }

    SafeParcelReader$ParseException<Z> getResource() {
        return this.resource;
    }

    boolean isCacheable() {
        return this.cacheable;
    }

    @Override
    public Class<Z> extraCallback() {
        return this.resource.extraCallback();
    }

    @Override
    public Z onNavigationEvent() {
        return this.resource.onNavigationEvent();
    }

    @Override
    public int ICustomTabsCallback() {
        return this.resource.ICustomTabsCallback();
    }

    @Override
    public void asBinder() {
        // For example, after acquire, acquire, release, release the count is back to 0 and
        // recycling proceeds. A non-recyclable wrapper is only marked recycled, and its wrapped
        // resource is left untouched.
        if (this.acquired > 0) {
            throw new IllegalStateException("Cannot recycle a resource while it is still acquired");
        } else if (!this.isRecycled) {
            this.isRecycled = true;
            if (this.isRecyclable) {
                this.resource.asBinder();
            }
        } else {
            throw new IllegalStateException("Cannot recycle a resource that has already been recycled");
        }
    }

    void acquire() {
        if (!this.isRecycled) {
            if (Looper.getMainLooper().equals(Looper.myLooper())) {
                this.acquired++;
                return;
            }
            throw new IllegalThreadStateException("Must call acquire on the main thread");
        }
        throw new IllegalStateException("Cannot acquire a recycled resource");
    }

    void release() {
        // The count is tested before the thread, so a release at zero fails with
        // IllegalStateException even off the main thread.
        int i = this.acquired;
        if (i <= 0) {
            throw new IllegalStateException("Cannot release a recycled or not yet acquired resource");
        } else if (Looper.getMainLooper().equals(Looper.myLooper())) {
            int i2 = i - 1;
            this.acquired = i2;
            if (i2 == 0) {
                // The listener must be set before the last release. With two acquires it runs only
                // on the second release (2 → 1 → 0).
                this.listener.onResourceReleased(this.key, this);
            }
        } else {
            throw new IllegalThreadStateException("Must call release on the main thread");
        }
    }

    @Override
    public String toString() {
        return "EngineResource{isCacheable=" + this.cacheable + ", listener=" + this.listener + ", key=" + this.key + ", acquired=" + this.acquired + ", isRecycled=" + this.isRecycled + ", resource=" + this.resource + '}';
    }
}
