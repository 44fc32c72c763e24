/*
 * Callback interface that receives a ResultInfo through onResult.
 */
package o;

public interface ResultListener {
    void onResult(ResultInfo result);
}
