/*
 * A singleton mapper that returns its input cast to byte[]; null passes through and any other type
 * throws ClassCastException.
 */
package o;

public final class ByteArrayMapper implements ValueMapper
{
    public static final ByteArrayMapper INSTANCE;
    
    private ByteArrayMapper() {
    }
    
    @Override
    public final Object apply(final Object o) {
        return (byte[])o;
    }
    
    static {
        INSTANCE = new ByteArrayMapper();
    }
}
