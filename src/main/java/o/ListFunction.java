package o;

/**
 * Turns one value into another.
 */
public interface ListFunction<F, T> {
    T apply(F value);
}
