package o;

/**
 * Callbacks for individual entity changes plus a separate completion signal.
 */
public interface EntityListener {
    void onComplete();

    void onEntityChanged(BrokerMsalController$9 entity);
}
