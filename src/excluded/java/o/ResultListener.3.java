/*
 * Callback that receives one result of a ResultData subtype.
 */
package o;

public interface ResultListener<R extends ResultData>
{
    void onResult(final R result);
}
