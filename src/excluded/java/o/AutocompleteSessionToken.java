/*
 * Builds a set of linked providers from one Android Context and exposes what two of them produce.
 * A caller gets a Builder from create(), gives it the Context through setContext or
 * extraCallback(Context), then calls extraCallback() to get the component. The private constructor
 * runs init once, and init creates every provider field from the context provider and from fields
 * it has already set. After that, onMessageChannelReady returns weekdayProvider's value and
 * ICustomTabsCallback returns handleProvider's value, so both read from the wiring that init made.
 */
package o;

import android.content.Context;

import java.util.concurrent.Executor;

final class AutocompleteSessionToken extends getOpen {
    private TreeTypeAdapter$1<String> stringProvider;
    private TreeTypeAdapter$1<setWeekdayText> weekdayProvider;
    private TreeTypeAdapter$1<setWebsiteUri> websiteUriProvider;
    private TreeTypeAdapter$1<setLatLng> latLngProvider;
    private TreeTypeAdapter$1<Executor> executorProvider;
    private TreeTypeAdapter$1<getDay> dayProvider;
    private TreeTypeAdapter$1<ResourceHandleImpl> handleProvider;
    private TreeTypeAdapter$1 channelProvider;
    private TreeTypeAdapter$1 rawProvider;
    private TreeTypeAdapter$1<ClientBinding> clientBindingProvider;
    private TreeTypeAdapter$1<Context> contextProvider;
    private TreeTypeAdapter$1 postProvider;
    private TreeTypeAdapter$1<PlaceLikelihood> likelihoodProvider;

    static final class Builder implements getOpen.onMessageChannelReady {
        private Context context;

        private Builder() {
        }

        @Override
        public getOpen.onMessageChannelReady extraCallback(Context context) {
            // Delegates to setContext, so both ways of supplying the context store it the same way
            // and return the same builder.
            return setContext(context);
        }

        @Override
        public getOpen extraCallback() {
            // The stored context is passed with Context.class to
            // getPriceLevel.extraCallbackWithResult before construction, and init then uses that
            // same context.
            getPriceLevel.extraCallbackWithResult(context, Context.class);
            return new AutocompleteSessionToken(context);
        }

        public AutocompleteSessionToken.Builder setContext(Context context) {
            // Stores whatever getPriceLevel.extraCallbackWithResult returns for the argument, not
            // the argument itself, and returns this so calls can be chained.
            this.context = getPriceLevel.extraCallbackWithResult(context);
            return this;
        }
    }

    /**
     * The order of these assignments is required because each one reads fields set above it.
     * contextProvider must exist before channelProvider, and postProvider and stringProvider
     * before handleProvider. handleProvider is then passed into clientBindingProvider,
     * latLngProvider, likelihoodProvider and dayProvider. Moving a line above one it reads would
     * pass a null field into a factory.
     */
    private void init(Context context) {
        executorProvider = Place.extraCallback(getMinutes.ICustomTabsCallback());
        contextProvider = getAddress.extraCallbackWithResult(context);
        channelProvider = setHeight.ICustomTabsCallback(contextProvider, PlacesClient.ICustomTabsCallback(), findAutocompletePredictions.ICustomTabsCallback());
        rawProvider = Place.extraCallback(getBusinessStatus.extraCallbackWithResult(contextProvider, (setHeight) channelProvider));
        postProvider = FindCurrentPlaceRequest$Builder.onMessageChannelReady(contextProvider, PostArgumentFactory.extraCallback(), PostOptionsFactory.extraCallback());
        stringProvider = Place.extraCallback(ContextStringFactory.extraCallback(contextProvider));
        handleProvider = Place.extraCallback(setTypeFilter.onMessageChannelReady(PlacesClient.ICustomTabsCallback(), findAutocompletePredictions.ICustomTabsCallback(), HandleOptionsFactory.onNavigationEvent(), postProvider, stringProvider));
        websiteUriProvider = setName.onNavigationEvent(PlacesClient.ICustomTabsCallback());
        clientBindingProvider = setUtcOffsetMinutes.extraCallback(contextProvider, (TreeTypeAdapter$1) handleProvider, (setName) websiteUriProvider, findAutocompletePredictions.ICustomTabsCallback());
        latLngProvider = setPhoneNumber.onNavigationEvent(executorProvider, rawProvider, (setUtcOffsetMinutes) clientBindingProvider, (TreeTypeAdapter$1) handleProvider, (TreeTypeAdapter$1) handleProvider);
        likelihoodProvider = RectangularBounds$Factory.ICustomTabsCallback(contextProvider, rawProvider, (TreeTypeAdapter$1) handleProvider, clientBindingProvider, executorProvider, (TreeTypeAdapter$1) handleProvider, PlacesClient.ICustomTabsCallback(), findAutocompletePredictions.ICustomTabsCallback(), (TreeTypeAdapter$1) handleProvider);
        dayProvider = DayFactory.extraCallbackWithResult(executorProvider, (TreeTypeAdapter$1) handleProvider, clientBindingProvider, (TreeTypeAdapter$1) handleProvider);
        // weekdayProvider comes last because it combines latLngProvider, likelihoodProvider and
        // dayProvider, which are all built above.
        weekdayProvider = Place.extraCallback(Period.onMessageChannelReady(PlacesClient.ICustomTabsCallback(), findAutocompletePredictions.ICustomTabsCallback(), (TreeTypeAdapter$1) latLngProvider, likelihoodProvider, dayProvider));
    }

    private AutocompleteSessionToken(Context context) {
        init(context);
    }

    /**
     * Each call returns a new Builder with no context set, so extraCallback() should only be
     * called after a context is supplied.
     */
    public static getOpen.onMessageChannelReady create() {
        return new AutocompleteSessionToken.Builder();
    }

    @Override
    setWeekdayText onMessageChannelReady() {
        return weekdayProvider.extraCallbackWithResult();
    }

    @Override
    ResourceHandle ICustomTabsCallback() {
        return handleProvider.extraCallbackWithResult();
    }
}
