/*
 * A reusable SQL query that records its argument bindings and replays them onto another statement.
 * acquire takes the smallest pooled object whose capacity is at least the needed argument count,
 * or makes a new one. The bind methods record a type and value per 1-based index, and
 * onNavigationEvent copies them onto a real statement. release puts the object back in a shared
 * TreeMap keyed by capacity, and all pool access locks on that map.
 */
package o;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class PooledQuery implements getRotation, getPivotX {
    /**
     * Volatile so a query set on one thread is seen when another thread reads it.
     */
    private volatile String sql;
    /**
     * Number of arguments of the current query; it can be smaller than the capacity in poolKey.
     */
    private int argCount;
    /**
     * Capacity fixed at construction; it is also this object's key in queryPool.
     */
    private final int poolKey;
    public final long[] longBindings;

    // Bound type per argument index: 1 = null, 2 = long, 3 = double, 4 = string, 5 = blob.
    private final int[] bindingTypes;
    public final String[] stringBindings;
    public final double[] doubleBindings;
    public final byte[][] blobBindings;
    public static final Pool pool = new Pool(null);
    public static final TreeMap<Integer, PooledQuery> queryPool = new TreeMap<>();

    @Override
    public int ICustomTabsCallback() {
        return this.argCount;
    }

    public final void setQuery(String str, int i) {
        licenseKey.extraCallback(str, "query");
        this.sql = str;
        this.argCount = i;
    }

    private PooledQuery(int i) {
        this.poolKey = i;
        // Arrays get one extra slot so indexes 1 through i can be used directly as 1-based SQL
        // argument positions; slot 0 stays unused.
        int i2 = i + 1;
        this.bindingTypes = new int[i2];
        this.longBindings = new long[i2];
        this.doubleBindings = new double[i2];
        this.stringBindings = new String[i2];
        this.blobBindings = new byte[i2][];
    }

    public final void release() {
        TreeMap<Integer, PooledQuery> treeMap = queryPool;
        synchronized (treeMap) {
            // put replaces any pooled object with the same capacity, so at most one query per
            // capacity is kept.
            treeMap.put(Integer.valueOf(this.poolKey), this);
            // Trim runs inside the lock because trim itself does not synchronize.
            pool.trim();
            getSupertype ignored = getSupertype.onNavigationEvent;
        }
    }

    @Override
    public String extraCallbackWithResult() {
        String str = this.sql;
        if (str != null) {
            return str;
        }
        // Only reached if sql is read before setQuery has run.
        throw new IllegalStateException("Required value was null.".toString());
    }

    @Override
    public void onNavigationEvent(getRotation statement) {
        licenseKey.extraCallback(statement, "statement");
        int count = ICustomTabsCallback();
        // With zero arguments nothing is bound.
        if (1 > count) {
            return;
        }
        int i = 1;
        while (true) {
            // Types are not reset between uses, so an index left unbound replays its earlier
            // value; a slot never bound has type 0 and matches no branch.
            int i2 = this.bindingTypes[i];
            if (i2 == 1) {
                statement.bindNull(i);
            } else if (i2 == 2) {
                statement.bindLong(i, this.longBindings[i]);
            } else if (i2 == 3) {
                statement.bindDouble(i, this.doubleBindings[i]);
            } else if (i2 == 4) {
                String str = this.stringBindings[i];
                if (str == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                statement.bindString(i, str);
            } else if (i2 == 5) {
                byte[] bArr = this.blobBindings[i];
                if (bArr == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                statement.bindBlob(i, bArr);
            }
            // Loops up to count inclusive, not capacity, so extra slots of a larger pooled object
            // are ignored.
            if (i == count) {
                return;
            }
            i++;
        }
    }

    @Override
    public void bindNull(int i) {
        this.bindingTypes[i] = 1;
    }

    @Override
    public void bindLong(int i, long j) {
        this.bindingTypes[i] = 2;
        this.longBindings[i] = j;
    }

    @Override
    public void bindDouble(int i, double d) {
        this.bindingTypes[i] = 3;
        this.doubleBindings[i] = d;
    }

    @Override
    public void bindString(int i, String str) {
        licenseKey.extraCallback(str, "value");
        this.bindingTypes[i] = 4;
        this.stringBindings[i] = str;
    }

    @Override
    public void bindBlob(int i, byte[] bArr) {
        licenseKey.extraCallback(bArr, "value");
        this.bindingTypes[i] = 5;
        this.blobBindings[i] = bArr;
    }

    /**
     * The extra parameter is ignored and only the capacity is used.
     */
    public PooledQuery(int i, startApplicationLicense startapplicationlicense) {
        this(i);
    }

    public static final PooledQuery acquire(String str, int i) {
        return pool.acquire(str, i);
    }

    public static final class Pool {
        private Pool() {
        }

        public Pool(startApplicationLicense startapplicationlicense) {
            this();
        }

        public final PooledQuery acquire(String str, int i) {
            licenseKey.extraCallback(str, "query");
            synchronized (PooledQuery.queryPool) {
                // ceilingEntry picks the smallest capacity not below i. With capacities 4 and 10
                // pooled, a request for 6 takes 10, and a request for 12 finds none and builds a
                // new object.
                Map.Entry<Integer, PooledQuery> ceilingEntry = PooledQuery.queryPool.ceilingEntry(Integer.valueOf(i));
                if (ceilingEntry != null) {
                    // Removing the entry before returning it means two callers never share one
                    // object.
                    PooledQuery.queryPool.remove(ceilingEntry.getKey());
                    PooledQuery value = ceilingEntry.getValue();
                    value.setQuery(str, i);
                    licenseKey.extraCallbackWithResult(value, "sqliteQuery");
                    return value;
                }
                getSupertype ignored = getSupertype.onNavigationEvent;
            }
            // A new object gets capacity exactly i and is created outside the lock.
            PooledQuery pooledQuery = new PooledQuery(i, null);
            pooledQuery.setQuery(str, i);
            return pooledQuery;
        }

        // Once the pool holds more than 15 queries, drops the largest ones down to 10.
        public final void trim() {
            if (PooledQuery.queryPool.size() > 15) {
                // With 17 entries, 17 - 10 = 7 are removed, taken from the highest capacities
                // first through the descending key iterator.
                int size = PooledQuery.queryPool.size() - 10;
                Iterator<Integer> it = PooledQuery.queryPool.descendingKeySet().iterator();
                licenseKey.extraCallbackWithResult(it, "queryPool.descendingKeySet().iterator()");
                while (true) {
                    int i = size - 1;
                    if (size <= 0) {
                        return;
                    }
                    it.next();
                    it.remove();
                    size = i;
                }
            }
        }
    }

    @Override
    public void close() {
    }
}
