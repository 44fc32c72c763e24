/*
 * Builder for GeneratedMessage starting from its default instance; setTrackThickness calls
 * copyOnWrite before changing the instance and returns the builder for chaining.
 */
package o;

public final class MessageBuilder extends GeneratedBuilder {
    private MessageBuilder() {
        super(GeneratedMessage.DEFAULT_INSTANCE);
    }

    public final MessageBuilder setTrackThickness(TrackThickness trackThickness) {
        copyOnWrite();
        GeneratedMessage.access$3700((GeneratedMessage) this.instance, trackThickness);
        return this;
    }

    MessageBuilder(BuilderAccess access) {
        super(GeneratedMessage.DEFAULT_INSTANCE);
    }
}
