/*
 * Returns the fused-provider scenario when the provider is FUSED and the default scenario for
 * every other provider.
 */
package o;

public final class AbstractHttpClient {
    public final LocationScenario createScenario(LocationProviderType provider) {
        licenseKey.extraCallback(provider, "provider");
        return provider == LocationProviderType.FUSED ? new FusedLocationScenario() : new DefaultLocationScenario();
    }
}
