/*
 * Reads the size, inset and direction of a circular progress indicator from XML attributes,
 * falling back to style and resource defaults. The two shorter constructors supply the default
 * style attribute and style resource, then delegate to the full one. The full constructor sets
 * every field before calling extraCallback.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class setFetchRequestBody extends getConnectTimeoutInSeconds {
    public int indicatorInset;
    public int indicatorSize;

    public int indicatorDirection;

    public setFetchRequestBody(Context context, AttributeSet attrs) {
        this(context, attrs, RemoteConfigComponent.extraCallback.circularProgressIndicatorStyle);
    }

    public setFetchRequestBody(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, com.google.android.material.progressindicator.CircularProgressIndicator.onMessageChannelReady);
    }

    public setFetchRequestBody(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The medium dimension resources are the fallbacks used when an attribute is absent.
        int indicatorSizeDefault = context.getResources().getDimensionPixelSize(RemoteConfigComponent.extraCallbackWithResult.mtrl_progress_circular_size_medium);
        int indicatorInsetDefault = context.getResources().getDimensionPixelSize(RemoteConfigComponent.extraCallbackWithResult.mtrl_progress_circular_inset_medium);
        TypedArray a = getLastFetchETag.onNavigationEvent(context, attrs, RemoteConfigComponent.onTransact.CircularProgressIndicator, defStyleAttr, defStyleRes);
        // The size is never below twice asBinder, a value from the superclass. For example, with
        // asBinder = 4 and a 6 px attribute, max(6, 8) gives a size of 8.
        this.indicatorSize = Math.max(setConfigSettingsWithoutWaitingOnDiskWrite.ICustomTabsCallback(context, a, RemoteConfigComponent.onTransact.CircularProgressIndicator_indicatorSize, indicatorSizeDefault), this.asBinder * 2);
        this.indicatorInset = setConfigSettingsWithoutWaitingOnDiskWrite.ICustomTabsCallback(context, a, RemoteConfigComponent.onTransact.CircularProgressIndicator_indicatorInset, indicatorInsetDefault);
        // Direction is 0 when the attribute is unset.
        this.indicatorDirection = a.getInt(RemoteConfigComponent.onTransact.CircularProgressIndicator_indicatorDirectionCircular, 0);
        // The TypedArray is recycled before extraCallback runs and must not be read after this
        // point.
        a.recycle();
        // Runs after all three fields are assigned, so an override can read them.
        extraCallback();
    }

    @Override
    public void extraCallback() {
    }
}
