/*
 * StringResolver whose resolve returns the inherited defaultValue only when the provider is
 * present, enabled and holds a null or empty value; in every other case it returns null.
 * resolveAlternate always returns null.
 */
package o;

public final class ProviderBackedString extends StringResolver {
    private final ValueProvider provider;

    @Override
    protected String resolveAlternate(String key) {
        return null;
    }

    public ProviderBackedString(ValueProvider valueProvider, String str) {
        super(str);
        this.provider = valueProvider;
    }

    // Falls back to the default only when the provider is enabled but holds no value.
    @Override
    protected String resolve(String key) {
        boolean enabled = false;
        if (this.provider != null && this.provider.isEnabled()) {
            enabled = true;
        }
        if (enabled) {
            // The provider's value is cast to CharSequence, so a value of another type throws
            // ClassCastException.
            CharSequence value = (CharSequence) this.provider.getValue();
            if (value == null || value.length() == 0) {
                return defaultValue;
            }
        }
        return null;
    }
}
