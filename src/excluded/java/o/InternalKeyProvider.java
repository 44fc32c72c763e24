package o;

public final class InternalKeyProvider implements isSyncScheduledOrRunning {
    public static final InternalKeyProvider INSTANCE = new InternalKeyProvider();

    @Override
    public final Object extraCallback() {
        // reading the field makes sure syncTopics is initialized
        SyncTopicsState state = syncTopics.STATE;
        return setInternalKey.ICustomTabsCallback();
    }

    private InternalKeyProvider() {}
}
