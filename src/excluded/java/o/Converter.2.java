/*
 * Generic single-method conversion from a value of type F to T.
 */
package o;

public interface Converter<F, T> {
    T convert(F f);
}
