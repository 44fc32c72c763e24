/*
 * Contract for paged loading. fetchNextPage signals that pages have run out by throwing
 * NoNextPageAvailableException, hasNextPage lets callers test first, and Callback delivers a
 * loaded page with an int type.
 */
package com.brilerel.app.bl.Task;

import com.brilerel.app.R;

import o.AppContextProvider;
import o.Page;
import o.ResourceHelper;

public interface Fetcher<E> {

    Page<E> fetchNextPage() throws NoNextPageAvailableException;

    Boolean hasNextPage();

    class NoNextPageAvailableException extends Exception {
        @Override
        public String getMessage() {
            // The message is looked up from string resources on each getMessage call rather than
            // stored.
            return ResourceHelper.getString(AppContextProvider.getContext(), R.string.no_next_page_available);
        }
    }

    interface Callback<E> {
        void onPageLoaded(Page<E> page, int type);
    }
}
