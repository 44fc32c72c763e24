package o;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.SearchManager;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The search suggestion provider (declared) keeps the saved queries and suggests those that
 * match what is typed.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchSuggestionProviderTest {
    private static final String AUTHORITY = "com.brilerel.app.providers.SuggestionProvider";

    @Test
    public void savedQueriesAreSuggestedByWhatIsTyped() {
        Application context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(setCrossProcessHeader.class, AUTHORITY);
        for (String query : new String[] {"acme corp", "bolt ltd"}) {
            ContentValues values = new ContentValues();
            values.put("display1", query);
            values.put("query", query);
            values.put("date", System.currentTimeMillis());
            context.getContentResolver().insert(Uri.parse("content://" + AUTHORITY + "/suggestions"), values);
        }

        Cursor cursor = context.getContentResolver().query(
                Uri.parse("content://" + AUTHORITY + "/" + SearchManager.SUGGEST_URI_PATH_QUERY),
                null, null, new String[] {"acm"}, null);

        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("acme corp", cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)));
    }
}
