/*
 * A builder base whose clone returns copy(), so cloning never reaches Object.clone.
 */
package o;

public abstract class MessageBuilder<MessageType extends MessageBase<MessageType, BuilderType>, BuilderType extends MessageBuilder<MessageType, BuilderType>> implements MessageBuilderContract {
    public abstract MessageBuilder copy();

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }
}
