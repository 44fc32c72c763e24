/*
 * Supplies the current time in milliseconds; TimeSources creates the implementations.
 */
package o;

public interface TimeSource {
    long currentTimeMillis();
}
