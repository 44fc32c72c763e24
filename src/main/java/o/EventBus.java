/*
 * Keeps one shared registry that maps event names to listener lists. register adds a listener
 * under a name at most once, post calls every listener of that name in registration order, and
 * clear drops all registrations.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EventBus {
    private static EventBus instance;
    private final Map<String, List<EventBusListener>> listeners;

    private EventBus() {
        this.listeners = new ConcurrentHashMap<>();
    }

    public static EventBus getInstance() {
        if (instance == null) {
            instance = new EventBus();
        }
        return instance;
    }

    public synchronized void register(String event, EventBusListener listener) {
        // Null listeners are skipped, so post never meets a null entry.
        if (listener == null) {
            return;
        }

        // The per-event list is a plain ArrayList inside a concurrent map; register is
        // synchronized, like post.
        List<EventBusListener> list = listeners.get(event);
        if (list == null) {
            list = new ArrayList<>();
        }
        // The duplicate check uses equals, so re-registering the same listener keeps one entry.
        if (!list.contains(listener)) {
            list.add(listener);
        }
        // The put is needed the first time, when the list was just created and is not yet in the
        // map.
        listeners.put(event, list);
    }

    public void clear() {
        listeners.clear();
    }

    public void post(String event, EventPayload data) {
        synchronized (this) {
            List<EventBusListener> list = listeners.get(event);
            if (list != null) {
                for (EventBusListener listener : list) {
                    try {
                        // An exception from one listener is swallowed, so the listeners after it
                        // still get the event.
                        listener.onEvent(data);
                    } catch (Exception e) {
                        // ignore
                    }
                }
            }
        }
    }
}
