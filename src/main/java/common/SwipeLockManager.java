/*
 * Keeps the open or closed state of swipe rows by string id, so a SwipeRevealLayout rebound to
 * another id shows that id's state. bind records each layout under its id and installs a listener
 * that stores every state change. When closeOthers is on, the listener also closes the other rows
 * once more than one is open. The maps and set are synchronized wrappers, and closeOthers
 * additionally holds the lock object.
 */
package common;

import com.brilerel.app.views.swipereveallayout.SwipeRevealLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SwipeLockManager {
    private Map<String, Integer> lockStates = Collections.synchronizedMap(new HashMap());
    private Map<String, SwipeRevealLayout> layouts = Collections.synchronizedMap(new HashMap());
    private Set<String> lockedIds = Collections.synchronizedSet(new HashSet());
    private volatile boolean closeOthers = false;
    private final Object lock = new Object();

    public void bind(final SwipeRevealLayout swipeRevealLayout, final String id) {
        if (swipeRevealLayout.shouldRequestLayout()) {
            swipeRevealLayout.requestLayout();
        }
        // Drops the layout from the id it was bound to before, so one layout never sits under two
        // ids.
        this.layouts.values().remove(swipeRevealLayout);
        this.layouts.put(id, swipeRevealLayout);
        swipeRevealLayout.abort();
        swipeRevealLayout.setStateChangeListener(new SwipeRevealLayout.StateChangeListener() {
            @Override
            public void onStateChanged(int state) {
                SwipeLockManager.this.lockStates.put(id, Integer.valueOf(state));
                if (SwipeLockManager.this.closeOthers) {
                    SwipeLockManager.this.closeOthers(id, swipeRevealLayout);
                }
            }
        });
        // An unseen id starts at state 0 and is closed; a known id opens for any stored state
        // except 0, 1 and 4, which close.
        if (!this.lockStates.containsKey(id)) {
            this.lockStates.put(id, 0);
            swipeRevealLayout.close(false);
        } else {
            int intValue = this.lockStates.get(id).intValue();
            if (intValue != 0 && intValue != 1 && intValue != 4) {
                swipeRevealLayout.open(false);
            } else {
                swipeRevealLayout.close(false);
            }
        }
        swipeRevealLayout.setLockDrag(this.lockedIds.contains(id));
    }

    public void setCloseOthers(boolean enabled) {
        this.closeOthers = enabled;
    }

    /**
     * Acts only when at least two rows count as open. Example: A is in state 2 and B reports 3, so
     * the count is 2; every id but B is reset to 0 and every layout but B's is closed with true
     * passed.
     */
    private void closeOthers(String id, SwipeRevealLayout swipeRevealLayout) {
        synchronized (this.lock) {
            if (countOpenItems() > 1) {
                for (Map.Entry<String, Integer> entry : this.lockStates.entrySet()) {
                    if (!entry.getKey().equals(id)) {
                        entry.setValue(0);
                    }
                }
                for (SwipeRevealLayout other : this.layouts.values()) {
                    if (other != swipeRevealLayout) {
                        other.close(true);
                    }
                }
            }
        }
    }

    /**
     * States 2 and 3 count as open; every other value does not.
     */
    private int countOpenItems() {
        int i = 0;
        for (Integer num : this.lockStates.values()) {
            int intValue = num.intValue();
            if (intValue == 2 || intValue == 3) {
                i++;
            }
        }
        return i;
    }
}
