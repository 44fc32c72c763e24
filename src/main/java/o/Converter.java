/*
 * Single-method function that turns an argument of type A into R.
 */
package o;

public interface Converter<R, A> {
    R apply(A a);
}
