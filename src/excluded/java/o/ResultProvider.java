/*
 * Outcome source that also handles requests, returning a RequestHandle for each.
 */
package o;

public interface ResultProvider<T> extends ValueSource<Outcome<T>> {
   RequestHandle handleRequest(RequestData request);
}
