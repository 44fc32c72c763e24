/*
 * Turns a response of type P into a ResultHolder of T.
 */
package o;

public interface ResponseCallback<T, P> {
    ResultHolder<T> onResponse(P p);
}
