/*
 * Read-only content provider that answers every query with one row giving the login state, the
 * logged-in email and whether call recording is on. Insert, update, delete and getType change
 * nothing and return null or 0.
 */
package o;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import core.LoginDetailsStore;

public class StatusContentProvider extends ContentProvider {


    @Override
    public boolean onCreate() {
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        // Without an app context the defaults are returned: 0, an empty email and 0.
        boolean isAppInit = AppSession.getContext() != null;
        boolean isLoggedIn = false;
        String loggedInEmail = "";
        boolean isCallRecordingEnabled = false;

        String[] columnNames = new String[]{"IsLoggedIn", "LoggedInEmail", "IsCallRecordingEnabled"};
        MatrixCursor mCursor = new MatrixCursor(columnNames);

        if (isAppInit) {
            try {
                // A failed login check counts as logged out.
                isLoggedIn = SessionManager.isUserLoggedIn(getContext());
            } catch (Exception ex) {

            }

            if (isLoggedIn) {
                try {
                    // The email is looked up only for a logged-in user and stays empty if the
                    // lookup fails.
                    loggedInEmail = LoginDetailsStore.getInstance().getEmailAddress();
                } catch (Exception ex) {

                }
            }
            int callRecordingEnabled = getCallRecordingStatus();
            isCallRecordingEnabled = callRecordingEnabled == 1;
        }

        // Booleans are stored as 1 or 0; the uri, projection, selection and sort order are
        // ignored.
        mCursor.addRow(new Object[]{isLoggedIn ? 1 : 0, loggedInEmail, isCallRecordingEnabled ? 1 : 0});
        return mCursor;
    }

    private int getCallRecordingStatus() {
        int recordingMode = CallRecordingSettings.getRecordingMode(getContext());

        // Any nonzero recording mode counts as enabled.
        if (recordingMode != 0) {
            return 1;
        } else {
            return 0;
        }

    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

}
