package app;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;

import common.Note;
import core.FetcherFactory;
import o.Page;

/**
 * The source of a notes list: a fetcher of the query's notes, page by page. The app knows no address
 * that lists a record's notes, so the fetch fails.
 */
public class NotesRequest implements FetcherFactory<Note> {
    private final NotesQuery query;

    public NotesRequest(NotesQuery query) {
        this.query = query;
    }

    @Override
    public Fetcher<Note> createFetcher(Context context, boolean fetchedFromCache) {
        return new Fetcher<Note>() {
            private boolean fetched;

            @Override
            public Page<Note> fetchNextPage() throws NoNextPageAvailableException {
                if (fetched) {
                    throw new NoNextPageAvailableException();
                }
                fetched = true;
                throw new IllegalStateException("No address lists the notes of " + query);
            }

            @Override
            public Boolean hasNextPage() {
                return !fetched;
            }
        };
    }
}
