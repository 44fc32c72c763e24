/*
 * Stateless singleton provider whose extraCallback() reads the syncTopics companion and returns
 * whatever ValueSource.asBinder() gives.
 */
package o;

public final class SendException implements isSyncScheduledOrRunning {
    public static final SendException onNavigationEvent = new SendException();

    @Override
    public final Object extraCallback() {
        SyncTopicsCompanion gmsContext = syncTopics.Companion;
        return ValueSource.asBinder();
    }

    private SendException() {}
}
