/*
 * Shared singleton whose apply casts its input to byte[] without copying it. A null input passes
 * through unchanged, and a non-array input throws ClassCastException.
 */
package o;

/**
 * Casts its argument to {@code byte[]}.
 */
public final class ByteArrayConverter implements Converter {
    public static final ByteArrayConverter INSTANCE;

    static {
        INSTANCE = new ByteArrayConverter();
    }

    private ByteArrayConverter() {
        super();
    }

    @Override
    public final Object apply(final Object input) {
        return (byte[]) input;
    }
}
