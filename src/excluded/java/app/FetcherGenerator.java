/*
 * Declares a step-wise fetch driver, with cancel and runNext, plus a callback interface that
 * reports failure, a retry request or ready data.
 */
package app;

interface FetcherGenerator
{
    void cancel();
    
    boolean runNext();
    
    interface Callback
    {
        void onFailed(final CacheKey key, final Exception error, final Fetcher<?> fetcher, final LoadSource source);
        
        void retry();
        
        void onReady(final CacheKey key, final Object data, final Fetcher<?> fetcher, final LoadSource source, final CacheKey originalKey);
    }
}
