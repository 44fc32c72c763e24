/*
 * Immutable snapshot of an analytics event that converts to and from EventData. fromEvent flattens
 * the event's params into a Bundle, and toEvent rebuilds an EventData around those params.
 */
package o;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.EventData;
import com.google.android.gms.measurement.internal.EventParams;

public final class EventRecord {
    public final long timestamp;
    public final String name;
    public final String origin;
    public final Bundle params;

    public static EventRecord fromEvent(EventData event) {
        return new EventRecord(event.name, event.origin, event.params.toBundle(), event.timestamp);
    }

    public final EventData toEvent() {
        // The params are copied into a new Bundle first, so the returned event does not hold this
        // record's own Bundle instance.
        return new EventData(this.name, new EventParams(new Bundle(this.params)), this.origin, this.timestamp);
    }

    @Override
    public final String toString() {
        return "origin=" + this.origin + ",name=" + this.name + ",params=" + this.params.toString();
    }

    public EventRecord(String name, String origin, Bundle params, long timestamp) {
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.timestamp = timestamp;
    }
}
