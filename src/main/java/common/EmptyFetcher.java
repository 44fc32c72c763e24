/*
 * Serves as a Fetcher of string-map rows that has nothing to load: hasNextPage answers false, so
 * callers checking it first stop at once, and a direct fetchNextPage call gets null instead of an
 * exception.
 */
package common;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;

import java.util.HashMap;

import o.Page;

// Fetcher that is always finished and never returns a page
public class EmptyFetcher implements Fetcher<HashMap<String, String>> {

    private Context context;

    private String text;

    public EmptyFetcher(Context context, String humanText, String i) {
        this.context = context;
        this.text = humanText;
    }

    @Override
    public Boolean hasNextPage() {
        return false;
    }

    @Override
    public Page<HashMap<String, String>> fetchNextPage() throws NoNextPageAvailableException {
        return null;
    }


}
