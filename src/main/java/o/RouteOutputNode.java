/*
 * A single yes-or-no test on a long value; RoutePlan and RouteLocation implement it, and
 * RouteLocation wraps another one.
 */
package o;

public interface RouteOutputNode {
    boolean accepts(long value);
}
