package common;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;

import java.util.HashMap;

// Fetcher that is always finished and never returns a page
public class EmptyFetcher implements Fetcher<HashMap<String, String>> {

    private Context context;

    private String text;

    public EmptyFetcher(Context context, String humanText, String i) {
        this.context = context;
        this.text = humanText;
    }

    @Override
    public Boolean isFinished() {
        return true;
    }

    /**
     * Returns null instead of throwing, so callers must handle a null result.
     */
    @Override
    public FetchResult<HashMap<String, String>> fetchNextPage() throws NoNextPageAvailableException {
        return null;
    }


}
