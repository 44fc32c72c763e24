package o;

/**
 * Takes batches of schedule requests and a separate flush call.
 */
public interface Scheduler {
    void schedule(Iterable<ScheduleRequest> requests);

    void flush();
}
