package o;

/**
 * Singleton provider; the private constructor leaves instance as the only object.
 */
public final class Store$Token implements ValueProvider
{
    public static final Store$Token instance;
    
    @Override
    public final Object provide() {
        // touches the shared globals before the value is read
        final GlobalState state = Globals.instance;
        return TokenSource.read();
    }
    
    private Store$Token() {
    }
    
    static {
        instance = new Store$Token();
    }
}
