/*
 * Submits lists of queued records for a pending result, with start and stop calls.
 */
package app;

import java.util.List;

public interface RecordQueue {
    PendingResult<Void> submit(List<QueuedRecord> records);

    void start();

    void stop();
}
