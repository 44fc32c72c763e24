/*
 * Builds a NumberedMessage from its default instance; both setters call copyOnWrite before writing
 * to instance and return this for chaining.
 */
package common;

public final class NumberedMessageBuilder extends MessageBuilder {
    private NumberedMessageBuilder() {
        super(NumberedMessage.DEFAULT_INSTANCE);
    }

    public final NumberedMessageBuilder setNumber(int i) {
        copyOnWrite();
        ((NumberedMessage) instance).number = i;
        return this;
    }

    public final NumberedMessageBuilder setNested(NestedMessage nested) {
        copyOnWrite();
        NumberedMessage.setNested((NumberedMessage) instance, nested);
        return this;
    }

    /**
     * Ignores its argument and runs the private constructor.
     */
    NumberedMessageBuilder(NumberedMessageSwitchMap switchMap) {
        this();
    }
}
