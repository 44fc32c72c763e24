/*
 * Relays content change notifications to the given SessionRefresher by calling its refresh method
 * each time onChange fires.
 */
package o;

import android.database.ContentObserver;
import android.os.Handler;

final class SessionObserver
extends ContentObserver {
    final SessionRefresher session;

    /**
     * The handler is passed to ContentObserver, which uses it to choose the thread that runs
     * onChange.
     */
    SessionObserver(SessionRefresher sessionRefresher, Handler handler) {
        super(handler);
        this.session = sessionRefresher;
    }

    @Override
    public final void onChange(boolean selfChange) {
        // Every change notification, including self changes, triggers a refresh.
        this.session.refresh();
    }
}
