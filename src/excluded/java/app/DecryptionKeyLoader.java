/*
 * A lazily created single instance that reads and writes JpRoute records through the route DAO of
 * the app database. FACTORY.getInstance takes LOCK on every call and creates the instance on first
 * use. Because setInstance is public, any code can replace or clear the shared instance.
 */
package app;

import android.content.Context;

import java.util.List;

public final class DecryptionKeyLoader {
    public static final Factory FACTORY = new Factory();
    private static DecryptionKeyLoader instance;
    private static final Object LOCK = new Object();

    public static final class Factory {
        private Factory(){}

        public final DecryptionKeyLoader getInstance() {
            DecryptionKeyLoader decryptionInstance;
            // Holding the lock for both the read and the creation means racing callers get one
            // instance.
            synchronized (DecryptionKeyLoader.getLock()) {
                decryptionInstance = DecryptionKeyLoader.getInstance();
                if (decryptionInstance == null) {
                    decryptionInstance = new DecryptionKeyLoader();
                    Factory factory = DecryptionKeyLoader.FACTORY;
                    DecryptionKeyLoader.setInstance(decryptionInstance);
                }
            }
            return decryptionInstance;
        }
    }

    public static final DecryptionKeyLoader getInstance() {
        return instance;
    }

    public static final Object getLock() {
        return LOCK;
    }

    public static final void setInstance(DecryptionKeyLoader decryptionKeyLoader) {
        instance = decryptionKeyLoader;
    }

    public final void insert(Context appContext, JpRoute jpRoute, String date) {
        // Both arguments must be non-null. The row written comes from jpRoute alone.
        NullChecks.checkParameter(jpRoute, "jpRoute");
        NullChecks.checkParameter(date, "date");
        DatabaseProvider.getInstance().getDatabase(appContext).routeDao().insert(jpRoute);
    }

    public final void delete(Context context, long id) {
        DatabaseProvider.getInstance().getDatabase(context).routeDao().deleteById(id);
    }

    public final List<JpRoute> getAll(Context context) {
        return DatabaseProvider.getInstance().getDatabase(context).routeDao().getAll();
    }

    public final JpRoute get(Context context, String date) {
        NullChecks.checkParameter(date, "date");
        // The lookup uses the exact date string, so the format must match what was stored.
        JpRoute jpRoute = DatabaseProvider.getInstance().getDatabase(context).routeDao().getByDate(date);
        return jpRoute;
    }
}
