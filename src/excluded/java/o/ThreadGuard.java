package o;

import java.io.Closeable;

/**
 * Closing releases the section, so try-with-resources keeps every enter matched by an exit.
 */
final class ThreadGuard implements Closeable {
    final GuardedSection holder;

    ThreadGuard(GuardedSection section, GuardKey key) {
        this.holder = section;
        // only one thread may hold the section at a time
        StateCheck.check(GuardedSection.ownerOf(section).getAndSet(Thread.currentThread()) == null);
    }

    @Override
    public final void close() {
        // Ownership is cleared before onExit runs, so another thread can claim the section during
        // the callback.
        GuardedSection.ownerOf(this.holder).set(null);
        this.holder.onExit();
    }
}
