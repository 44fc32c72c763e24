/*
 * Minimal container that holds one non-null value or nothing, sharing a single empty instance
 * across all type parameters. of rejects null with a NullPointerException, ofNullable turns null
 * into that empty instance, and get throws NoSuchElementException when nothing is held.
 */
package o;

import java.util.NoSuchElementException;

public final class Optional<T>
{
    private static final Optional<?> EMPTY;
    private final T value;
    
    static {
        EMPTY = new Optional<Object>();
    }
    
    private Optional() {
        this.value = null;
    }
    
    private Optional(final T value) {
        if (value != null) {
            this.value = value;
            return;
        }
        throw new NullPointerException("value for optional is empty.");
    }
    
    public static <T> Optional<T> empty() {
        // The unchecked cast works for any T because the shared empty instance holds no value.
        return (Optional<T>)Optional.EMPTY;
    }
    
    public static <T> Optional<T> of(final T t) {
        return new Optional<T>(t);
    }
    
    public static <T> Optional<T> ofNullable(final T t) {
        if (t == null) {
            return (Optional<T>)Optional.EMPTY;
        }
        return of(t);
    }
    
    public final T get() {
        final T value = this.value;
        if (value != null) {
            return value;
        }
        throw new NoSuchElementException("No value present");
    }
    
    public final boolean isPresent() {
        return this.value != null;
    }
}
