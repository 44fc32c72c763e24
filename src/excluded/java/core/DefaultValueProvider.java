/*
 * Singleton ValueProvider whose get returns a new result from DefaultValues.create on each call.
 */
package core;

public final class DefaultValueProvider implements ValueProvider {
    public static final DefaultValueProvider INSTANCE = new DefaultValueProvider();

    @Override // core.ValueProvider
    public final Object get() {
        ProviderModule module = ProviderModules.DEFAULT;
        return DefaultValues.create();
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private DefaultValueProvider() {
    }
}
