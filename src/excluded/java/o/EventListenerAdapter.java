/*
 * Adapts an EventListener to AnalyticsListener by passing each onEvent call, with all four
 * arguments unchanged, to the wrapped listener.
 */
package o;

import android.os.Bundle;

final class EventListenerAdapter extends AnalyticsListener {
    private final EventListener listener;

    EventListenerAdapter(EventListener eventListener) {
        this.listener = eventListener;
    }

    @Override
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        this.listener.onEvent(str, str2, bundle, j);
    }

    // identifies the wrapped listener by its identity hash
    @Override
    public final int getListenerId() {
        // Adapters wrapping the same listener instance return the same id; identity hashes of
        // distinct listeners can still collide.
        return System.identityHashCode(this.listener);
    }
}
