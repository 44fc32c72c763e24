package o;

public final class TokenProvider implements Provider {
    public static final TokenProvider INSTANCE = new TokenProvider();

    /**
     * Re-reads FeatureFlags on every call, so the value is never cached here.
     */
    public final Object get() {
        // Reading the field makes sure ProviderDefaults is initialized.
        ProviderConfig config = ProviderDefaults.CONFIG;
        return Boolean.valueOf(FeatureFlags.isAllowed());
    }

    private TokenProvider() {
    }
}
