/*
 * Builds a SimpleMessage from its default instance and adds no setters.
 */
package common;

public final class SimpleMessageBuilder extends MessageBuilder {
    private SimpleMessageBuilder() {
        super(SimpleMessage.DEFAULT_INSTANCE);
    }

    SimpleMessageBuilder(SimpleMessageSwitchMap switchMap) {
        this();
    }
}
