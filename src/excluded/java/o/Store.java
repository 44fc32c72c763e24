package o;

public final class Store implements ValueProvider
{
    public static final Store instance;
    
    @Override
    public final Object provide() {
        // touches the shared globals before the value is read
        final GlobalState state = Globals.instance;
        // The value is cast to int before boxing, so callers receive an Integer.
        return (int) NumericSource.read();
    }
    
    private Store() {
    }
    
    static {
        instance = new Store();
    }
}
