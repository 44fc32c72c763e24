/*
 * Wraps another Fetcher of prospects and passes each fetched page through a call bound to the
 * stored context before returning it. The boolean query goes straight to the wrapped fetcher.
 */
package o;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;

public class ContextualFetcher implements Fetcher<com.brilerel.app.models.Prospect> {
    private Fetcher<com.brilerel.app.models.Prospect> delegate;

    private Context context;

    @Override
    public OpportunityTabViewHolder_ViewBinding extraCallback() throws Fetcher.NoNextPageAvailableException {
        // Reuses fetchVersion, so both entry points share the same post-processing.
        return fetchVersion();
    }

    public ContextualFetcher(Context context, Fetcher<com.brilerel.app.models.Prospect> fetcher) {
        this.delegate = fetcher;
        this.context = context;
    }

    public getPrtProtocolVersion fetchVersion() throws Fetcher.NoNextPageAvailableException {
        // The delegate's result is cast to getPrtProtocolVersion; any other type throws
        // ClassCastException here.
        getPrtProtocolVersion fetchVersion = (getPrtProtocolVersion) this.delegate.extraCallback();
        // Runs on the same object that is returned, together with the stored context.
        getCurrentTelemetryInstance.extraCallbackWithResult(fetchVersion, this.context);
        return fetchVersion;
    }

    @Override
    public Boolean extraCallbackWithResult() {
        // Answered by the delegate alone; the context plays no part in it.
        return this.delegate.extraCallbackWithResult();
    }
}
