/*
 * Contract that turns an activity event string into another string.
 */
package app;

public interface ActivityKeyResolver {
    String resolve(String activityEvent);
}
