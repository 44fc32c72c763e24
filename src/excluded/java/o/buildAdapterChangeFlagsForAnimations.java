package o;

public final class buildAdapterChangeFlagsForAnimations extends onViewAttachedToWindow {
    public buildAdapterChangeFlagsForAnimations(onViewAttachedToWindow initialExtras) {
        licenseKey.extraCallback(initialExtras, "initialExtras");
        // Starts from the entries of initialExtras.
        ICustomTabsCallback().putAll(initialExtras.ICustomTabsCallback());
    }

    // Default-argument constructor: bit 0 of the mask selects the empty extras
    public buildAdapterChangeFlagsForAnimations(onViewAttachedToWindow extras, int mask, startApplicationLicense marker) {
        // Example: mask 3 has bit 0 set and takes the shared default, mask 2 uses extras; marker
        // is not read.
        this((mask & 1) != 0 ? (onViewAttachedToWindow) onViewAttachedToWindow.onNavigationEvent.extraCallbackWithResult
                : extras);
    }

    public final <T> void extraCallbackWithResult(onViewAttachedToWindow.extraCallback<T> key, T value) {
        licenseKey.extraCallback(key, "key");
        ICustomTabsCallback().put(key, value);
    }

    @Override
    public <T> T onNavigationEvent(onViewAttachedToWindow.extraCallback<T> key) {
        licenseKey.extraCallback(key, "key");
        // The cast is unchecked; extraCallbackWithResult ties each value's type to its key's T at
        // compile time.
        return (T) ICustomTabsCallback().get(key);
    }

    public buildAdapterChangeFlagsForAnimations() {
        this(null, 1, null);
    }
}
