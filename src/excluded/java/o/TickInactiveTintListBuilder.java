/*
 * Builder that sets count and color on a TickInactiveTintList instance, checking mutability before
 * each write.
 */
package o;

public final class TickInactiveTintListBuilder extends MessageBuilder {
    private TickInactiveTintListBuilder() {
        super(TickInactiveTintList.DEFAULT_INSTANCE);
    }

    public final TickInactiveTintListBuilder setCount(int i) {
        ensureMutable();
        ((TickInactiveTintList) this.instance).count = i;
        return this;
    }

    public final TickInactiveTintListBuilder setColor(ThumbStrokeColorResource value) {
        ensureMutable();
        // A null color throws NullPointerException before assignment.
        value.getClass();
        ((TickInactiveTintList) this.instance).color = value;
        return this;
    }

    /**
     * The parameter is ignored.
     */
    TickInactiveTintListBuilder(ThumbElevationMap unused) {
        super(TickInactiveTintList.DEFAULT_INSTANCE);
    }
}
