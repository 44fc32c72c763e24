package o;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The app's database file ("database_name"), opened for the stores that keep their rows there.
 */
public final class StorageProvider {
    private StorageProvider() {
    }

    public static SQLiteDatabase provideStorage() {
        return AppContextProvider.getContext().openOrCreateDatabase("database_name", Context.MODE_PRIVATE, null);
    }
}
