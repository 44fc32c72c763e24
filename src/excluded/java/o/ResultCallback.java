/*
 * Single-method callback that takes a value of the result type.
 */
package o;

public interface ResultCallback<ResultT> {
    void onSuccess(ResultT resultt);
}
