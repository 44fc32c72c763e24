/*
 * Wraps another Fetcher of string maps and passes each fetch and hasNextPage call straight to it,
 * so all paging state and results come from the wrapped instance.
 */
package o;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;

import java.util.HashMap;

public class stateIn implements Fetcher<HashMap<String, String>> {
    private Context context;
    private Fetcher<HashMap<String, String>> delegate;

    public stateIn(Context context, Fetcher<HashMap<String, String>> fetcher) {
        this.context = context;
        this.delegate = fetcher;
    }

    @Override
    public OpportunityTabViewHolder_ViewBinding<HashMap<String, String>> fetch() throws Fetcher.NoNextPageAvailableException {
        // A NoNextPageAvailableException thrown by the delegate propagates unchanged.
        return this.delegate.fetch();
    }

    @Override
    public Boolean hasNextPage() {
        return this.delegate.hasNextPage();
    }
}
