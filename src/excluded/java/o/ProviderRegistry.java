/*
 * Resolves providers through one ProviderManager that is made on the first lookup and then shared;
 * every lookup locks on the class, so it is created only once.
 */
package o;

public final class ProviderRegistry {
    private static ProviderManager providerManager;

    public static Provider findByName(String name) {
        Provider result;
        synchronized (ProviderRegistry.class) {
            // The nested lock on the same class is reentrant, so this does not block.
            result = findByKey(ProviderSpec.parse(name).getSpec());
        }
        return result;
    }

    public static Provider findByKey(ProviderSpec spec) {
        Provider result;
        synchronized (ProviderRegistry.class) {
            if (providerManager == null) {
                providerManager = new ProviderManager(null);
            }
            result = (Provider) providerManager.resolve(spec);
        }
        return result;
    }
}
