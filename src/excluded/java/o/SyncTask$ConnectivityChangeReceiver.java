package o;

public final class SyncTask$ConnectivityChangeReceiver implements InstanceSupplier {
    public static final SyncTask$ConnectivityChangeReceiver INSTANCE = new SyncTask$ConnectivityChangeReceiver();

    @Override
    public final Object get() {
        // Reading the companion makes sure its holder class is initialised
        AppComponents$Companion companion = AppComponents.Companion;
        return ConnectivityChangeReceiverFactory.create();
    }

    private SyncTask$ConnectivityChangeReceiver() {
    }
}
