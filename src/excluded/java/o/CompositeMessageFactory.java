/*
 * Routes message-type queries to a list of delegate factories, checked in array order. supports is
 * true if any delegate supports the type. infoFor returns the answer of the first supporting
 * delegate, or throws UnsupportedOperationException if none does.
 */
package o;

final class CompositeMessageFactory implements MessageFactory {

  private final MessageFactory[] factories;

  @Override
  public final MessageTypeInfo infoFor(Class messageType) {
    for (MessageFactory factory : factories) {
      if (factory.supports(messageType)) {
        return factory.infoFor(messageType);
      }
    }
    throw new UnsupportedOperationException(
        "No factory is available for message type: " + messageType.getName());
  }

  @Override
  public final boolean supports(Class messageType) {
    for (MessageFactory factory : factories) {
      if (factory.supports(messageType)) {
        return true;
      }
    }
    return false;
  }

  CompositeMessageFactory(MessageFactory... factories) {
    this.factories = factories;
  }
}
