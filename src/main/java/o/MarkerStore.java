package o;

import android.content.Context;

/**
 * The user's tracking session: clearing it ends the check-in that tracking runs for and stops
 * the tracking service.
 */
public final class MarkerStore {
    public static final MarkerStore instance = new MarkerStore();

    private final Session session = new Session();

    private MarkerStore() {
    }

    public Session session() {
        return session;
    }

    public static final class Session {
        public void clear(Context context) {
            ActivityDetailViewHolder.setCheckedIn(context, false);
            LocationTrackerService.Companion.stop(context);
        }
    }
}
