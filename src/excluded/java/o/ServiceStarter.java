/*
 * Stateless singleton provider whose extraCallback() returns
 * logAnalyticsAppExceptionEvent.currentValue(), cast to int and boxed as an Object.
 */
package o;

public final class ServiceStarter implements isSyncScheduledOrRunning {
    public static final ServiceStarter extraCallback = new ServiceStarter();

    @Override
    public final Object extraCallback() {
        SyncTopicsCompanion gmsContext = syncTopics.Companion;
        return (int) logAnalyticsAppExceptionEvent.currentValue();
    }

    private ServiceStarter() {}
}
