/*
 * Counts the rows in the firebaseNotifications table of the local database and returns the count
 * through load.
 */
package o;

import android.content.Context;

public final class FirebaseNotificationCount implements ResultSource<Integer> {
    private Context context;

    public FirebaseNotificationCount(Context context) {
        this.context = context;
    }

    private ClientInfo<Integer> getCount() {
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(this.context);
            return new ClientInfo<>(Integer.valueOf(databaseHelper.getRowCount("firebaseNotifications")));
        } catch (Exception e) {
            // Any error reports a count of 0, the same as an empty table.
            return new ClientInfo<>(Integer.valueOf(0));
        }
    }

    @Override
    public ClientInfo<Integer> load() {
        return getCount();
    }
}
