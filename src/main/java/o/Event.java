/*
 * Event with a mutable name, a fixed timestamp and a mutable parameter map. The constructor copies
 * the given map, and a null map means no parameters. putParam with a null value removes the key,
 * so this path never stores a null value. Equality and hashing use timestamp, name and params, and
 * a null name makes both throw NullPointerException. build and clone return a new Event with a
 * copied map, but the values inside are shared.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class Event {
    private String name;
    private final Map params;
    private final long timestamp;

    public Event(String name, long timestamp, Map params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = new HashMap();
        // Copying means later changes to the caller's map do not affect this event.
        if (params != null) {
            this.params.putAll(params);
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return build();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Event)) {
            return false;
        }
        Event other = (Event) obj;
        if (this.timestamp != other.timestamp) {
            return false;
        }
        return this.name.equals(other.name) && this.params.equals(other.params);
    }

    public final void putParam(String key, Object value) {
        if (value == null) {
            this.params.remove(key);
        } else {
            this.params.put(key, value);
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode();
        long time = this.timestamp;
        // Folds the long into an int by XOR-ing its halves, then combines: (name hash × 31 +
        // folded time) × 31 + params hash.
        return (((hashCode * 31) + ((int) (time ^ (time >>> 32)))) * 31) + this.params.hashCode();
    }

    public final Event build() {
        // Copies the map again; the constructor copies it too, so the result never shares a map
        // with this event.
        return new Event(this.name, this.timestamp, new HashMap(this.params));
    }

    public final Object getParam(String key) {
        if (this.params.containsKey(key)) {
            return this.params.get(key);
        }
        return null;
    }

    @Override
    public final String toString() {
        return "Event{name='" + this.name + "', timestamp=" + this.timestamp + ", params=" + this.params.toString() + "}";
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the live map, so caller edits change this event and its hashCode.
     */
    public final Map getParams() {
        return this.params;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
