/*
 * Owns one lazily created setItemViewCacheSize bound to this object. getLifecycle creates it on
 * first use, and onMessageChannelReady reports whether it exists yet.
 */
package o;

public class canReuseUpdatedViewHolder implements setLayoutManager {
    private setItemViewCacheSize extraCallbackWithResult = null;

    public void ICustomTabsCallback() {
        if (this.extraCallbackWithResult == null) {
            this.extraCallbackWithResult = new setItemViewCacheSize(this);
        }
    }

    public boolean onMessageChannelReady() {
        return this.extraCallbackWithResult != null;
    }

    @Override
    public setAccessibilityDelegateCompat getLifecycle() {
        ICustomTabsCallback();
        return this.extraCallbackWithResult;
    }

    /**
     * Both forwarding methods use the field without creating it, so they throw
     * NullPointerException unless ICustomTabsCallback or getLifecycle has run first.
     */
    void extraCallback(setAccessibilityDelegateCompat.extraCallback event) {
        this.extraCallbackWithResult.extraCallbackWithResult(event);
    }

    public void extraCallbackWithResult(setAccessibilityDelegateCompat.ICustomTabsCallback event) {
        this.extraCallbackWithResult.extraCallbackWithResult(event);
    }
}
