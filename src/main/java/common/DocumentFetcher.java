package common;

import android.content.Context;

import com.brilerel.app.documentTab.fetcher.Fetcher;

/**
 * Makes the paged fetcher of one entity's documents.
 */
public interface DocumentFetcher<T> {
    Fetcher<T> createFetcher(Context context);
}
