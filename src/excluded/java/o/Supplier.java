/*
 * Callback interface that receives a ResultEvent on start, finish and failure.
 */
package o;

public interface Supplier {

    void onStarted(ResultEvent event);

    void onFinished(ResultEvent event);

    void onFailed(ResultEvent event);
}
