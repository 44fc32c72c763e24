package app;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;

import java.util.ArrayList;

import common.Note;
import core.FetcherFactory;
import o.Page;

/**
 * The source of a notes list: a fetcher of the query's notes, page by page. The address that lists
 * a record's notes is in no file of the app, so the fetcher's one page holds no notes.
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
                return new Page<>(new ArrayList<>(), null);
            }

            @Override
            public Boolean hasNextPage() {
                return !fetched;
            }
        };
    }
}
