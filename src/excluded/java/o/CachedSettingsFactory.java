/*
 * Builds a CachedSettings for a CachedSettingsRequest. It creates a SettingsLoader from the shared
 * config context's Android context and the request, then passes in the request's key and the
 * context's SettingsCacheListener component.
 */
package o;

import android.content.Context;

/**
 * A factory to create {@link CachedSettings}.
 */
final class CachedSettingsFactory extends ConfigValueBase {

    @Override
    protected final Object apply(final Object context) {
        // The cast throws ClassCastException if the argument is anything other than a
        // CachedSettingsRequest.
        final CachedSettingsRequest cachedSettingsRequest = (CachedSettingsRequest) context;
        final ConfigContextImpl configContextImpl = ConfigContextImpl.getInstance();
        final SettingsLoader loader = new SettingsLoader(ConfigContextImpl.getInstance().getContext(), cachedSettingsRequest);
        final String cacheKey = cachedSettingsRequest.getKey();
        final android.content.Context androidContext = configContextImpl.getContext();
        final SettingsCacheListener settingsCacheListener = configContextImpl.getComponent(SettingsCacheListener.class);
        return new CachedSettings(androidContext, settingsCacheListener, loader, cacheKey);
    }
}
