/*
 * Stores EventRecord lists through the event DAO, behind a single instance from
 * FACTORY.getInstance, which takes LOCK on every call. Events are saved in bulk, read back all at
 * once and removed together by flush.
 */
package app;

import android.content.Context;

import java.util.Collection;
import java.util.List;

public final class EventCache {
    public static final Factory FACTORY = new Factory();
    private static EventCache instance;
    private static final Object LOCK = new Object();

    private EventCache(){}

    public static final class Factory {
        private Factory() {}
        public final EventCache getInstance() {
            EventCache eventCacheInstance;
            synchronized (EventCache.getLock()) {
                eventCacheInstance = EventCache.getInstance();
                if (eventCacheInstance == null) {
                    eventCacheInstance = new EventCache();
                    Factory factory = EventCache.FACTORY;
                    EventCache.setInstance(eventCacheInstance);
                }
            }
            return eventCacheInstance;
        }
    }

    public static final Object getLock() {
        return LOCK;
    }

    public static final void setInstance(EventCache eventCache) {
        instance = eventCache;
    }

    public static final EventCache getInstance() {
        return instance;
    }


    public final boolean saveEvents(Context appContext, List<EventRecord> events) {
        NullChecks.checkParameter(appContext, "context");
        // A null list is refused with false, while an empty list returns true with no database
        // call.
        if (events == null) {
            return false;
        }
        try {
            EventDao database = DatabaseProvider.getInstance().getDatabase(appContext).eventDao();
            if (!((Collection) events).isEmpty()) {
                database.insertAll(events);
            }
            return true;
        } catch (Exception th) {
            // Any database exception becomes false instead of propagating.
            return false;
        }
    }

    public final List<EventRecord> getEvents(Context appContext) {
        NullChecks.checkParameter(appContext, "context");
        // Not wrapped in try, so database exceptions here reach the caller.
        List<EventRecord> events = DatabaseProvider.getInstance().getDatabase(appContext).eventDao().getAll();
        return events;
    }

    public final void flush(Context appContext) {
        NullChecks.checkParameter(appContext, "context");
        try {
            // Errors are swallowed, so a failed delete is silent.
            DatabaseProvider.getInstance().getDatabase(appContext).eventDao().deleteAll();
        } catch (Exception th) {
        }
    }

}
