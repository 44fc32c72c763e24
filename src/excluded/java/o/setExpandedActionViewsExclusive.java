/*
 * Adapter that answers onPlaybackPositionUpdate by forwarding to a
 * getLastCustomNonConfigurationInstance delegate. It reports a fixed 0 and a new identity Matrix
 * on each call.
 */
package o;

import android.graphics.Matrix;

public final class setExpandedActionViewsExclusive implements onPlaybackPositionUpdate {
    private final getLastCustomNonConfigurationInstance delegate;

    @Override
    public int extraCallbackWithResult() {
        return 0;
    }

    public setExpandedActionViewsExclusive(getLastCustomNonConfigurationInstance delegate) {
        this.delegate = delegate;
    }

    @Override
    public supportInvalidateOptionsMenu extraCallback() {
        return this.delegate.asBinder();
    }

    @Override
    public long onMessageChannelReady() {
        return this.delegate.onPostMessage();
    }

    @Override
    public Matrix ICustomTabsCallback() {
        // A new Matrix per call, so callers can change it without affecting later results.
        return new Matrix();
    }

    @Override
    public void extraCallback(setContentHeight.extraCallbackWithResult result) {
        this.delegate.extraCallbackWithResult(result);
    }

    public getLastCustomNonConfigurationInstance onNavigationEvent() {
        return this.delegate;
    }
}
