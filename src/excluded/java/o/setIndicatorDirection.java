/*
 * Chained builder over a CircularProgressIndicator that starts from its DEFAULT_INSTANCE. Each
 * setter first calls onPostMessage(), then writes one field of the object held in
 * extraCallbackWithResult, and returns this.
 */
package o;

public final class setIndicatorDirection extends setValue {
    /**
     * The hide argument is not read.
     */
    setIndicatorDirection(setVisibilityAfterHide hide) {
        super(CircularProgressIndicator.DEFAULT_INSTANCE);
    }

    private setIndicatorDirection() {
        super(CircularProgressIndicator.DEFAULT_INSTANCE);
    }

    public final setIndicatorDirection ICustomTabsCallback(setTrackThickness thickness) {
        onPostMessage();
        CircularProgressIndicator.setSession((CircularProgressIndicator) this.extraCallbackWithResult, thickness);
        return this;
    }

    public final setIndicatorDirection extraCallbackWithResult(zzrs$zzb bytes) {
        onPostMessage();
        ((CircularProgressIndicator) this.extraCallbackWithResult).x = bytes;
        return this;
    }

    public final setIndicatorDirection onNavigationEvent(int i) {
        onPostMessage();
        CircularProgressIndicator.setCount((CircularProgressIndicator) this.extraCallbackWithResult, i);
        return this;
    }

    public final setIndicatorDirection onNavigationEvent(zzrs$zzb bytes) {
        onPostMessage();
        ((CircularProgressIndicator) this.extraCallbackWithResult).y = bytes;
        return this;
    }
}
