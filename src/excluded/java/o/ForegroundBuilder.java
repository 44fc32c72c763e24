/*
 * Builds a FlagMessage from its default instance. setFlag calls copyOnWrite before writing through
 * FlagMessage.setFlag, then returns this for chaining.
 */
package o;

public final class ForegroundBuilder extends MessageBuilder {
    private ForegroundBuilder() {
        super(FlagMessage.DEFAULT_INSTANCE);
    }

    public final ForegroundBuilder setFlag(int i) {
        copyOnWrite();
        FlagMessage.setFlag((FlagMessage) this.instance, i);
        return this;
    }

    ForegroundBuilder(AccessMarker marker) {
        super(FlagMessage.DEFAULT_INSTANCE);
    }
}
