/*
 * Holds an integer state, first set by the constructor, whose reads and writes are serialized on a
 * private lock so that each thread sees the latest written value.
 */
package common;

class SyncedState {
    private final Object lock = new Object();
    private int state;
    private final StateOwner owner;

    SyncedState(StateOwner owner, int i) {
        this.owner = owner;
        this.state = i;
    }

    public int getState() {
        int i;
        synchronized (this.lock) {
            i = this.state;
        }
        return i;
    }

    void setState(int i) {
        synchronized (this.lock) {
            this.state = i;
        }
    }
}
