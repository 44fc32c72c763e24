package o;

public final class SyncTask implements InstanceSupplier {
    public static final SyncTask INSTANCE = new SyncTask();

    @Override
    public final Object get() {
        // Reading the companion makes sure its holder class is initialised
        AppComponents$Companion companion = AppComponents.Companion;
        return SyncTaskFactory.create();
    }

    private SyncTask() {
    }
}
