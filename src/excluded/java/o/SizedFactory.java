/*
 * Wraps another open-helper factory so that each helper it creates is a CopyOpenHelper around the
 * delegate's helper. The wrapper carries this factory's name, file and stream supplier plus the
 * configuration's version; the delegate's helper is built first and then wrapped.
 */
package o;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.Callable;

public final class SizedFactory implements DatabaseOpenHelper.Factory {

    private final String name;
    private final File file;
    private final Callable<InputStream> inputStreamProvider;
    private final DatabaseOpenHelper.Factory delegate;

    public SizedFactory(String str, File file, Callable<InputStream> callable, DatabaseOpenHelper.Factory supportSQLiteOpenHelper) {
        // Only the delegate is checked; name, file and stream supplier may be null and are passed
        // on unchanged.
        NullChecks.checkParameter(supportSQLiteOpenHelper, "mDelegate");
        name = str;
        this.file = file;
        inputStreamProvider = callable;
        delegate = supportSQLiteOpenHelper;
    }

    @Override
    public DatabaseOpenHelper create(DatabaseOpenHelper.Configuration ce) {
        NullChecks.checkParameter(ce, "configuration");
        Context context = ce.context;
        String name = this.name;
        File file = this.file;
        Callable callable = this.inputStreamProvider;
        // The version comes from the configuration's callback, so the wrapper and the delegate
        // helper see the same schema version.
        int v = ce.callback.version;
        DatabaseOpenHelper supportSQLiteOpenHelper = delegate.create(ce);
        return new CopyOpenHelper(context, name, file, (Callable<InputStream>)callable, v, supportSQLiteOpenHelper);
    }
}
