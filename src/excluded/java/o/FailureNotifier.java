/*
 * Runnable that passes a config value's exception to the holder's failure listener when one is
 * set.
 */
package o;

final class FailureNotifier implements Runnable {
    final ConfigValue configValue;
    final FailureListenerHolder holder;

    @Override
    public final void run() {
        // Holding the holder's lock keeps the listener from changing between the null check and
        // the call.
        synchronized (FailureListenerHolder.getLock(this.holder)) {
            if (FailureListenerHolder.getListener(this.holder) != null) {
                FailureListenerHolder.getListener(this.holder).onFailure(Preconditions.checkNotNull(this.configValue.getException()));
            }
        }
    }

    FailureNotifier(FailureListenerHolder holder, ConfigValue configValue) {
        this.holder = holder;
        this.configValue = configValue;
    }
}
