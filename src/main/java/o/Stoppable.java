package o;

/**
 * Work beside the tracking service that stops when tracking is set up again.
 */
public interface Stoppable {
    void stop();
}
