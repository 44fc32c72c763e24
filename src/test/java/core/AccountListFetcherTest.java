package core;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import o.AbstractFetcherFactory;
import o.FetchResult;

/**
 * The filtered and searched account lists send the filter the user chose; a filter that can't be
 * read ends the fetch with the filter prompt, before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountListFetcherTest {
    private static final String FILTER_PROMPT = "The filter could not be read. Please change it and try again.";

    @Test
    public void unreadableFilterIsReportedBeforeAnyRequest() {
        Context context = RuntimeEnvironment.getApplication();
        FetchResult<HashMap<String, String>> filtered = new AccountListFetcher(context, "7", "{not json", null).fetch();
        assertEquals(1, filtered.getStatus());
        assertEquals(FILTER_PROMPT, filtered.getError().getMessage());

        FetchResult<HashMap<String, String>> noFilter = new AccountListFetcher(context, "7", null, null).fetch();
        assertEquals(FILTER_PROMPT, noFilter.getError().getMessage());

        FetchResult<HashMap<String, String>> searched = new AbstractFetcherFactory(context, "7", "[1,", null, "Acme").fetch();
        assertEquals(1, searched.getStatus());
        assertEquals(FILTER_PROMPT, searched.getError().getMessage());
    }
}
