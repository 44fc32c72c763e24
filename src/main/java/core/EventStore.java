/*
 * Contract for storing event records: read them, replace the list, or clear it.
 */
package core;

import o.EventRecord;

import java.util.List;

public interface EventStore {
    List<EventRecord> getEvents();

    void clearEvents();

    void setEvents(List<EventRecord> events);
}
