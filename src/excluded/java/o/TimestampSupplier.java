/*
 * A singleton supplier that returns the logger's current timestamp, narrowed to int and boxed as
 * an Integer.
 */
package o;

public final class TimestampSupplier implements ValueSupplier
{
    public static final TimestampSupplier INSTANCE;
    
    private TimestampSupplier() {
    }
    
    @Override
    public final Object get() {
        final SyncState state = SyncTopics.state;
        return (int)AppExceptionLogger.getTimestamp();
    }
    
    static {
        INSTANCE = new TimestampSupplier();
    }
}
