package o;

import android.content.Context;

/**
 * Factory that builds a FindAutocompletePredictionsResponse from three providers, reading a fresh
 * value from each one on every call.
 */
public final class FindCurrentPlaceRequest$Builder implements DependencyFactory {
    private final TreeTypeAdapter$1<Context> extraCallback;
    private final TreeTypeAdapter$1<String> ICustomTabsCallback;
    private final TreeTypeAdapter$1<Integer> onMessageChannelReady;

    @Override // o.DependencyFactory
    public final Object extraCallbackWithResult() {
        return onNavigationEvent();
    }

    public FindCurrentPlaceRequest$Builder(TreeTypeAdapter$1<Context> provider, TreeTypeAdapter$1<String> provider2, TreeTypeAdapter$1<Integer> provider3) {
        this.extraCallback = provider;
        this.ICustomTabsCallback = provider2;
        this.onMessageChannelReady = provider3;
    }

    /**
     * The Integer provider's value is unboxed, so a null value throws NullPointerException.
     */
    public final FindAutocompletePredictionsResponse onNavigationEvent() {
        return onMessageChannelReady(this.extraCallback.extraCallbackWithResult(), this.ICustomTabsCallback.extraCallbackWithResult(), this.onMessageChannelReady.extraCallbackWithResult().intValue());
    }

    /**
     * Static creation helper, the same as calling the constructor.
     */
    public static FindCurrentPlaceRequest$Builder onMessageChannelReady(TreeTypeAdapter$1<Context> provider, TreeTypeAdapter$1<String> provider2, TreeTypeAdapter$1<Integer> provider3) {
        return new FindCurrentPlaceRequest$Builder(provider, provider2, provider3);
    }

    public static FindAutocompletePredictionsResponse onMessageChannelReady(Context context, String str, int i) {
        return new FindAutocompletePredictionsResponse(context, str, i);
    }
}
