/*
 * Factory that holds five providers and, on each request, reads one value from every provider and
 * passes them in order to the setWeekdayText constructor. The interface method
 * extraCallbackWithResult() delegates to onMessageChannelReady(), which builds a new
 * setWeekdayText on every call. The static onMessageChannelReady builds the factory from
 * providers, and the static extraCallbackWithResult builds a setWeekdayText directly from values
 * already in hand.
 */
package o;

public final class Period implements getAddressComponents {
    private final Provider<fetchPhoto> canShowInterstitialProvider;
    private final Provider<fetchPhoto> config2Provider;
    private final Provider<setPlusCode> isInitializationStartedProvider;
    private final Provider<PlaceLikelihood> isWebViewInitializedProvider;
    private final Provider<getDay> parsedProvider;

    @Override
    public Object extraCallbackWithResult() {
        return onMessageChannelReady();
    }

    public Period(Provider<fetchPhoto> provider, Provider<fetchPhoto> provider2, Provider<setPlusCode> provider3, Provider<PlaceLikelihood> provider4, Provider<getDay> provider5) {
        this.canShowInterstitialProvider = provider;
        this.config2Provider = provider2;
        this.isInitializationStartedProvider = provider3;
        this.isWebViewInitializedProvider = provider4;
        this.parsedProvider = provider5;
    }

    public setWeekdayText onMessageChannelReady() {
        // Providers are read in field order, which matches the constructor's parameter order; the
        // two fetchPhoto providers share a type, so swapping them would still compile.
        return extraCallbackWithResult(this.canShowInterstitialProvider.extraCallbackWithResult(), this.config2Provider.extraCallbackWithResult(), this.isInitializationStartedProvider.extraCallbackWithResult(), this.isWebViewInitializedProvider.extraCallbackWithResult(), this.parsedProvider.extraCallbackWithResult());
    }

    public static Period onMessageChannelReady(Provider<fetchPhoto> provider, Provider<fetchPhoto> provider2, Provider<setPlusCode> provider3, Provider<PlaceLikelihood> provider4, Provider<getDay> provider5) {
        return new Period(provider, provider2, provider3, provider4, provider5);
    }

    public static setWeekdayText extraCallbackWithResult(fetchPhoto fetchphoto, fetchPhoto fetchphoto2, setPlusCode setpluscode, PlaceLikelihood placelikelihood, getDay getday) {
        return new setWeekdayText(fetchphoto, fetchphoto2, setpluscode, placelikelihood, getday);
    }
}
