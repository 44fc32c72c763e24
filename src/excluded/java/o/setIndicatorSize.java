/*
 * Chained builder over a setIndicatorInset starting from its default instance. Each setter calls
 * onPostMessage() and then writes the view, the priority or the count of the held object.
 */
package o;

public final class setIndicatorSize extends setValue {
    setIndicatorSize(setShowAnimationBehavior behavior) {
        super(setIndicatorInset.DEFAULT_INSTANCE);
    }

    private setIndicatorSize() {
        super(setIndicatorInset.DEFAULT_INSTANCE);
    }

    public final setIndicatorSize extraCallback(CircularProgressIndicator indicator) {
        onPostMessage();
        setIndicatorInset.setView((setIndicatorInset) this.extraCallbackWithResult, indicator);
        return this;
    }

    public final setIndicatorSize extraCallbackWithResult(zzrs$zzb bytes) {
        onPostMessage();
        ((setIndicatorInset) this.extraCallbackWithResult).priority = bytes;
        return this;
    }

    public final setIndicatorSize onMessageChannelReady(int i) {
        onPostMessage();
        // The count stays 0 whatever i is, because 0 is passed here and setCount also stores 0.
        setIndicatorInset.setCount((setIndicatorInset) this.extraCallbackWithResult, 0);
        return this;
    }
}
