/*
 * Lazily creates one process-wide holder and, through it, one LSDatabase named "ls_database" that
 * is opened through a SQLCipher SupportFactory. Call getInstance first. On its first call
 * getDatabase builds the database, and every later call returns the cached instance whatever
 * Context is passed.
 */
package o;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;

import com.brilerel.app.db.room.LSDatabase;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

public class DatabaseHolder {
    private static DatabaseHolder instance;
    private LSDatabase database;

    private DatabaseHolder() {
    }

    public static DatabaseHolder getInstance() {
        DatabaseHolder databaseHolder;
        // The null check and the assignment share the class lock, so concurrent first calls still
        // create a single holder.
        synchronized (DatabaseHolder.class) {
            if (instance == null) {
                instance = new DatabaseHolder();
            }
            databaseHolder = instance;
        }
        return databaseHolder;
    }

    public LSDatabase getDatabase(Context context) {
        try {
            LSDatabase db;
            synchronized (this) {
                // The holder's lock stops two threads from both building the database. The first
                // caller's Context is the one used to build it.
                if (this.database == null) {
                    setProgressViewEndTarget.onMessageChannelReady builder = setProgressBackgroundColor.ICustomTabsCallback(context, LSDatabase.class, "ls_database")
                            .onNavigationEvent(getAuthorizationStrategy.onNavigationEvent(), getAuthorizationStrategy.extraCallback(), getAuthorizationStrategy.ICustomTabsCallback(), getAuthorizationStrategy.onMessageChannelReady(), getAuthorizationStrategy.extraCallbackWithResult());
                    // The passphrase is read by reflection from a static field
                    builder.ICustomTabsCallback(new SupportFactory(SQLiteDatabase.getBytes(((String) ((Class) IPublicClientApplication.ICustomTabsCallback(17 - Gravity.getAbsoluteGravity(0, 0), (char) (KeyEvent.getMaxKeyCode() >> 16), KeyEvent.keyCodeFromString(""))).getField("extraCallback").get(null)).toCharArray())));
                    this.database = (LSDatabase) builder.onNavigationEvent();
                }
                db = this.database;
            }
            return db;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // declared return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
