/*
 * Singleton ValueMapper whose apply casts its argument to byte[] and returns the same reference;
 * null passes through, and any other type throws ClassCastException.
 */
package o;

public final class ByteArrayFunction implements ValueMapper
{
    public static final ByteArrayFunction INSTANCE;
    
    private ByteArrayFunction() {
    }
    
    @Override
    public final Object apply(final Object o) {
        return (byte[])o;
    }
    
    static {
        INSTANCE = new ByteArrayFunction();
    }
}
