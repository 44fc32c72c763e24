/*
 * Describes a function that takes four arguments and returns an R.
 */
package o;

public interface QuadFunction<A, B, C, D, R> extends FunctionMarker<R>
{
    R apply(final A first, final B second, final C third, final D fourth);
}
