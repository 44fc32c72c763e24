/*
 * Walks a session's entries in two stages: first its extraCallbackWithResult list by position,
 * then its ICustomTabsCallback map's entry set. One index tracks progress and keeps growing past
 * the list's end, which is how remove() tells the stages apart. remove() is allowed once per
 * next() call.
 */
package o;

import java.util.Iterator;
import java.util.Map;

final class SessionEntryIterator implements Iterator {
    private Iterator mapIterator;
    private final MultiFactorSession session;
    /**
     * Position of the last returned element, or -1 before the first next().
     */
    private int index;
    private boolean canRemove;

    SessionEntryIterator(MultiFactorSession session) {
        this.session = session;
        this.index=-1;
    }

    public boolean hasNext() {
        // The map is consulted only once the list is exhausted, and only when the map is
        // non-empty.
        return index + 1 < session.extraCallbackWithResult.size() || !session.ICustomTabsCallback.isEmpty() && getMapIterator().hasNext();
    }

    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException("remove() was called before next()");
        }
        canRemove = false;
        // The session's onPostMessage() runs before either removal branch.
        session.onPostMessage();
        if (index < session.extraCallbackWithResult.size()) {
            // index-- passes the current position and then steps back one, so the next call to
            // next() reaches the same position again.
            session.onMessageChannelReady(index--);
        } else {
            getMapIterator().remove();
        }
    }

    private Iterator getMapIterator() {
        if (mapIterator == null) {
            // Created lazily on first access and reused afterwards.
            mapIterator = session.ICustomTabsCallback.entrySet().iterator();
        }
        return mapIterator;
    }

    public Object next() {
        canRemove = true;
        return (++index < session.extraCallbackWithResult.size()) ? (Map.Entry)
                session.extraCallbackWithResult.get(index): (Map.Entry) getMapIterator().next();
    }
}
