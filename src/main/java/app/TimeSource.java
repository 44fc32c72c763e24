/*
 * Supplies two long readings, a current time and an elapsed time.
 */
package app;

public interface TimeSource {

    long currentTime();

    long elapsedTime();
}
