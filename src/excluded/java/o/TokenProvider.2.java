package o;

/**
 * Stateless singleton that returns a new token from TokenFactory on each call.
 */
public final class TokenProvider implements ObjectSupplier {
    public static final TokenProvider INSTANCE = new TokenProvider();

    private TokenProvider() {
    }

    @Override
    public final Object get() {
        // Reading the field makes sure its class is initialized
        TokenSource source = TokenSources.DEFAULT;
        return TokenFactory.create();
    }
}
