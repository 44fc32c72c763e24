package o;

public interface EventConsumerPair {

    void onNavigationEvent(synchronousDequeue bundle, BrowserDescriptor req);

    /**
     * Ignores the result. Implementers override it only when they need it.
     */
    default void ICustomTabsCallback(boolean result) {

        return;
    }
}
