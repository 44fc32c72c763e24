/*
 * Content observer that records any change by setting the shared ContentChangeState.changed flag,
 * whatever the value of selfChange.
 */
package internal;

import android.database.ContentObserver;
import android.os.Handler;

final class ContentChangeObserver extends ContentObserver {
    ContentChangeObserver(Handler handler) {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        ContentChangeState.changed.set(true);
    }
}
