/*
 * Fans Notifier callbacks out to listeners held in a weak-keyed set, so a listener stays
 * registered only while something else still references it. cancel, update and finish each iterate
 * the result of CollectionUtil.snapshot rather than the set itself.
 */
package o;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class ListenerRegistry implements Notifier {
    /**
     * WeakHashMap backs the set, so an entry drops once its listener is garbage collected, and
     * registering an equal listener twice keeps one entry.
     */
    private final Set<Listener<?>> listeners = Collections.newSetFromMap(new WeakHashMap());

    public void register(Listener<?> listener) {
        this.listeners.add(listener);
    }

    public void unregister(Listener<?> listener) {
        this.listeners.remove(listener);
    }

    @Override // o.Notifier
    public void cancel() {
        Iterator it = CollectionUtil.snapshot(this.listeners).iterator();
        while (it.hasNext()) {
            ((Listener) it.next()).cancel();
        }
    }

    @Override // o.Notifier
    public void update() {
        Iterator it = CollectionUtil.snapshot(this.listeners).iterator();
        while (it.hasNext()) {
            ((Listener) it.next()).update();
        }
    }

    @Override // o.Notifier
    public void finish() {
        Iterator it = CollectionUtil.snapshot(this.listeners).iterator();
        while (it.hasNext()) {
            ((Listener) it.next()).finish();
        }
    }

    public List<Listener<?>> getListeners() {
        return CollectionUtil.snapshot(this.listeners);
    }

    public void clear() {
        // Drops all listeners without calling any of them.
        this.listeners.clear();
    }
}
