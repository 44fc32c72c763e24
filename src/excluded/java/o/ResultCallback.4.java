/*
 * Callback that receives a result of type T together with an int position.
 */
package o;

public interface ResultCallback<T>
{
    void onResult(T result, int position);
}
