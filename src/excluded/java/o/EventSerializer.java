/*
 * Stateless class with a private no-argument constructor and a package-level constructor that
 * takes a logger.
 */
package o;

final class EventSerializer {
    private EventSerializer() {
    }

    EventSerializer(BlockingAnalyticsEventLogger logger) {
    }
}
