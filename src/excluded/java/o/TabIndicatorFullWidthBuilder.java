package o;

/**
 * Edits an UnboundedRippleResource seeded from its INSTANCE. Each setter calls copyOnWrite, hands
 * the change to a static access method on the message class, and returns this for chaining.
 */
public final class TabIndicatorFullWidthBuilder extends MessageBuilder {
    private TabIndicatorFullWidthBuilder() {
        super(UnboundedRippleResource.INSTANCE);
    }

    public final TabIndicatorFullWidthBuilder setView(TabView view) {
        copyOnWrite();
        UnboundedRippleResource.access$3700((UnboundedRippleResource) this.instance, view);
        return this;
    }

    public final TabIndicatorFullWidthBuilder setMode(int i) {
        copyOnWrite();
        UnboundedRippleResource.access$5100((UnboundedRippleResource) this.instance, i);
        return this;
    }

    /**
     * Takes a marker argument but seeds from the same INSTANCE as the private constructor.
     */
    TabIndicatorFullWidthBuilder(UnboundedRippleMarker marker) {
        super(UnboundedRippleResource.INSTANCE);
    }
}
