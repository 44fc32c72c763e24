/*
 * Mutable record for one scheduled batch. Timestamp and repeating flag are fixed at construction,
 * the item list starts empty, key, label and the ScheduledFuture start null, and the three status
 * flags start false.
 */
package common;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

final class TimedBatch {
    String key;
    String label;
    ScheduledFuture scheduledTask;
    boolean started = false;
    boolean completed = false;
    boolean cancelled = false;
    final long timestamp;
    final boolean repeating;
    final List items;

    public TimedBatch(long timestamp, boolean repeating) {
        this.timestamp = timestamp;
        this.repeating = repeating;
        this.items = new ArrayList();
    }
}
