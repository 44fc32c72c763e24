package o;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;

import core.LoginDetailsStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * StatusContentProvider (declared) answers one row: whether a user is signed in, whose email,
 * and whether call recording is on; signed out, the email stays empty.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusContentProviderTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final Uri status = Uri.parse("content://com.brilerel.app.status");

    @After
    public void signOut() {
        LoginDetailsStore.getInstance().reset();
    }

    private Cursor query() {
        Robolectric.setupContentProvider(StatusContentProvider.class, "com.brilerel.app.status");
        Cursor cursor = context.getContentResolver().query(status, null, null, null, null);
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        return cursor;
    }

    @Test
    public void signedInItGivesTheUsersEmailAndRecordingMode() {
        PreferenceStore store = new PreferenceStore(context, "LOGIN_DETAILS");
        store.put("user-details", "{\"UserId\":\"u-1\",\"EmailAddress\":\"ann@example.com\"}");
        store.put("call_recording_mode", 2);
        LoginDetailsStore.getInstance().loadFromPreferences(context);

        Cursor cursor = query();

        assertEquals(1, cursor.getInt(cursor.getColumnIndex("IsLoggedIn")));
        assertEquals("ann@example.com", cursor.getString(cursor.getColumnIndex("LoggedInEmail")));
        assertEquals(1, cursor.getInt(cursor.getColumnIndex("IsCallRecordingEnabled")));
    }

    @Test
    public void signedOutTheRowHoldsTheDefaults() {
        Cursor cursor = query();

        assertEquals(0, cursor.getInt(cursor.getColumnIndex("IsLoggedIn")));
        assertEquals("", cursor.getString(cursor.getColumnIndex("LoggedInEmail")));
        assertEquals(0, cursor.getInt(cursor.getColumnIndex("IsCallRecordingEnabled")));
    }
}
