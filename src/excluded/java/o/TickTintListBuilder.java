/*
 * Builder for StateEntryHolder whose only setter hands the value to StateEntryHolder's own
 * accessor.
 */
package o;

public final class TickTintListBuilder extends MessageBuilder {
    private TickTintListBuilder() {
        super(StateEntryHolder.DEFAULT_INSTANCE);
    }

    TickTintListBuilder(StateEntryHolderMap unused) {
        this();
    }

    public final TickTintListBuilder setState(StateEntry hintMessage) {
        ensureMutable();
        // Writes through StateEntryHolder's accessor after the mutability check.
        StateEntryHolder.access$3700((StateEntryHolder) this.instance, hintMessage);
        return this;
    }
}
