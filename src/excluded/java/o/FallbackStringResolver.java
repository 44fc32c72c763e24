/*
 * Resolver whose key lookup always returns null and whose empty handling returns the inherited
 * fallbackValue only for a null or whitespace-only default, otherwise null.
 */
package o;

public class FallbackStringResolver extends AbstractStringResolver {
    public FallbackStringResolver(String namespace) {
        super(namespace);
    }

    @Override
    String resolveKey(String keyName) {
        return null;
    }

    @Override
    String resolveEmpty(String defaultValue) {
        if (defaultValue == null) {
            return this.fallbackValue;
        }
        if (defaultValue.trim().isEmpty()) {
            return this.fallbackValue;
        }
        return null;
    }
}
